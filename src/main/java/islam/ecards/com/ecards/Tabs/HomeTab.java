/*
 * Loads the recent-posts feed from a JSON API into a vertical RecyclerView list. Display creates
 * the Volley queue once and a layout manager, shows the progress dialog and calls getData. getData
 * percent-encodes the URL and queues a GET, whose listener rebuilds galleryModelList from the
 * "posts" array and sets a new HomeAdapter. Unlike the paged grids, each response replaces the
 * list instead of appending to it. Any failure, including a status other than "ok", leads to
 * ErrorDialog, whose retry sends the same URL again.
 */
package islam.ecards.com.ecards.Tabs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import islam.ecards.com.ecards.Adapters.HomeAdapter;
import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.R;
import islam.ecards.com.ecards.models.GalleryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTab {
    /**
     * This has no placeholders. Display puts the base_url and language in front of it on each
     * call, so getData only needs to encode the result.
     */
    public String filterUrl = "get_recent_posts/";
    public String catfilterUrl = "get_posts/?count=6&page=Pag&cat=_cat";
    public Context context;
    JsonObjectRequest stringRequest;
    HomeAdapter listViewAdapter;
    /**
     * Holds only the posts of the latest response, because it is cleared before each one is
     * parsed.
     */
    List<GalleryModel> galleryModelList = new ArrayList<>();
    RecyclerView layout;

    ProgressDialog mDialog;
    RequestQueue queueGetPosts;

    public HomeTab(Context context, RecyclerView layout, ProgressDialog mDialog) {
        this.context = context;
        this.layout = layout;
        this.mDialog = mDialog;
    }

    /**
     * Creates the request queue on the first call and a fresh layout manager on each, then fetches
     * filterUrl.
     */
    public void Display(String cat_id) {
        if (queueGetPosts == null) {
            queueGetPosts = Volley.newRequestQueue(context);
        }

        LinearLayoutManager llm = new LinearLayoutManager(context);
        layout.setLayoutManager(llm);
        mDialog.show();
        getData(AppHelper.setLanguage(filterUrl, context));
    }

    private String setUrl(String url, String cat_id) {
        url = AppHelper.setLanguage(url, context);
        url = url.replaceAll("Pag", String.valueOf(0));
        url = url.replaceAll("_cat", cat_id);
        url = url.replaceAll("Custom_Lang", AppHelper.getLang(context));
        url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
        return url;
    }

    private String setUrl(String url) {
        // The allowed set leaves '%' alone, so encoding a URL that is already encoded returns it
        // unchanged. The retry in ErrorDialog relies on this.
        url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
        return url;
    }

    public void getData(String url) {
        final String final_filterUrl = setUrl(url);
        final Context _context = context;
        stringRequest = new JsonObjectRequest(Request.Method.GET, final_filterUrl, null,
                new Response.Listener<JSONObject>() {
                    String status = null;
                    JSONArray postsList;

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Clearing first means a repeated Display or a retry shows one copy of
                            // the feed instead of duplicates.
                            if (galleryModelList.size() > 0) {
                                galleryModelList.clear();
                            }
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


                                        // thumbnail: medium_large, falling back to medium
                                        String url = "";
                                        // If both medium_large and medium are missing, url stays
                                        // empty, thumb encodes to an empty string and the post is
                                        // skipped below.
                                        try {
                                            url = postsList.getJSONObject(i).
                                                    getJSONObject("thumbnail_images").
                                                    getJSONObject("medium_large").getString("url");

                                        } catch (Exception e2) {
                                            try {
                                                url = postsList.getJSONObject(i).
                                                        getJSONObject("thumbnail_images").
                                                        getJSONObject("medium").getString("url");

                                            } catch (Exception e3) {
                                                e3.printStackTrace();
                                            }
                                        }


                                        // Taken before url is reused for the full-size image, so
                                        // thumb keeps the smaller size.
                                        String thumb = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");

                                        // full size image, falling back to smaller sizes
                                        try {
                                            // These raw values are encoded once, after the chain.
                                            // If all three sizes are missing, url is reset to
                                            // empty and the post keeps an empty full-size link.
                                            url = postsList.getJSONObject(i).
                                                    getJSONObject("thumbnail_images").
                                                    getJSONObject("full").getString("url");
                                        } catch (Exception e) {
                                            try {
                                                url = postsList.getJSONObject(i).
                                                        getJSONObject("thumbnail_images").
                                                        getJSONObject("medium_large").getString("url");
                                            } catch (Exception e2) {
                                                try {
                                                    url = postsList.getJSONObject(i).
                                                            getJSONObject("thumbnail_images").
                                                            getJSONObject("medium").getString("url");
                                                } catch (Exception e3) {
                                                    e3.printStackTrace();
                                                    url = "";
                                                }
                                            }
                                        }

                                        url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");

                                        GalleryModel gm;
                                        // Only posts with some thumbnail enter the list. For
                                        // example, five posts where one has neither medium_large
                                        // nor medium give four rows.
                                        if (!thumb.equals("")) {
                                            gm = new GalleryModel(Id, Title, Desc, thumb, url);
                                            galleryModelList.add(gm);
                                        }

                                    }
                                    // A new adapter is created for each response instead of
                                    // updating an existing one.
                                    listViewAdapter = new HomeAdapter(galleryModelList);
                                    layout.setAdapter(listViewAdapter);
                                    //dismiss dialog
                                    mDialog.dismiss();
                                } else {
                                    //dismiss dialog
                                    mDialog.dismiss();

                                }

                            } else {
                                // A status other than "ok" counts as a failure and offers a retry.
                                // An "ok" response with no posts only closes the progress dialog
                                // and leaves the list empty.
                                ErrorDialog(final_filterUrl, _context);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ErrorDialog(final_filterUrl, _context);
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

    private void ErrorDialog(final String final_filterUrl, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.data_not_found)
                .setCancelable(true)
                .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Retries with the URL that was already built and encoded. getData encodes
                        // it again, which leaves it unchanged, so exactly the same request is
                        // sent.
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

}
