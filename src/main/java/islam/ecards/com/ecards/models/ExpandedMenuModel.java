package islam.ecards.com.ecards.models;

/**
 * A header row of the drawer's category menu.
 */
public class ExpandedMenuModel {
    private String iconName = "";

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
