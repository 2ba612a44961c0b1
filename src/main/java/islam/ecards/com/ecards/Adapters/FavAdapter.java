/*
 * Shows the saved favourites in a RecyclerView, each row being an image loaded with Picasso plus a
 * delete button. Tapping the image opens ShowActivity with the card's id, title and image links.
 * Tapping delete removes the row from the local Database for the language read in the constructor.
 * It then removes the item from the list the adapter was given, so the caller's list shrinks as
 * well.
 */
package islam.ecards.com.ecards.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.Helper.Database;
import islam.ecards.com.ecards.R;
import islam.ecards.com.ecards.ShowActivity;
import islam.ecards.com.ecards.models.GalleryModel;

import java.util.List;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.ViewHolder> {

    private List<GalleryModel> FavDataset;
    private Database db;
    private String Lang ;

    public FavAdapter(List<GalleryModel> dataset, Context context) {
        this.FavDataset = dataset;
        db = new Database(context);
        // The language is read once here, so deletes keep using it even if the app language
        // changes while this adapter lives.
        Lang = AppHelper.getLang(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fav_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final GalleryModel asset = FavDataset.get(position);
        // The target size is the system screen width plus 200 px, used for both sides; on a 1080
        // px wide screen images are resized to 1280 x 1280 and center-cropped into the view.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels+200;

        Picasso.with(holder.context).load(asset.getImage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.error_loading)
                .resize(screenWidth, screenWidth)
                .centerCrop()
                .into(holder.img);


        holder.img.setOnClickListener(view -> {
            Intent intent = new Intent(holder.context , ShowActivity.class);
            intent.putExtra("ID" , asset.getId());
            intent.putExtra("Title" , asset.getTitle());
            intent.putExtra("Image" , asset.getImage());
            // A favourite with an empty full-image link falls back to the thumbnail link, so
            // ShowActivity gets a FullImage extra either way.
            if(asset.getFullImage().equals("")){
                intent.putExtra("FullImage" , asset.getImage());
            }else{
                intent.putExtra("FullImage" , asset.getFullImage());
            }
            holder.context.startActivity(intent);
        });


        holder.favDelete.setOnClickListener(view->{
            try{
                // The database row is deleted first; if that throws, the list and view stay as
                // they were and the failure toast shows.
                db.deletefav(asset.getId(), Lang);
                FavDataset.remove(position);
                notifyItemRemoved(position);
                // Positions after the removed row shift down by one, so those rows are rebound and
                // their click handlers pick up their new positions.
                notifyItemRangeChanged(position, FavDataset.size());
                Toast.makeText(view.getContext(), R.string.delete_fav_success, Toast.LENGTH_LONG).show();
            }catch (Exception e){
                Toast.makeText(view.getContext(), R.string.delete_fav_fail, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return FavDataset.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView img;
        public Button favDelete;
        public Context context;

        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.fav_img);
            favDelete = itemView.findViewById(R.id.favDelete);
            context = itemView.getContext();
        }
    }



}
