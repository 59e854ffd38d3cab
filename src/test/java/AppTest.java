/*
 * Gives each app test its own stub server and shared helpers that click views, wait for
 * asynchronous replies by pumping the main looper, log in through the real login screen and step
 * to the next started screen.
 */
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renletix.xxda.LoginActivity;
import com.renletix.xxda.R;

import fi.iki.elonen.NanoHTTPD;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts stubs/SchoolServer on a free port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and getListeningPort below reads the port it
        // chose.
        server = new SchoolServer(0);
        // The true flag runs the server threads as daemons, so they never keep the test JVM open.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        System.setProperty("xxda.rooturl", "http://127.0.0.1:" + server.getListeningPort() + "/XxDaApi");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms make the five seconds, and each round idles the main looper so
        // callbacks posted from the HTTP threads get to run.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails the test if the condition never held.
        assertTrue(condition.getAsBoolean());
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the screen that the given one started, as the app's intent asks for it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so a later call sees the screen started
        // after it; callers that only look use peekNextStartedActivity instead.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building with the same intent carries its extras over, and setup takes the screen
        // through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static LoginActivity typeAndLogin(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        click(login, R.id.login);
        return login;
    }

    protected static <T extends Activity> T loginAs(String username, Class<T> home) throws InterruptedException {
        LoginActivity login = typeAndLogin(username, "123456");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, home);
    }
}
