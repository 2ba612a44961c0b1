package islam.ecards.com.ecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import contentserver.ContentServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the stand-in content server of stubs/ and points the Firebase stand-in at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static ContentServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new ContentServer(Paths.get("stubs/contentserver"));
            server.start();
        }
        System.setProperty("firebase.database.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds, as the app's threads answer. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Starts the activity that the given one asked for, as the system does. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the app and picks the language whose button is given. */
    static MainActivity openMain(int languageButton) throws InterruptedException {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> start.language_list.isShown());
        start.findViewById(languageButton).performClick();
        return next(start, MainActivity.class);
    }

    /** Waits for the list's first rows and returns row i. */
    static View row(RecyclerView list, int i) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
