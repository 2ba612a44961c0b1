/*
 * Backs the drawer's two-level category menu. The header list sets the order and number of groups,
 * and the map gives each header its child titles. Group and child positions index both structures
 * directly. Header rows show the header's icon name, and child rows show the title string.
 */
package islam.ecards.com.ecards.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import islam.ecards.com.ecards.R;
import islam.ecards.com.ecards.models.ExpandedMenuModel;

import java.util.HashMap;
import java.util.List;

/**
 * The drawer's category tree: one header row per ExpandedMenuModel and its child titles below.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    private final List<ExpandedMenuModel> mListDataHeader;
    /**
     * Keyed by the header objects themselves, so every header in mListDataHeader needs an entry
     * here. If one is missing, get returns null and getChildrenCount or getChild throws a
     * NullPointerException.
     */
    private final HashMap<ExpandedMenuModel, List<String>> mListDataChild;
    ExpandableListView expandList;

    public ExpandableListAdapter(Context context, List<ExpandedMenuModel> listDataHeader, HashMap<ExpandedMenuModel, List<String>> listChildData, ExpandableListView mView) {
        this.mContext = context;
        this.mListDataHeader = listDataHeader;
        this.mListDataChild = listChildData;
        this.expandList = mView;
    }

    @Override
    public int getGroupCount() {
        return mListDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: with headers [A, B] and B mapped to three titles, groupPosition 1 gives 3.
        return mListDataChild.get(mListDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListDataChild.get(mListDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so they change when the lists change, which is why hasStableIds
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its text is reset below, so any other state set
        // on a row would carry over to the next group.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listheader, parent, false);
        }
        TextView header = convertView.findViewById(R.id.submenu);
        // Both header and child layouts hold their text in a view with the id submenu.
        header.setText(mListDataHeader.get(groupPosition).getIconName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_submenu, parent, false);
        }
        TextView child = convertView.findViewById(R.id.submenu);
        child.setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the drawer's item clicks to reach them; the tests click
        // children to open categories.
        return true;
    }
}
