/*
 * Exercises MainActivity's bottom-bar tabs (category grid, search, home) against the content
 * server and against a local server that always reports an error. The tests check six-item paging
 * and its end, error dialogs with retry, that no progress dialog is left showing, and that tabs
 * work on a second visit. The helpers select tabs, count grid items, type searches and wait for
 * alert dialogs.
 */
package islam.ecards.com.ecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.models.GalleryModel;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TabsTest extends AppTestBase {

    /**
     * Switching tabs the way a user would, through the bottom bar's selected item.
     */
    static void select(MainActivity main, int item) {
        main.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(item);
    }

    static int count(GridView grid) {
        // A grid has no adapter until its first page arrives, so this counts it as 0.
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
    }

    /** Types a keyword and taps search; the host is told where the focus went, as a device knows. */
    static void search(MainActivity main, String text) {
        EditText keyword = main.findViewById(R.id.keyword);
        keyword.requestFocus();
        shadowOf(main).setCurrentFocus(keyword);
        keyword.setText(text);
        main.findViewById(R.id.btn_search).performClick();
    }

    static AlertDialog alert() throws InterruptedException {
        // Waits until the latest dialog is an AlertDialog and is actually showing, since requests
        // finish on the app's own threads.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void drawerCategoryLoadsSixAPageUntilTheEnd() throws Exception {
        MainActivity main = openMain(R.id.EN);
        ExpandableListView drawer = main.findViewById(R.id.navigationmenu);
        drawer.expandGroup(1);
        // With group 1 expanded, flat position 2 is its first child, which starts a category
        // MainActivity.
        drawer.performItemClick(null, 2, 0);
        MainActivity category = next(main, MainActivity.class);
        GridView grid = category.findViewById(R.id.gridView);
        View loadMore = category.findViewById(R.id.btn_loadMore);
        // The first page holds six cards.
        waitFor(() -> count(grid) == 6);

        loadMore.performClick();
        // The second page adds only two more, giving 8.
        waitFor(() -> count(grid) == 8);
        loadMore.performClick();
        // A third tap finds nothing more and hides the button as INVISIBLE, and the count stays at
        // 8.
        waitFor(() -> loadMore.getVisibility() == View.INVISIBLE);
        assertEquals(8, count(grid));
    }

    @Test
    public void categoryTryAgainLoadsThePageOnceTheServerAnswers() throws Exception {
        MainActivity main = openMain(R.id.EN);
        String baseUrl = AppHelper.getSession(main, "base_url");
        // Breaking the base URL in the session makes the dashboard request fail and show the error
        // dialog.
        AppHelper.setSession(main, "base_url", "http://localhost:1/Custom_Langapi/");
        select(main, R.id.navigation_dashboard);
        AlertDialog error = alert();
        assertEquals(main.getString(R.string.close), error.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        AppHelper.setSession(main, "base_url", baseUrl);
        // Restoring the URL before tapping the positive button lets the retry load the first six
        // cards.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(main.findViewById(R.id.gridView)) == 6);
    }

    @Test
    public void aStatusOtherThanOkLeavesNoProgressShowing() throws Exception {
        // Port 0 picks any free port; every path answers HTTP 200 with a status of "error", which
        // the app must treat as a failure.
        HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"status\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        MainActivity main = openMain(R.id.EN);
        // Waits for the home list before switching servers, so the first home load comes from the
        // working server.
        row(main.findViewById(R.id.home_list), 0);
        AppHelper.setSession(main, "base_url", "http://localhost:" + failing.getAddress().getPort() + "/Custom_Langapi/");

        select(main, R.id.navigation_dashboard);
        AlertDialog noData = alert();
        assertEquals(main.getString(R.string.no_data_found), ((TextView) noData.findViewById(android.R.id.message)).getText().toString());
        // After a failed request, mDialog must be closed; each tab is checked in turn: dashboard,
        // search and home.
        assertFalse(main.mDialog.isShowing());
        noData.dismiss();
        select(main, R.id.navigation_search);
        search(main, "prayer");
        alert().dismiss();
        assertFalse(main.mDialog.isShowing());
        select(main, R.id.navigation_home);
        // Returning to home reloads it from the failing server, which raises another alert.
        alert();
        assertFalse(main.mDialog.isShowing());
        failing.stop(0);
    }

    @Test
    public void aTapOnAGridCardOpensItInShowActivity() throws Exception {
        // Uses Romanian to show that the grid path works outside English too.
        MainActivity main = openMain(R.id.RO);
        select(main, R.id.navigation_dashboard);
        GridView grid = main.findViewById(R.id.gridView);
        waitFor(() -> count(grid) > 0);
        GalleryModel card = (GalleryModel) grid.getAdapter().getItem(0);
        // Builds the first cell's view directly from the adapter and taps its image.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.grifImg).performClick();
        ShowActivity show = next(main, ShowActivity.class);
        // The extras carry the tapped card's own id and title.
        assertEquals(card.getId(), show.getIntent().getStringExtra("ID"));
        assertEquals(card.getTitle(), show.getIntent().getStringExtra("Title"));
    }

    @Test
    public void searchPagesSixAtATimeAndEndsWithTheDialog() throws Exception {
        MainActivity main = openMain(R.id.EN);
        select(main, R.id.navigation_search);
        GridView grid = main.findViewById(R.id.searchgridView);
        View loadMore = main.findViewById(R.id.btn_SearchloadMore);
        search(main, "PILLAR");
        // Search pages six at a time like the categories: 6, then 8.
        waitFor(() -> count(grid) == 6);

        loadMore.performClick();
        waitFor(() -> count(grid) == 8);
        loadMore.performClick();
        // At the end, search shows data_not_found, a different message from the category error's
        // no_data_found, and hides load-more.
        assertEquals(main.getString(R.string.data_not_found), ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.INVISIBLE, loadMore.getVisibility());
    }

    @Test
    public void anEmptyKeywordSendsNothing() throws Exception {
        MainActivity main = openMain(R.id.EN);
        row(main.findViewById(R.id.home_list), 0);
        select(main, R.id.navigation_search);
        // An empty keyword starts no request, so no dialog is left showing and the search grid
        // stays empty.
        search(main, "");
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest.isShowing());
        assertEquals(0, count(main.findViewById(R.id.searchgridView)));
    }

    @Test
    public void homeLoadsAgainOnASecondVisit() throws Exception {
        MainActivity main = openMain(R.id.EN);
        RecyclerView list = main.findViewById(R.id.home_list);
        row(list, 0);
        RecyclerView.Adapter<?> first = list.getAdapter();
        select(main, R.id.navigation_dashboard);
        select(main, R.id.navigation_home);
        // The second visit builds a new adapter and fills it with the nine home rows again.
        waitFor(() -> list.getAdapter() != first && list.getAdapter().getItemCount() == 9);
    }

    @Test
    public void searchWorksAfterASecondVisit() throws Exception {
        MainActivity main = openMain(R.id.EN);
        select(main, R.id.navigation_search);
        select(main, R.id.navigation_home);
        select(main, R.id.navigation_search);
        search(main, "prayer");
        // After leaving and returning to the tab, a search for "prayer" still works and returns
        // three cards.
        waitFor(() -> count(main.findViewById(R.id.searchgridView)) == 3);
    }
}
