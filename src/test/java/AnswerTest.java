/*
 * Drives a student through two routes to the same group's answer screen, then logs in as the
 * teacher to check that both answers, with their seconds, reach the teacher's answer list.
 */
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AdapterView;
import android.widget.Button;

import com.renletix.xxda.LoginActivity;
import com.renletix.xxda.MainActivity;
import com.renletix.xxda.MainStuActivity;
import com.renletix.xxda.R;
import com.renletix.xxda.ui.stu.AnswerActivity;
import com.renletix.xxda.ui.stu.GroupActivity;
import com.renletix.xxda.ui.stu.SelectTeaActivity;
import com.renletix.xxda.uitls.PreferenceManager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AnswerTest extends AppTest {

    @Test
    public void studentsAnswersShowUpInTheTeachersList() throws Exception {
        MainStuActivity home = loginAs("stu", MainStuActivity.class);
        GroupActivity groups = StudentScreensTest.groupsOf(home, 0);
        StudentScreensTest.loaded(groups, R.id.gridView, 1).performItemClick(null, 0, 0);
        AnswerActivity answer = next(groups, AnswerActivity.class);
        assertEquals("初一(1)班语文", StudentScreensTest.title(answer));
        assertEquals("抢答", ((Button) answer.findViewById(R.id.btnAnswer)).getText().toString());
        // Advances the paused main looper's clock, which Robolectric also applies to
        // SystemClock.elapsedRealtime, so this answer sends 3500 / 1000 = 3 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        click(answer, R.id.btnAnswer);
        // The stub server is expected to rank this first answer in place 1, and the second answer
        // below, on the same group but from another screen, in place 2.
        waitFor(() -> "抢答成功，第1名".equals(ShadowToast.getTextOfLatestToast()));

        // The same group reached through the teacher list, under "group"
        click(home, R.id.btnTeacher);
        SelectTeaActivity teachers = next(home, SelectTeaActivity.class);
        StudentScreensTest.loaded(teachers, R.id.listView, 2).performItemClick(null, 0, 0);
        AnswerActivity again = next(teachers, AnswerActivity.class);
        assertEquals("初一(1)班语文", StudentScreensTest.title(again));
        // No time passes before this click, so this answer sends 0 seconds.
        click(again, R.id.btnAnswer);
        waitFor(() -> "抢答成功，第2名".equals(ShadowToast.getTextOfLatestToast()));

        // Saved credentials decide the login at startup, so changing only the saved username makes
        // the next LoginActivity log in as the teacher, with the password saved earlier.
        PreferenceManager.save("username", "tea");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        AdapterView<?> list = StudentScreensTest.loaded(main, R.id.listView, 2);
        // Rows follow the server's order, the 3-second answer first and then the 0-second one,
        // both from student 101.
        assertEquals("学生 101　用时 3 秒", list.getAdapter().getItem(0));
        assertEquals("学生 101　用时 0 秒", list.getAdapter().getItem(1));
    }
}
