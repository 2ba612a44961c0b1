/*
 * Loads one category's posts from a JSON API into a grid, one page at a time. Display creates the
 * Volley queue, binds a GridViewAdapter to GridList and fetches the first page, and the load-more
 * button fetches the next page through onClick. getData builds each URL from the filterUrl
 * template with setUrl, so the current pages and cat_id decide what is requested. Its response
 * listener appends posts to GridList and moves pages forward only after a non-empty page. Display
 * must run before onClick or getData, because the queue, the adapter and loadMore are set there.
 */
package islam.ecards.com.ecards.Tabs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.GridView;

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

public class CategoryTab implements View.OnClickListener {
    /**
     * Template with the placeholders "Pag" and "_cat". It is never changed, so each request fills
     * it again from the current pages and cat_id.
     */
    public String filterUrl = "get_posts/?count=6&page=Pag&cat=_cat";
    public Context context;
    public String cat_id;
    /**
     * Next page to request. It starts at 1 and goes up by one after each page that holds posts.
     */
    public int pages = 1;
    JsonObjectRequest stringRequest;
    GridViewAdapter gridViewAdapter;
    /**
     * Grows across pages: each response appends to it and hands the whole list to the adapter
     * again.
     */
    List<GalleryModel> GridList = new ArrayList<>();
    GridView layout;
    FloatingActionButton loadMore;
    ProgressDialog mDialog;

    RequestQueue queueGetPosts;

    public CategoryTab(Context context, GridView layout, ProgressDialog mDialog, String cat_id) {
        this.context = context;
        this.layout = layout;
        this.mDialog = mDialog;
        this.cat_id = cat_id;

    }

    public void Display(FloatingActionButton loadMore) {
        if (queueGetPosts == null) {
            queueGetPosts = Volley.newRequestQueue(context);
        }

        gridViewAdapter = new GridViewAdapter(context, R.layout.grid_list, GridList);
        layout.setAdapter(gridViewAdapter);

        // Closing a dialog left open by an earlier call before show() keeps a single progress
        // dialog on screen.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog.show();
        getData(filterUrl);

        //click event for load more
        loadMore.setOnClickListener(this);
        // Kept in a field so the response listener can hide the button when a page comes back
        // empty.
        this.loadMore = loadMore;
    }

    /**
     * Example: with pages 2 and cat_id "7", the query becomes "page=2&cat=7". Retries build from
     * the template too.
     */
    private String setUrl(String url) {
        url = AppHelper.setLanguage(url, context);
        // replaceAll replaces every occurrence of each placeholder. These patterns hold no regex
        // metacharacters, so they match literally.
        url = url.replaceAll("Pag", String.valueOf(pages));
        url = url.replaceAll("_cat", cat_id);
        url = url.replaceAll("Custom_Lang", AppHelper.getLang(context));
        // The allowed set keeps URL structure characters and '%' as they are. Only other
        // characters, such as spaces or non-ASCII letters, are percent-escaped, and escapes
        // already present are not escaped again.
        url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
        return url;
    }

    @Override
    public void onClick(View view) {
        // Only the load-more button is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.btn_loadMore:
                mDialog.show();
                // Passes the template rather than a built URL, so setUrl fills in the pages value
                // left by the last successful response.
                getData(filterUrl);
                break;
        }
    }

    public void getData(String url) {
        final String final_filterUrl = setUrl(url);
        System.out.println("Full Url: " + final_filterUrl);
        final Context _context = context;
        stringRequest = new JsonObjectRequest(Request.Method.GET, final_filterUrl, null,
                new Response.Listener<JSONObject>() {
                    String status = null;
                    JSONArray postsList;

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing "status" or "posts" key throws JSONException, which leads
                            // to the retry dialog below.
                            status = response.getString("status");
                            if (status.equals("ok")) {
                                postsList = response.getJSONArray("posts");
                                if (postsList.length() > 0) {
                                    for (int i = 0; i < postsList.length(); i++) {
                                        String Id = postsList.getJSONObject(i).getString("id");

                                        String Title = postsList.getJSONObject(i).getString("title");


                                        // Html.fromHtml turns the excerpt's markup into plain text
                                        // for the description.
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
                                                e2.printStackTrace();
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
                                        // example, six posts of which one lacks it add five cells.
                                        if (!thumb.equals("")) {
                                            gm = new GalleryModel(Id, Title, Desc, thumb, url);
                                            GridList.add(gm);
                                        }


                                    }
                                    // setGridData receives the full list, earlier pages included,
                                    // so the grid keeps the items it already showed.
                                    gridViewAdapter.setGridData(GridList);
                                    // Scrolls to the last item so the newly loaded posts come into
                                    // view.
                                    layout.smoothScrollToPosition(layout.getAdapter().getCount() - 1);
                                    //dismiss dialog
                                    if (mDialog.isShowing()) {
                                        mDialog.dismiss();
                                    }
                                    // Raised only here, after a page with posts, so the next load
                                    // more asks for the following page. For example, after page 1
                                    // loads, pages is 2. An empty page or a failure leaves it
                                    // unchanged.
                                    pages++;
                                } else {

                                    //dismiss dialog
                                    if (mDialog.isShowing()) {
                                        // An empty posts array ends the category quietly: no error
                                        // appears, pages stays the same and the load-more button
                                        // is hidden.
                                        mDialog.dismiss();
                                    }
                                    //hide btn more
                                    loadMore.setVisibility(View.INVISIBLE);
                                }

                            } else {
                                // A status other than "ok" shows a notice with only a close
                                // button. A network or parse failure offers a retry instead.
                                mDialog.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(_context);
                                builder.setMessage(R.string.no_data_found);
                                builder.setCancelable(true);
                                builder.setNegativeButton(R.string.Exit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                builder.create().show();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The retry builds the URL again from the template; pages has not
                            // moved, so it asks for the same page.
                            ErrorDialog(final_filterUrl, _context);
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors from Volley take the same retry path as a malformed
                // response.
                ErrorDialog(final_filterUrl, _context);
                System.out.println("getMessage" + error.getMessage());
            }
        });

        // The request runs asynchronously, and the listeners above run later on the main thread,
        // after getData has returned.
        queueGetPosts.add(stringRequest);
    }

    /**
     * Replaces the progress dialog with a retry prompt. "Try again" asks for the same page of the
     * same category again and shows the progress dialog again. "Close" leaves the grid as it is.
     */
    private void ErrorDialog(final String final_filterUrl, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.data_not_found)
                .setCancelable(true)
                .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        getData(filterUrl);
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

}
