/*
 * Hosts four tab layouts (home, category, search, favourites) driven by a bottom navigation bar.
 * Each tab selection shows one layout, hides the other three and asks the matching tab object to
 * fill it; all four tab objects are built once in onCreate and share one progress dialog. An
 * optional "catId" extra decides whether the activity opens on the home or the category tab, and
 * the side drawer relaunches this activity with the category id that was picked. Language choices
 * in the options menu store a locale, then finish and restart the activity.
 */
package islam.ecards.com.ecards;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import islam.ecards.com.ecards.Adapters.ExpandableListAdapter;
import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.Helper.shift;
import islam.ecards.com.ecards.Tabs.CategoryTab;
import islam.ecards.com.ecards.Tabs.FavTab;
import islam.ecards.com.ecards.Tabs.HomeTab;
import islam.ecards.com.ecards.Tabs.SearchTab;

public class MainActivity extends AppCompatActivity {

    DrawerLayout mDrawerLayout;
    ActionBarDrawerToggle mToggle;
    /**
     * Instance used for the drawer menu data; prepareListData fills its header and child lists
     * before the adapter reads them.
     */
    AppHelper apphelper;
    /**
     * Shared by every tab object, built non-cancelable so the user cannot dismiss it while a tab
     * is loading.
     */
    ProgressDialog mDialog;

    //expandable
    ExpandableListView expandableList;
    ExpandableListAdapter mMenuAdapter;

    //sarch

    GridView searchgridView;
    ImageButton btn_search;
    EditText keyword;

    //Fav
    RecyclerView favgridView;


    //categories
    GridView categorygridView;
    /**
     * Stays empty unless the launching intent carries "catId"; empty means open on the home tab,
     * otherwise open on the category tab with this id.
     */
    String CatID ="";

    //Home tab
    RecyclerView listHomeLayout;

// tabs section

    SearchTab searchTab;
    CategoryTab categoryTab;
    HomeTab homeTab;
    FavTab favTab;

// for bottom Navigation bar
    LinearLayout homeLayout;
    RelativeLayout gridLayout;//Category layout
    RelativeLayout searchLayout;
    LinearLayout favLayout;

    //buttons
    FloatingActionButton searchLoadMore ;
    FloatingActionButton categoryLoadMore;





    /**
     * Order matters: the drawer toggle is created first because onOptionsItemSelected dereferences
     * mToggle, and views are looked up before the tab objects, which receive them in their
     * constructors.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle(R.string.app_name);
        setNavigationBarIcon();
        apphelper = new AppHelper();
        Intent intent = getIntent();

        // The null check keeps CatID as "" rather than null, so the isEmpty() test further down
        // cannot throw.
        if (intent.getStringExtra("catId")!=null){
            CatID =intent.getStringExtra("catId");
        }
        // Asks for storage permissions without waiting for the answer; the rest of onCreate runs
        // right away.
        setDownloadFile();
//Tabs layout
        homeLayout = findViewById(R.id.homeLayout);
        gridLayout = findViewById(R.id.gridLayout);
        searchLayout = findViewById(R.id.searchLayout);
        favLayout = findViewById(R.id.favLayout);

        btn_search = findViewById(R.id.btn_search);
        keyword = findViewById(R.id.keyword);
        searchgridView = findViewById(R.id.searchgridView);
        favgridView = findViewById(R.id.favgridView);
        categorygridView = findViewById(R.id.gridView);

        listHomeLayout = findViewById(R.id.home_list);

        //buttons
        searchLoadMore = findViewById(R.id.btn_SearchloadMore);
        categoryLoadMore =  findViewById(R.id.btn_loadMore);


        mDialog = new ProgressDialog(getWindow().getDecorView().getContext());
        mDialog.setCancelable(false);
        mDialog.setMessage(getString(R.string.loading));
        searchTab = new SearchTab(getWindow().getDecorView().getContext() ,keyword,searchgridView,mDialog);
        // The category tab receives CatID at construction, so a relaunch with a new id builds a
        // new tab object instead of changing this one.
        categoryTab = new CategoryTab(getWindow().getDecorView().getContext() ,categorygridView,mDialog,CatID);
        homeTab = new HomeTab(getWindow().getDecorView().getContext() ,listHomeLayout,mDialog);
        favTab = new FavTab(getWindow().getDecorView().getContext() ,favgridView,mDialog);

        BottomNavigationView navigation = findViewById(R.id.navigation);

        shift.disableShiftMode(navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // With an id, selecting the dashboard item is dispatched to the listener as if it had been
        // tapped, which runs the category case and calls categoryTab.Display.
        if(CatID.isEmpty()){
            //display home tab only
            AppHelper.showTab(homeLayout);
            // CatID is always empty on this path.
            homeTab.Display(CatID);
        }else {
            //select category
            navigation.setSelectedItemId(R.id.navigation_dashboard);
            AppHelper.showTab(gridLayout);
        }


        side();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lang, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returning true marks the tapped item as selected; each case hides the three other layouts so
     * only one tab is visible.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    AppHelper.showTab(homeLayout);
                    AppHelper.hideTab(gridLayout);
                    AppHelper.hideTab(searchLayout);
                    AppHelper.hideTab(favLayout);
                    homeTab.Display(CatID);
                    return true;
                case R.id.navigation_dashboard:
                    AppHelper.showTab(gridLayout);
                    AppHelper.hideTab(homeLayout);
                    AppHelper.hideTab(searchLayout);
                    AppHelper.hideTab(favLayout);
                    categoryTab.Display(categoryLoadMore);

                    return true;
                case R.id.navigation_search:
                    AppHelper.showTab(searchLayout);
                    AppHelper.hideTab(gridLayout);
                    searchTab.Display(btn_search,searchLoadMore,MainActivity.this);
                    AppHelper.hideTab(homeLayout);
                    AppHelper.hideTab(favLayout);
                    return true;

                case R.id.navigation_fav:
                    AppHelper.showTab(favLayout);
                    AppHelper.hideTab(searchLayout);
                    AppHelper.hideTab(gridLayout);
                    favTab.Display();

                    AppHelper.hideTab(homeLayout);
                    return true;
            }
            // An item id not handled above leaves the selection unchanged.
            return false;
        }
    };

    /**
     * Requests both permissions together with request code 1 if either one has not been granted.
     */
    public void setDownloadFile(){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }

    }



//language


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Gives the drawer toggle first claim on the item so the home button opens or closes the
        // drawer instead of reaching the language cases.
        if (mToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case  R.id.arabic_lang:
                // Each language case saves the locale code and an upper-case tag, then replaces
                // this activity with a fresh one so its views are built again.
                AppHelper.setLocale("ar", this.getBaseContext());
                AppHelper.setLang(this.getBaseContext(),"AR");
                this.finish();
                // The new intent has no "catId" extra, so the restarted activity opens on the home
                // tab even if a category was showing.
                this.startActivity(new Intent(this, MainActivity.class));
                break;
            case  R.id.english_lang:
                AppHelper.setLocale("en", this.getBaseContext());
                AppHelper.setLang(this.getBaseContext(),"EN");
                this.finish();
                this.startActivity(new Intent(this, MainActivity.class));
                break;
            case  R.id.spanish_lang:
                AppHelper.setLocale("es", this.getBaseContext());
                AppHelper.setLang(this.getBaseContext(),"ES");
                this.finish();
                this.startActivity(new Intent(this, MainActivity.class));
                break;
            case  R.id.russian_lang:
                AppHelper.setLocale("ru", this.getBaseContext());
                AppHelper.setLang(this.getBaseContext(),"RU");
                this.finish();
                this.startActivity(new Intent(this, MainActivity.class));
                break;
            case  R.id.romanian_lang:
                AppHelper.setLocale("ro", this.getBaseContext());
                AppHelper.setLang(this.getBaseContext(),"RO");
                this.finish();
                this.startActivity(new Intent(this, MainActivity.class));
                break;
            case  R.id.about:
                startActivity(new Intent(this, AboutActivity.class));
                break;

        }
        // Every case, including the handled ones, still falls through to the superclass after its
        // break.
        return super.onOptionsItemSelected(item);
    }



    //side menu
    private void setNavigationBarIcon(){
        mDrawerLayout = findViewById(R.id.drawLayout);
        // The two string ids are the open and close descriptions; syncState sets the indicator to
        // match the drawer's current state.
        mToggle = new ActionBarDrawerToggle(this,mDrawerLayout,R.string.open,R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }



    private void side() {
        expandableList = findViewById(R.id.navigationmenu);
        NavigationView navigationView = findViewById(R.id.nav_view);
        if (navigationView != null) {
            setupDrawerContent(navigationView);
        }
        // Must run before the adapter is created, since the adapter is given the lists this call
        // fills.
        apphelper.prepareListData(this.getBaseContext());
        mMenuAdapter = new ExpandableListAdapter(MainActivity.this, apphelper.listDataHeader, apphelper.listDataChild, expandableList);
        expandableList.setAdapter(mMenuAdapter);

        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // AppHelper.ids is indexed by group, then child, so it must match the order of the
                // header and child lists; a mismatch throws an index exception on click.
                String catId = AppHelper.ids.get(groupPosition)[childPosition];
                Intent intent = new Intent(parent.getContext(), MainActivity.class);
                intent.putExtra("catId", catId);
                // Starts a new MainActivity on top of this one without finishing it; its onCreate
                // finds the extra and opens the category tab.
                parent.getContext().startActivity(intent);
                return false;
            }
        });
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning false lets the list apply its default expand and collapse behaviour.
                return false;
            }
        });
    }


    private void setupDrawerContent(NavigationView navigationView) {
        // A picked item is checked and every drawer is closed; returning true shows the item as
        // selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                menuItem.setChecked(true);
                mDrawerLayout.closeDrawers();
                return true;

            }
        });
    }




    /**
     * A missing setting reads as 0, so the result is false unless the stored value is non-zero.
     */
    static boolean isAirplaneModeOn(Context context) {

        return Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;

    }





}
