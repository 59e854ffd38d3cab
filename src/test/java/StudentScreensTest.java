/*
 * Walks the student screens against the stub server: the home buttons, the subject grid's names,
 * colors and pictures, the group grid and its empty state, the teacher list and its empty state,
 * and the title bar's back and home controls. The static helpers here are shared with AnswerTest.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renletix.xxda.MainStuActivity;
import com.renletix.xxda.R;
import com.renletix.xxda.model.ClassInfo;
import com.renletix.xxda.model.GroupInfo;
import com.renletix.xxda.model.Subject;
import com.renletix.xxda.ui.stu.AnswerActivity;
import com.renletix.xxda.ui.stu.GroupActivity;
import com.renletix.xxda.ui.stu.SelectTeaActivity;
import com.renletix.xxda.ui.stu.SubjectActivity;

import org.junit.Test;

public class StudentScreensTest extends AppTest {

    /**
     * Waits until the adapter exists and holds exactly count items, then returns the view so the
     * caller can click items or render cells.
     */
    static AdapterView<?> loaded(Activity activity, int id, int count) throws InterruptedException {
        AdapterView<?> view = (AdapterView<?>) activity.findViewById(id);
        // Checks for null first, since a screen may not have set an adapter yet.
        waitFor(() -> view.getAdapter() != null && view.getAdapter().getCount() == count);
        return view;
    }

    /** The group screen for the subject at the given place in the student's subject grid. */
    static GroupActivity groupsOf(MainStuActivity home, int subject) throws InterruptedException {
        click(home, R.id.btnSubject);
        SubjectActivity subjects = next(home, SubjectActivity.class);
        // Waits for the three stub subjects, so subject must be 0, 1 or 2.
        loaded(subjects, R.id.gridView, 3).performItemClick(null, subject, 0);
        return next(subjects, GroupActivity.class);
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void homeOpensSubjectAndTeacherLists() throws Exception {
        MainStuActivity home = loginAs("stu", MainStuActivity.class);
        click(home, R.id.btnSubject);
        // next consumes each started intent, so the second next sees the teacher list and not the
        // subject list again.
        next(home, SubjectActivity.class);
        click(home, R.id.btnTeacher);
        next(home, SelectTeaActivity.class);
    }

    @Test
    public void subjectGridShowsMappedAndFallbackLooksAndOpensGroups() throws Exception {
        MainStuActivity home = loginAs("stu", MainStuActivity.class);
        click(home, R.id.btnSubject);
        SubjectActivity subjects = next(home, SubjectActivity.class);
        AdapterView<?> grid = loaded(subjects, R.id.gridView, 3);
        // The third subject has no look of its own and is expected to fall back to the first
        // subject's picture and color.
        int[][] looks = {{R.drawable.sub01, R.color.subject_txt_color1}, {R.drawable.sub02, R.color.subject_txt_color2},
                {R.drawable.sub01, R.color.subject_txt_color1}};
        String[] names = {"语文", "数学", "书法"};
        for (int i = 0; i < 3; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            TextView text = (TextView) cell.findViewById(R.id.tvSubject);
            assertEquals(names[i], text.getText().toString());
            assertEquals(subjects.getResources().getColor(looks[i][1]), text.getCurrentTextColor());
            ImageView image = (ImageView) cell.findViewById(R.id.imgSubject);
            // The shadow drawable records the resource id it was created from, which identifies
            // the picture.
            assertEquals(looks[i][0], shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        // Position 1 is the second subject, whose Subject extra is expected under bundle with the
        // code SX.
        grid.performItemClick(null, 1, 1);
        Subject subject = (Subject) shadowOf(subjects).getNextStartedActivity().getSerializableExtra("bundle");
        assertEquals("SX", subject.getDictCode());
    }

    @Test
    public void groupGridShowsTheSubjectsGroupsAndOpensAnswer() throws Exception {
        GroupActivity groups = groupsOf(loginAs("stu", MainStuActivity.class), 1);
        assertEquals("数学", title(groups));
        AdapterView<?> grid = loaded(groups, R.id.gridView, 1);
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("初一(1)班数学", ((TextView) cell.findViewById(R.id.tvGroup)).getText().toString());
        // With groups present, the empty-state layout stays hidden.
        assertEquals(View.GONE, groups.findViewById(R.id.llEmpty).getVisibility());

        grid.performItemClick(null, 0, 0);
        // peek leaves the intent in place for next to start the answer screen.
        GroupInfo group = (GroupInfo) shadowOf(groups).peekNextStartedActivity().getSerializableExtra("bundle");
        // The group's id 2 is what the answer screen will send as groupId.
        assertEquals(2, group.getId());
        next(groups, AnswerActivity.class);
    }

    @Test
    public void subjectWithNoGroupsShowsEmpty() throws Exception {
        // Position 2, the third subject, has no groups in the stub data.
        GroupActivity groups = groupsOf(loginAs("stu", MainStuActivity.class), 2);
        waitFor(() -> groups.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, groups.findViewById(R.id.gridView).getVisibility());
    }

    @Test
    public void teacherListShowsTheStudentsGroupsAndOpensAnswer() throws Exception {
        MainStuActivity home = loginAs("stu", MainStuActivity.class);
        click(home, R.id.btnTeacher);
        SelectTeaActivity teachers = next(home, SelectTeaActivity.class);
        AdapterView<?> list = loaded(teachers, R.id.listView, 2);
        // Row 1 holds the second of the student's two groups and shows both the teacher name and
        // the group name.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("赵老师", ((TextView) row.findViewById(R.id.tvTeaName)).getText().toString());
        assertEquals("初一(1)班数学", ((TextView) row.findViewById(R.id.tvGroupName)).getText().toString());

        list.performItemClick(null, 1, 1);
        // The teacher list passes its ClassInfo under group, the key AnswerActivity falls back to
        // when bundle is absent.
        ClassInfo group = (ClassInfo) shadowOf(teachers).peekNextStartedActivity().getSerializableExtra("group");
        assertEquals("赵老师", group.getTeaName());
        next(teachers, AnswerActivity.class);
    }

    @Test
    public void studentInNoGroupSeesEmptyTeacherList() throws Exception {
        // stu2 belongs to no group, so the list never fills and the empty view shows instead.
        MainStuActivity home = loginAs("stu2", MainStuActivity.class);
        click(home, R.id.btnTeacher);
        SelectTeaActivity teachers = next(home, SelectTeaActivity.class);
        waitFor(() -> teachers.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, teachers.findViewById(R.id.listView).getVisibility());
    }

    @Test
    public void titleBarGoesBackAndHome() throws Exception {
        MainStuActivity home = loginAs("stu", MainStuActivity.class);
        GroupActivity groups = groupsOf(home, 0);
        click(groups, R.id.tvLeft);
        // The back control is expected to finish the group screen itself.
        assertTrue(groups.isFinishing());

        click(home, R.id.btnSubject);
        SubjectActivity subjects = next(home, SubjectActivity.class);
        loaded(subjects, R.id.gridView, 3).performItemClick(null, 0, 0);
        click(next(subjects, GroupActivity.class), R.id.tvHome);
        // Home from the group screen is expected to finish the subject screen registered with
        // ProjectApp, while the student home, which never registers, stays open.
        assertTrue(subjects.isFinishing());
        assertFalse(home.isFinishing());
    }
}
