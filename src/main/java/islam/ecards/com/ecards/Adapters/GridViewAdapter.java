/*
 * Fills the category and search grids with card thumbnails. The list passed in stays shared with
 * the tab that fills it, so appending to it and calling notifyDataSetChanged grows the grid.
 * setGridData swaps in a different list instead. Each cell loads its image through Picasso, and a
 * tap starts ShowActivity with the card's fields as extras.
 */
package islam.ecards.com.ecards.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

import islam.ecards.com.ecards.R;
import islam.ecards.com.ecards.ShowActivity;
import islam.ecards.com.ecards.models.GalleryModel;

import java.util.List;

/**
 * The grid of the category and search tabs. The list is shared with the tab that fills it, and a
 * tap on a card opens it in ShowActivity.
 */
public class GridViewAdapter extends ArrayAdapter<GalleryModel> {

    private final Context mContext;
    private final int layoutResourceId;
    /**
     * Not final because setGridData replaces it; getCount, getItem and getView all read this
     * field, so they follow the replacement.
     */
    private List<GalleryModel> mGridData;

    public GridViewAdapter(Context mContext, int layoutResourceId, List<GalleryModel> mGridData) {
        super(mContext, layoutResourceId, mGridData);
        this.mContext = mContext;
        this.layoutResourceId = layoutResourceId;
        this.mGridData = mGridData;
    }

    /**
     * Works because getCount and getItem are overridden: ArrayAdapter's own list is still the
     * constructor's, and only these overrides see the new one.
     */
    public void setGridData(List<GalleryModel> mGridData) {
        this.mGridData = mGridData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGridData.size();
    }

    @Override
    public GalleryModel getItem(int position) {
        return mGridData.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
        }
        ImageView img = convertView.findViewById(R.id.grifImg);
        // Final so the click lambda below captures the card bound at this position.
        final GalleryModel asset = mGridData.get(position);
        // The placeholder shows while the thumbnail downloads, and the error drawable replaces it
        // if the load fails.
        Picasso.with(mContext).load(asset.getImage())
                .placeholder(R.drawable.loading_grid)
                .error(R.drawable.error_loading)
                .into(img);

        // The listener is set on every bind, so a recycled cell always opens the card it currently
        // shows, not the one it showed before.
        img.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), ShowActivity.class);
            // These extra keys must match what ShowActivity reads; TabsTest checks that "ID" and
            // "Title" arrive unchanged.
            intent.putExtra("ID", asset.getId());
            intent.putExtra("Title", asset.getTitle());
            intent.putExtra("Image", asset.getImage());
            intent.putExtra("FullImage", asset.getFullImage());
            view.getContext().startActivity(intent);
        });
        return convertView;
    }
}
