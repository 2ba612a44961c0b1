/*
 * Covers StartActivity's launch: reading the addresses from the database, showing the language
 * list, showing the error box on failure, retrying with the reload button, and switching language.
 * The database address comes from the firebase.database.url property, which AppTestBase sets
 * before each test and which these tests change to force a failure.
 */
package islam.ecards.com.ecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import islam.ecards.com.ecards.Helper.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartActivityTest extends AppTestBase {

    @Test
    public void launchStoresTheAddressesThenShowsTheLanguages() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View languages = activity.findViewById(R.id.language_list);
        // The language list becomes visible only after the database read has finished.
        waitFor(() -> languages.getVisibility() == View.VISIBLE);
        // The base URL is the content server's address with "/Custom_Langapi/" appended, and it is
        // kept in the session for later requests.
        assertEquals(server.url() + "/Custom_Langapi/", AppHelper.getSession(RuntimeEnvironment.getApplication(), "base_url"));
        assertEquals("cards@localhost", AppHelper.getSession(activity, "email"));
        assertEquals(View.GONE, activity.findViewById(R.id.errorBox).getVisibility());
    }

    @Test
    public void failureShowsTheErrorAndReloadTriesAgain() throws Exception {
        // Points the database at an address the test expects to fail, so the error path runs.
        System.setProperty("firebase.database.url", "http://localhost:1");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View errorBox = activity.findViewById(R.id.errorBox);
        waitFor(() -> errorBox.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) activity.findViewById(R.id.errorMessage)).getText().length() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.language_list).getVisibility());

        // The property is read again on each request, so restoring it before tapping reload lets
        // the retry succeed.
        System.setProperty("firebase.database.url", server.url());
        activity.findViewById(R.id.relaod).performClick();
        waitFor(() -> activity.findViewById(R.id.language_list).getVisibility() == View.VISIBLE);
        // A successful retry hides the error box again.
        assertEquals(View.GONE, errorBox.getVisibility());
    }

    @Test
    public void pickingALanguageOpensTheCardsInIt() throws Exception {
        MainActivity main = openMain(R.id.RU);
        assertEquals("RU", AppHelper.getLang(main));
        // Picking a language also changes the default Locale, here to "ru".
        assertEquals("ru", java.util.Locale.getDefault().getLanguage());
    }
}
