package androidx.coordinatorlayout;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int coordinatorLayoutStyle = 2130903374;

    public static final int keylines = 2130903683;

    public static final int layout_anchor = 2130903695;

    public static final int layout_anchorGravity = 2130903696;

    public static final int layout_behavior = 2130903697;

    public static final int layout_dodgeInsetEdges = 2130903746;

    public static final int layout_insetEdge = 2130903756;

    public static final int layout_keyline = 2130903757;

    public static final int statusBarBackground = 2130904084;

    private attr() {
    }
  }

  public static final class id {
    public static final int bottom = 2131230830;

    public static final int end = 2131230921;

    public static final int left = 2131231004;

    public static final int none = 2131231093;

    public static final int right = 2131231144;

    public static final int start = 2131231209;

    public static final int top = 2131231259;

    private id() {
    }
  }

  public static final class style {
    public static final int Widget_Support_CoordinatorLayout = 2131887201;

    private style() {
    }
  }

  public static final class styleable {
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static final int CoordinatorLayout_Layout_layout_anchor = 1;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static final int CoordinatorLayout_Layout_layout_behavior = 3;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static final int CoordinatorLayout_Layout_layout_keyline = 6;

    public static final int CoordinatorLayout_keylines = 0;

    public static final int CoordinatorLayout_statusBarBackground = 1;

    public static final int[] CoordinatorLayout = new int[] { 2130903683, 2130904084 };

    public static final int[] CoordinatorLayout_Layout = new int[] { 16842931, 2130903695, 2130903696, 2130903697, 2130903746, 2130903756, 2130903757 };

    private styleable() {
    }
  }
}
