/*
 * Runs keyword searches against a JSON API and shows the results in a grid with a load-more
 * button. Display creates the Volley queue, binds a GridViewAdapter to GridList and routes both
 * buttons to onClick. A search resets pages to 1, cancels any pending request, empties the grid
 * and fetches the first page. Load more fetches the next page for the same keyword. getData fills
 * the template through setUrl and appends parsed posts; pages is raised only after a non-empty
 * page.
 */
package islam.ecards.com.ecards.Tabs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import islam.ecards.com.ecards.Adapters.GridViewAdapter;
import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.R;
import islam.ecards.com.ecards.models.GalleryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchTab implements View.OnClickListener {
    public Context context;
    /**
     * Set only by a search click. Load more reuses it, so paging continues the last search.
     */
    String keyword;
    /**
     * Next page to request. Each search resets it to 1, and it goes up by one after each page with
     * results.
     */
    public int pages = 1;
    /**
     * This stays a template: each search or load more puts the base_url and language in front of
     * it, and setUrl fills "Keyword" and "Pag" on each request.
     */
    public static String filterUrl = "get_search_results/?count=6&page=Pag&s=Keyword";
    JsonObjectRequest stringRequest;
    GridViewAdapter gridViewAdapter;
    List<GalleryModel> GridList = new ArrayList<>();
    GridView layout;
    FloatingActionButton loadMore;
    ProgressDialog mDialog;
    public EditText inputKeyword;
    RequestQueue queueGetPosts;
    /**
     * Kept for hideSoftKeyboard, which needs the activity's focused view.
     */
    Activity activity;

    public SearchTab(Context context, EditText inputKeyword, GridView layout, ProgressDialog mDialog) {
        this.context = context;
        this.inputKeyword = inputKeyword;
        this.layout = layout;
        this.mDialog = mDialog;

    }

    /**
     * Must be called before any button click, because onClick and getData use the queue, the
     * adapter and the loadMore field set here.
     */
    public void Display(ImageButton btn_search, FloatingActionButton loadMore, Activity activity) {

        this.activity = activity;
        if (queueGetPosts == null) {
            queueGetPosts = Volley.newRequestQueue(context);
        }

        gridViewAdapter = new GridViewAdapter(context, R.layout.grid_list, GridList);
        layout.setAdapter(gridViewAdapter);

        //click events for search and load more
        btn_search.setOnClickListener(this);

        loadMore.setOnClickListener(this);
        this.loadMore = loadMore;
    }


    private String setUrl(String url) {
        // The keyword is encoded on its own, so its '&', '#', '+', '=' and '?' stay part of the
        // search term, and only the page parameter's placeholder is filled.
        url = url.replace("Keyword", Uri.encode(keyword));
        url = url.replace("page=Pag", "page=" + pages);
        // For example, with pages 2 and keyword "a b", the query ends in "page=2&s=a%20b". This
        // final encode leaves "%20" as it is because '%' is allowed.
        url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
        return url;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Load more does not touch keyword or the list: it asks for the current page of the
            // last search, and the response appends to the grid.
            case R.id.btn_SearchloadMore:
                mDialog.show();
                getData(AppHelper.setLanguage(filterUrl, context));
                break;
            case R.id.btn_search:
                keyword = inputKeyword.getText().toString();
                // An empty search field is ignored: nothing is reset or requested.
                if (!keyword.equals("")) {
                    pages = 1;
                    if (stringRequest != null) {
                        // Cancelling the previous request keeps a late response from an earlier
                        // search or page from adding its posts to the new results.
                        stringRequest.cancel();
                    }
                    if (GridList.size() > 0) {
                        GridList.clear();
                        // Both the list and the adapter are cleared, so the grid is empty before
                        // the first page of the new search arrives.
                        gridViewAdapter.clear();
                    }
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    mDialog.show();
                    getData(AppHelper.setLanguage(filterUrl, context));
                    // A new search shows the load-more button again, because the end of an earlier
                    // search may have hidden it.
                    if (loadMore.getVisibility() == View.INVISIBLE) {
                        loadMore.setVisibility(View.VISIBLE);
                    }

                    hideSoftKeyboard(activity);

                }
                break;


        }
    }

    public void getData(String url) {
        final String final_filterUrl = setUrl(url);
        Log.e("getData", "getData: " + final_filterUrl);
        final Context _context = context;
        stringRequest = new JsonObjectRequest(Request.Method.GET, final_filterUrl, null,
                new Response.Listener<JSONObject>() {
                    String status = null;
                    JSONArray postsList;

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing "status" or "posts" key throws JSONException and leads to
                            // the retry dialog.
                            status = response.getString("status");
                            if (status.equals("ok")) {
                                postsList = response.getJSONArray("posts");
                                if (postsList.length() > 0) {
                                    for (int i = 0; i < postsList.length(); i++) {
                                        String Id = postsList.getJSONObject(i).getString("id");

                                        String Title = postsList.getJSONObject(i).getString("title");


                                        String Desc = Html.fromHtml(postsList.getJSONObject(i).getString("excerpt")).toString();
                                        // Stays empty when the post has no medium image, and such
                                        // posts are skipped below.
                                        String thumb = "";
                                        try {
                                            thumb = postsList.getJSONObject(i).
                                                    getJSONObject("thumbnail_images").
                                                    getJSONObject("medium").getString("url");
                                            thumb = Uri.encode(thumb, "@#&=*+-_.,:!?()/~'%");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                        // full size image, falling back to smaller sizes
                                        String url = "";
                                        // If full, medium_large and medium are all missing, url
                                        // stays empty. The post is still added as long as it has a
                                        // thumbnail.
                                        try {
                                            url = postsList.getJSONObject(i).
                                                    getJSONObject("thumbnail_images").
                                                    getJSONObject("full").getString("url");
                                            url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
                                        } catch (Exception e) {
                                            try {
                                                url = postsList.getJSONObject(i).
                                                        getJSONObject("thumbnail_images").
                                                        getJSONObject("medium_large").getString("url");
                                                url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
                                            } catch (Exception e2) {
                                                try {
                                                    url = postsList.getJSONObject(i).
                                                            getJSONObject("thumbnail_images").
                                                            getJSONObject("medium").getString("url");
                                                    url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
                                                } catch (Exception e3) {
                                                    e3.printStackTrace();
                                                }
                                            }
                                        }


                                        GalleryModel gm;
                                        // A post enters the grid only with a medium thumbnail. For
                                        // example, six results of which two lack it add four
                                        // cells.
                                        if (!thumb.equals("")) {
                                            gm = new GalleryModel(Id, Title, Desc, thumb, url);
                                            GridList.add(gm);
                                        }


                                    }
                                    // setGridData receives the full list, earlier pages included,
                                    // so previous results stay in the grid.
                                    gridViewAdapter.setGridData(GridList);
                                    layout.smoothScrollToPosition(layout.getAdapter().getCount() - 1);
                                    //dismiss dialog
                                    mDialog.dismiss();
                                    // Raised only here, so a failure or an empty page leaves the
                                    // next load more on the same page. For example, after the
                                    // first page, pages is 2.
                                    pages++;
                                } else {
                                    // An empty page, which includes a new search with no results,
                                    // shows the retry dialog and hides load more. Retrying asks
                                    // for the same page again.
                                    ErrorDialog(final_filterUrl, _context);
                                    //hide btn more
                                    loadMore.setVisibility(View.INVISIBLE);
                                }

                            } else {
                                ErrorDialog(final_filterUrl, _context);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("printStackTrace", "onResponse: " + e.getMessage());
                            ErrorDialog(final_filterUrl, _context);
                            // A parse failure also hides load more, leaving the retry dialog as
                            // the only way to continue.
                            loadMore.setVisibility(View.INVISIBLE);
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ErrorDialog(final_filterUrl, _context);
            }
        });
        // The request runs asynchronously, and the listener fires later on the main thread.
        queueGetPosts.add(stringRequest);
    }

    /***
     * show error for no data or try again
     */
    private void ErrorDialog(final String final_filterUrl, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.data_not_found)
                .setCancelable(true)
                .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Retries with the built URL. setUrl finds no placeholders left in it, and
                        // encoding keeps existing escapes, so the same keyword and page are
                        // requested.
                        getData(final_filterUrl);
                        dialog.dismiss();
                        if (!mDialog.isShowing()) {
                            mDialog.show();
                        }
                    }
                })
                .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        // The progress dialog is closed before the alert is shown, so the alert does not sit under
        // a running spinner.
        mDialog.dismiss();
        alert.show();
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the window token of the view that currently has focus in the
        // activity.
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }
}
