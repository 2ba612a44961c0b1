/*
 * Static helpers that each forward one call to a platform View method on a Material component
 * (button, app bar, bottom app bar, card or chip), passing arguments through and returning results
 * unchanged. They keep no state and need no call order, so each can be used alone.
 */
package androidx.transition;

import android.animation.StateListAnimator;
import android.graphics.drawable.Drawable;
import android.view.ViewOutlineProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public final /* synthetic */ class WindowIdApi18$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ int getTextAlignment(MaterialButton materialButton) {
        return materialButton.getTextAlignment();
    }

    /**
     * The result is null when the app bar has no state list animator set.
     */
    public static /* synthetic */ StateListAnimator getStateListAnimator(AppBarLayout appBarLayout) {
        return appBarLayout.getStateListAnimator();
    }

    /**
     * The result is null when no foreground drawable is set.
     */
    public static /* synthetic */ Drawable getForeground(AppBarLayout appBarLayout) {
        return appBarLayout.getForeground();
    }

    public static /* synthetic */ ViewOutlineProvider getOutlineProvider(AppBarLayout appBarLayout) {
        return appBarLayout.getOutlineProvider();
    }

    public static /* synthetic */ void setKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean isCluster) {
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }

    /**
     * The color is a packed ARGB int, handed to the view as is.
     */
    public static /* synthetic */ void setOutlineAmbientShadowColor(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineAmbientShadowColor(color);
    }

    public static /* synthetic */ void setClipToOutline(MaterialCardView materialCardView, boolean clipToOutline) {
        materialCardView.setClipToOutline(clipToOutline);
    }

    /**
     * Makes the view ask its outline provider again, so call this after the chip's shape changes
     * or after setOutlineProvider below.
     */
    public static /* synthetic */ void invalidateOutline(Chip chip) {
        chip.invalidateOutline();
    }

    public static /* synthetic */ void setOutlineProvider(Chip chip, ViewOutlineProvider viewOutlineProvider) {
        chip.setOutlineProvider(viewOutlineProvider);
    }

    public static /* synthetic */ void setTouchscreenBlocksFocus(AppBarLayout appBarLayout, boolean touchscreenBlocksFocus) {
        appBarLayout.setTouchscreenBlocksFocus(touchscreenBlocksFocus);
    }

    public static /* synthetic */ void setOutlineSpotShadowColor(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineSpotShadowColor(color);
    }
}
