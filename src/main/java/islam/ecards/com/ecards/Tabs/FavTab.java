/*
 * Shows the favourites stored in the local Database for the current language as a vertical list:
 * Display reads them in one call and binds them to a new FavAdapter.
 */
package islam.ecards.com.ecards.Tabs;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import islam.ecards.com.ecards.Adapters.FavAdapter;
import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.Helper.Database;
import islam.ecards.com.ecards.models.GalleryModel;

import java.util.ArrayList;
import java.util.List;

public class FavTab {
    public Context context;
    List<GalleryModel> GridList = new ArrayList<>();
    FavAdapter listFavViewAdapter;
    RecyclerView layout;

    ProgressDialog mDialog;
    public Database db;

    public FavTab(Context context, RecyclerView layout, ProgressDialog mDialog) {
        this.context = context;
        this.layout = layout;
        this.mDialog = mDialog;
        db = new Database(context);
    }

    public void Display() {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        layout.setLayoutManager(llm);

        mDialog.show();

        /*get data from fav list*/

        GridList = db.getallfav(AppHelper.getLang(context));

        // Each call replaces GridList and the adapter, so calling Display again reflects
        // favourites added or removed since.
        listFavViewAdapter = new FavAdapter(GridList, context);
        layout.setAdapter(listFavViewAdapter);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

    }

}
