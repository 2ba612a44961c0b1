/*
 * Drives MainActivity through Robolectric against the content server that AppTestBase starts. Each
 * test opens the app in English by tapping a language on StartActivity, then works the home list,
 * favourites, sharing, the drawer, the menus and the bottom bar. Follow-on screens are started
 * with next from the intent the previous screen asked for.
 */
package islam.ecards.com.ecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.Helper.Database;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Inherits the server startup and the waitFor, next, openMain and row helpers.
 */
public class MainActivityTest extends AppTestBase {

    @Test
    public void homeListsTheRecentCardsOfTheLanguage() throws Exception {
        MainActivity main = openMain(R.id.EN);
        RecyclerView list = main.findViewById(R.id.home_list);
        // row waits until the first row is bound, so the adapter has answered before its count is
        // checked.
        row(list, 0);
        // Expects the nine recent English cards the content server returns.
        assertEquals(9, list.getAdapter().getItemCount());
    }

    @Test
    public void favouriteAndUnfavouriteACardOnAHomeRow() throws Exception {
        MainActivity main = openMain(R.id.EN);
        View row = row(main.findViewById(R.id.home_list), 0);
        Database db = new Database(main);

        row.findViewById(R.id.like).performClick();
        // Favourites are stored per language: the card with id 209 is saved under EN only, not AR.
        assertTrue(db.favExist(209, "EN"));
        assertFalse(db.favExist(209, "AR"));
        assertEquals(main.getString(R.string.addfavsuccess), ShadowToast.getTextOfLatestToast());
        // After favouring, the row hides its like button, and unliking shows it again.
        assertEquals(View.GONE, row.findViewById(R.id.like).getVisibility());

        row.findViewById(R.id.unlike).performClick();
        assertFalse(db.favExist(209, "EN"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.like).getVisibility());
    }

    @Test
    public void shareWritesTheImageAndOffersItThroughTheFileProvider() throws Exception {
        // Points the public storage directory at the emulated external storage so the share can
        // write into Downloads.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MainActivity main = openMain(R.id.EN);
        row(main.findViewById(R.id.home_list), 0).findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser, and the image URI is inside the wrapped intent's
        // EXTRA_STREAM.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI uses the app's file provider authority and maps to
        // downloads/ecards.islam.com/green.png, the file checked on the next line.
        assertEquals("content://islam.ecards.com.ecards.MyFileProvider/downloads/ecards.islam.com/green.png", uri.toString());
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ecards.islam.com/green.png").isFile());

        View row = row(main.findViewById(R.id.home_list), 0);
        // With the row's image cleared, sharing has nothing to write, so it fails and shows the
        // share_fail toast.
        row.<ImageView>findViewById(R.id.img).setImageDrawable(null);
        row.findViewById(R.id.share).performClick();
        assertEquals(main.getString(R.string.share_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardOpensFullSizeWithFavouriteAndClose() throws Exception {
        MainActivity main = openMain(R.id.EN);
        row(main.findViewById(R.id.home_list), 0).findViewById(R.id.img).performClick();
        ShowActivity show = next(main, ShowActivity.class);
        // The full view titles its action bar with the card's title.
        assertEquals("Belief in Allah", show.getSupportActionBar().getTitle());
        // The full view has its own drawer with the six English category groups, the same count
        // that RulesTest expects for EN.
        assertEquals(6, show.<ExpandableListView>findViewById(R.id.navigationmenu).getExpandableListAdapter().getGroupCount());

        show.findViewById(R.id.like).performClick();
        assertTrue(new Database(show).favExist(209, "EN"));
        assertEquals(View.VISIBLE, show.findViewById(R.id.unlike).getVisibility());

        // The close menu item finishes ShowActivity.
        shadowOf(show).clickMenuItem(R.id.close);
        assertTrue(show.isFinishing());
    }

    @Test
    public void favouritesTabOpensAndDeletesTheStoredCards() throws Exception {
        MainActivity main = openMain(R.id.EN);
        row(main.findViewById(R.id.home_list), 0).findViewById(R.id.like).performClick();
        // Selecting the favourites item on the bottom bar shows favLayout and its list of stored
        // cards.
        main.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.navigation_fav);
        RecyclerView favs = main.findViewById(R.id.favgridView);
        assertTrue(main.findViewById(R.id.favLayout).isShown());

        row(favs, 0).findViewById(R.id.fav_img).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The favourite keeps the id and the full-image URL, so opening it works without reloading
        // the card.
        assertEquals("209", opened.getStringExtra("ID"));
        assertEquals(server.url() + "/images/green.png", opened.getStringExtra("FullImage"));

        row(favs, 0).findViewById(R.id.favDelete).performClick();
        // Deleting removes the row from the list and the record from the database.
        assertEquals(0, favs.getAdapter().getItemCount());
        assertFalse(new Database(main).favExist(209, "EN"));
    }

    @Test
    public void drawerChildOpensItsCategory() throws Exception {
        MainActivity main = openMain(R.id.EN);
        ExpandableListView drawer = main.findViewById(R.id.navigationmenu);
        // English has six drawer groups.
        assertEquals(6, drawer.getExpandableListAdapter().getGroupCount());
        drawer.expandGroup(1);
        // After expanding group 1, flat positions are 0 for group 0, 1 for group 1, 2 for its
        // first child and 3 for its second, so this clicks group 1's second child, which should
        // start a category with catId "22".
        drawer.performItemClick(null, 3, 0);
        assertEquals("22", shadowOf(main).getNextStartedActivity().getStringExtra("catId"));
    }

    @Test
    public void languageMenuRestartsInTheNewLanguage() throws Exception {
        MainActivity main = openMain(R.id.EN);
        // Picking Russian stores "RU", finishes this activity and starts a fresh MainActivity.
        shadowOf(main).clickMenuItem(R.id.russian_lang);
        assertTrue(main.isFinishing());
        assertEquals("RU", AppHelper.getLang(main));
        MainActivity russian = next(main, MainActivity.class);
        ExpandableListView drawer = russian.findViewById(R.id.navigationmenu);
        // The restarted drawer is built for Russian, which has eight groups.
        assertEquals(8, drawer.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void aboutShowsTheContactEmail() throws Exception {
        MainActivity main = openMain(R.id.EN);
        shadowOf(main).clickMenuItem(R.id.about);
        AboutActivity about = next(main, AboutActivity.class);
        // The email shown is the one StartActivity stored in the session at launch.
        assertEquals("cards@localhost", ((TextView) about.findViewById(R.id.textView3)).getText().toString());
    }

    @Test
    public void bottomNavigationShowsAllFourLabels() throws Exception {
        MainActivity main = openMain(R.id.EN);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // Labeled mode makes every item show its label, as shift.disableShiftMode sets it.
        assertEquals(NavigationBarView.LABEL_VISIBILITY_LABELED, navigation.getLabelVisibilityMode());
        assertEquals(4, navigation.getMenu().size());
    }
}
