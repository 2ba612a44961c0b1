/*
 * Shows one card full-screen, lets the user favorite or unfavorite it and share it, and offers the
 * category drawer. onCreate reads the card from the launching Intent, builds the drawer toggle
 * before anything touches the action bar, checks the local Database to show exactly one of the
 * like and unlike buttons, then loads the image with Picasso and fills the drawer. Both favorite
 * buttons and the share button go through onClick, and favoriteAction decides the action from the
 * stored state rather than from which button was pressed. Favorites are looked up per language via
 * AppHelper.getLang.
 */
package islam.ecards.com.ecards;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import islam.ecards.com.ecards.Adapters.ExpandableListAdapter;
import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.Helper.DataShare;
import islam.ecards.com.ecards.Helper.Database;

import java.io.FileNotFoundException;

public class ShowActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView image_view;
    String ID;
    String Title;
    String Image;
    String FullImage;
    Database db;
    AppHelper apphelper;

    ActionBarDrawerToggle mToggle;
    DrawerLayout mDrawerLayout;

    Button Like;
    Button UnLike;
    Button Share;
    ExpandableListAdapter mMenuAdapter;
    ExpandableListView expandableList;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        // Must run before getSupportActionBar().setTitle below, since it also sets up the home
        // button that the toggle handles.
        setNavigationBarIcon();
        db =new Database(getBaseContext());
        apphelper=new AppHelper();
        Intent intent=getIntent();

        ID=intent.getStringExtra("ID");
        Title =intent.getStringExtra("Title");
        // Image and FullImage both come from the "FullImage" extra, so the same URL is displayed,
        // shared and saved as a favorite.
        Image= intent.getStringExtra("FullImage");
        FullImage=intent.getStringExtra("FullImage");

        image_view=findViewById(R.id.Image);
        UnLike=findViewById(R.id.unlike);
        Like=findViewById(R.id.like);
        Share=findViewById(R.id.share);

        // ID must be a numeric string: Integer.parseInt throws on null or non-digits, so the
        // launching Intent has to supply it.
        if (db.favExist(Integer.parseInt(ID),AppHelper.getLang(getBaseContext())))
        {
            UnLike.setVisibility(View.VISIBLE);
            Like.setVisibility(View.GONE);
        }
        else
        {
            UnLike.setVisibility(View.GONE);
            Like.setVisibility(View.VISIBLE);
        }


        Like.setOnClickListener(this);
        UnLike.setOnClickListener(this);
        Share.setOnClickListener(this);

        // System metrics give the whole screen's size, not the activity window's; with a 1080 px
        // wide screen the image is resized to 1280 by 1280 and center-cropped into the view.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int width = metrics.widthPixels+200;

        Picasso.with(getBaseContext()).load(FullImage).placeholder(R.drawable.loading_grid).resize(width, width).centerCrop().error(R.drawable.error_loading).into(image_view);



        getSupportActionBar().setTitle(Title);

        side();


    }
    private void side(){
        expandableList = findViewById(R.id.navigationmenu);
        NavigationView nvDrawer = findViewById(R.id.nav_view);

        if(nvDrawer != null) {
            setupDrawerContent(nvDrawer);
        }

        // prepareListData fills apphelper.listDataHeader and listDataChild, which the adapter
        // needs, so it must run before the adapter is built.
        apphelper.prepareListData(getBaseContext());
        mMenuAdapter = new ExpandableListAdapter(this, apphelper.listDataHeader, apphelper.listDataChild, expandableList);
        expandableList.setAdapter(mMenuAdapter);

        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // AppHelper.ids holds one array of category ids per group, indexed in step with
                // the drawer's groups and children, so a click at group 1, child 2 opens
                // MainActivity for ids.get(1)[2].
                String categoryID = AppHelper.ids.get(groupPosition)[childPosition];
                Intent intent = new Intent(expandableListView.getContext(), MainActivity.class);
                intent.putExtra("catId", categoryID);
                expandableListView.getContext().startActivity(intent);
                return false;
            }
        });
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {




                // Returning false leaves the list's default expand and collapse handling in place.
                return false;
            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.show, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the item first, so tapping the home icon opens or closes the drawer
        // instead of reaching the close check.
        if (mToggle.onOptionsItemSelected(item)) {
            return true;
        }
        int id = item.getItemId();
        if (id==R.id.close)
        {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void setNavigationBarIcon()
    {
        mDrawerLayout = findViewById(R.id.drawLayout);
        // R.id.drawLayout must exist in activity_show; otherwise mDrawerLayout is null and
        // addDrawerListener fails.
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Toggles the favorite from the database state: if the card is stored for the current language
     * it is deleted, otherwise it is inserted with the image URL passed for both image arguments,
     * and the buttons swap so the visible one always matches the new state.
     */
    private void favoriteAction(String ID,String Title,String Image, Database db,Button Like,Button UnLike, Context context)
    {

        if(db.favExist(Integer.parseInt(ID),AppHelper.getLang(context)))
        {
            db.deletefav(ID,AppHelper.getLang(context));

            UnLike.setVisibility(View.GONE);
            Like.setVisibility(View.VISIBLE);
            Toast.makeText(context,context.getString(R.string.delete_fav_success), Toast.LENGTH_LONG).show();
        }
        else
        {

            db.insertfav(Integer.parseInt(ID),Title, Image,Image,AppHelper.getLang(context));
            Toast.makeText(context,context.getString(R.string.addfavsuccess), Toast.LENGTH_LONG).show();
            UnLike.setVisibility(View.VISIBLE);
            Like.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.like:
            case R.id.unlike:
                favoriteAction(ID,Title,Image, db,Like, UnLike,getBaseContext());
                break;
            case R.id.share:
                try {
                    // DataShare takes the title for the share message and the displayed ImageView;
                    // a FileNotFoundException from Share becomes a share_fail toast rather than a
                    // crash.
                    new DataShare(view.getContext(),Title).Share(FullImage,image_view);
                }catch (FileNotFoundException fne) {
                    Toast.makeText(view.getContext(), R.string.share_fail, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }




    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Only marks the item and closes the drawer; navigation itself happens
                        // through the expandable list's child clicks.
                        menuItem.setChecked(true);
                        mDrawerLayout.closeDrawers();
                        return true;
                    }
                });
    }

}
