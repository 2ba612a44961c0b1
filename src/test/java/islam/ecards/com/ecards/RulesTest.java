/*
 * Checks rules that need no server: the drawer categories each language builds, how request URLs
 * are put together, and how favourites are stored and deleted. Everything runs on the Robolectric
 * application context, with AppHelper's session and the Database used directly.
 */
package islam.ecards.com.ecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import islam.ecards.com.ecards.Helper.AppHelper;
import islam.ecards.com.ecards.Helper.Database;
import islam.ecards.com.ecards.models.GalleryModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyDrawerChildHasItsCategoryId() {
        String[] languages = {"AR", "EN", "RU", "RO", "ES"};
        // Expected drawer group counts in the same order as languages, for example EN has 6 and RU
        // has 8.
        int[] headers = {7, 6, 8, 8, 7};
        for (int l = 0; l < languages.length; l++) {
            AppHelper.setLang(context, languages[l]);
            AppHelper helper = new AppHelper();
            helper.prepareListData(context);
            // The language code doubles as the assertion message, so a failure names the language.
            assertEquals(languages[l], headers[l], helper.listDataHeader.size());
            for (int i = 0; i < headers[l]; i++) {
                // Each header's child titles must match its row in the static AppHelper.ids one to
                // one, otherwise a drawer click would open the wrong category.
                assertEquals(languages[l] + " header " + i, AppHelper.ids.get(i).length,
                        helper.listDataChild.get(helper.listDataHeader.get(i)).size());
            }
        }
        AppHelper.setLang(context, "AR");
        new AppHelper().prepareListData(context);
        // After preparing Arabic, the sixth id of group 1 is "93"; ids is static and is replaced
        // on each prepareListData.
        assertEquals("93", AppHelper.ids.get(1)[5]);
        AppHelper.setLang(context, "FR");
        AppHelper unknown = new AppHelper();
        unknown.prepareListData(context);
        // An unsupported language such as FR builds no headers at all, leaving listDataHeader
        // null.
        assertNull(unknown.listDataHeader);
    }

    @Test
    public void setLanguagePutsTheBaseAndPrefixInFront() {
        AppHelper.setSession(context, "base_url", "http://h/Custom_Langapi/");
        // Pairs of language and expected path prefix; AR and the unknown FR use no prefix.
        String[][] cases = {{"AR", ""}, {"EN", "en/"}, {"RU", "ru/"}, {"RO", "ro/"}, {"ES", "es/"}, {"FR", ""}};
        for (String[] c : cases) {
            AppHelper.setLang(context, c[0]);
            assertEquals("http://h/" + c[1] + "api/get_recent_posts/", AppHelper.setLanguage("get_recent_posts/", context));
        }
    }

    @Test
    public void favouritesAreKeptPerLanguageNewestFirst() {
        Database db = new Database(context);
        // The same id 1 is stored for EN and ES; entries are kept apart by language.
        db.insertfav(1, "one", "i1", "f1", "EN");
        db.insertfav(2, "two", "i2", "f2", "EN");
        db.insertfav(1, "uno", "i1", "f1", "ES");
        List<GalleryModel> english = db.getallfav("EN");
        // Newest first: id 2, inserted last for EN, comes back at index 0.
        assertEquals("2", english.get(0).getId());
        // Index 1 is card 1, whose full image URL is "f1".
        assertEquals("f1", english.get(1).getFullImage());

        // Deleting takes the id as a string and removes only the EN record; the ES copy stays.
        db.deletefav("1", "EN");
        assertEquals(1, db.getallfav("EN").size());
        assertEquals("uno", db.getallfav("ES").get(0).getTitle());
    }
}
