/*
 * Fills the home RecyclerView with cards, each an image loaded with Picasso plus buttons to add or
 * remove it from favourites and to share it. Favourite state lives in the local Database, keyed by
 * card id and the current app language. At bind time the table decides which of the Like and
 * UnLike buttons is visible, and both buttons run the same toggle. Sharing hands the image view
 * itself to DataShare, which reads whatever drawable the view holds at that moment.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.Helper.DataShare;
import islam.ecards.com.ecards.Helper.Database;
import islam.ecards.com.ecards.R;
import islam.ecards.com.ecards.ShowActivity;
import islam.ecards.com.ecards.models.GalleryModel;

import java.io.FileNotFoundException;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder>{

    private final List<GalleryModel> homeDataset;
    Database db;

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView title;
        public ImageView img;
        public Button Like, UnLike , Share;
        public Context context;


        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
            Like = itemView.findViewById(R.id.like);
            UnLike = itemView.findViewById(R.id.unlike);
            Share = itemView.findViewById(R.id.share);
            context = itemView.getContext();
        }
    }

    public HomeAdapter(List<GalleryModel> dataset) {
        this.homeDataset = dataset;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A new helper is made on every bind; each instance opens the same "ecards" database, so
        // the rows seen do not depend on which instance is used.
        db = new Database(holder.context);

        final GalleryModel asset = homeDataset.get(position);
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels+200;

        Picasso.with(holder.context).load(asset.getImage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.error_loading)
                .resize(screenWidth, screenWidth)
                .centerCrop()
                .into(holder.img);

        // Card ids must be numeric strings, since parseInt throws NumberFormatException otherwise.
        // Only one button shows at a time: UnLike when a row exists for this id and language, Like
        // when none does.
        if(db.favExist(Integer.parseInt(asset.getId()), AppHelper.getLang(holder.context))){
            holder.UnLike.setVisibility(View.VISIBLE);
            holder.Like.setVisibility(View.GONE);
        }else{
            holder.UnLike.setVisibility(View.GONE);
            holder.Like.setVisibility(View.VISIBLE);
        }


        holder.img.setOnClickListener(view -> {
            Intent intent = new Intent(holder.context , ShowActivity.class);
            intent.putExtra("ID" , asset.getId());
            intent.putExtra("Title" , asset.getTitle());
            intent.putExtra("Image" , asset.getImage());
            // The full-image link is passed as is, with no fallback to the thumbnail.
            intent.putExtra("FullImage" , asset.getFullImage());

            holder.context.startActivity(intent);
        });


        holder.Like.setOnClickListener(view->{
            // Like and UnLike call the same toggle, which checks the table again rather than
            // relying on which button was tapped.
            favoriteAction(asset , db , holder);
        });

        holder.UnLike.setOnClickListener(view->{


            favoriteAction(asset , db , holder);
        });


        holder.Share.setOnClickListener(view->{
            // DataShare throws FileNotFoundException when it cannot make a local copy of the shown
            // bitmap, and that exception becomes the share-failure toast here.
            try {
                DataShare ds = new DataShare(view.getContext(), asset.getTitle());
                ds.Share(asset.getImage(), holder.img);
            } catch (FileNotFoundException e) {
                Toast.makeText(view.getContext(), R.string.share_fail, Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * Toggles the favourite for this card: an existing row for its id and language is deleted,
     * otherwise a row is inserted, and the buttons and toast follow the new state. Checking first
     * keeps insertfav, which does no duplicate check, from adding a second row for the same card.
     */
    private void favoriteAction(GalleryModel asset, Database db, @NonNull ViewHolder holder) {
        if(db.favExist(Integer.parseInt(asset.getId()), AppHelper.getLang(holder.context))){
            db.deletefav(asset.getId(), AppHelper.getLang(holder.context));
            holder.UnLike.setVisibility(View.GONE);
            holder.Like.setVisibility(View.VISIBLE);
            Toast.makeText(holder.context, holder.context.getString(R.string.delete_fav_success), Toast.LENGTH_LONG).show();

        }else{
            // Integer.valueOf parses the id string too, so the same numeric-id rule applies on
            // insert.
            db.insertfav(Integer.valueOf(asset.getId() ), asset.getTitle(), asset.getImage() , asset.getFullImage(), AppHelper.getLang(holder.context));
            Toast.makeText(holder.context, holder.context.getString(R.string.addfavsuccess), Toast.LENGTH_LONG).show();

            holder.UnLike.setVisibility(View.VISIBLE);
            holder.Like.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() { return homeDataset.size(); }


}
