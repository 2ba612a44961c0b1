package islam.ecards.com.ecards;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import contentserver.ContentServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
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
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
