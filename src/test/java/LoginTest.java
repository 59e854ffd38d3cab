/*
 * Covers logging in: which home each role reaches, what gets saved, how empty fields, a wrong
 * password and HTTP failures are refused with toasts, and how saved credentials and intent extras
 * start a login on their own.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;

import com.renletix.xxda.LoginActivity;
import com.renletix.xxda.MainActivity;
import com.renletix.xxda.MainStuActivity;
import com.renletix.xxda.R;
import com.renletix.xxda.application.ProjectApp;
import com.renletix.xxda.ui.stu.SubjectActivity;
import com.renletix.xxda.uitls.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    @Test
    public void studentLogsInAndTheSessionReachesTheNextRequest() throws Exception {
        MainStuActivity home = loginAs("stu", MainStuActivity.class);
        assertEquals("stu", PreferenceManager.getValueByKey("username"));
        assertEquals("123456", PreferenceManager.getValueByKey("password"));
        // 101 is the student's id from the stub server, and it is later sent as stuId with each
        // answer.
        assertEquals("101", PreferenceManager.getValueByKey("userId"));
        // The login stores its session cookie as the first extra request header for the calls that
        // follow.
        assertEquals("Cookie", ProjectApp.getHeaders()[0].getName());

        click(home, R.id.btnSubject);
        GridView grid = (GridView) next(home, SubjectActivity.class).findViewById(R.id.gridView);
        waitFor(() -> grid.getAdapter().getCount() == 3);
    }

    @Test
    public void teacherLogsInToMainActivity() throws Exception {
        loginAs("tea", MainActivity.class);
    }

    @Test
    public void loginScreenHidesBothTitleBarControls() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // assertNotEquals accepts either INVISIBLE or GONE, so the test holds whichever way the
        // screen hides the controls.
        assertNotEquals(View.VISIBLE, login.findViewById(R.id.tvLeft).getVisibility());
        assertNotEquals(View.VISIBLE, login.findViewById(R.id.tvHome).getVisibility());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        typeAndLogin("", "123456");
        // There is no waitFor here, because the empty-field checks toast at once, before any
        // request.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        typeAndLogin("stu", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        LoginActivity login = typeAndLogin("stu", "wrong");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // peek leaves any started intent in place, so null means the refused login opened no
        // screen.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void httpFailuresShowTheirToasts() throws Exception {
        // startServer resets the property before every test, so pointing it at an unknown path
        // only affects this test; that path should give the path-error toast but not the network
        // one.
        System.setProperty("xxda.rooturl", "http://127.0.0.1:" + server.getListeningPort() + "/Wrong");
        typeAndLogin("stu", "123456");
        waitFor(() -> ShadowToast.showedToast("访问路径错误"));
        assertEquals(false, ShadowToast.showedToast("网络不给力"));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, PhoneUtil.isNetworkAvailable reports false, and the next
        // login is expected to toast the network message.
        shadowOf(manager).setActiveNetworkInfo(null);
        typeAndLogin("stu", "123456");
        waitFor(() -> ShadowToast.showedToast("网络不给力"));
    }

    @Test
    public void savedCredentialsAndIntentExtrasLogInAtStart() throws Exception {
        // Robolectric gives this test fresh preferences, so the extras supply the login, and the
        // extras are then saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("username", "tea").putExtra("password", "123456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        assertEquals("tea", PreferenceManager.getValueByKey("username"));

        // Saved credentials win over the extras
        PreferenceManager.save("username", "stu");
        // The extras still say tea, so reaching the student home shows that the saved stu was
        // used, together with the password saved by the first login.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, MainStuActivity.class);
    }
}
