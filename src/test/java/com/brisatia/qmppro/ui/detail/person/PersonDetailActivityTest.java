/*
 * Checks PersonDetailActivity under Robolectric. Before each test, the person detail and
 * related-people replies are written into a temporary folder, and ApiStandIn is opened on it. The
 * tests differ in when the detail reply lands relative to the window's first layout, which builds
 * the tab pages. Two tests capture System.out to read which requests were sent, and one deletes
 * the detail reply so the request fails.
 */
package com.brisatia.qmppro.ui.detail.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PersonDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** As a project's team list opens a member. */
    private final Intent mIntent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity.class)
            .putExtra("detail", "p1");

    @Before
    public void setUp() throws Exception {
        // The reply's ticket pt1 differs from the person_id p1 the intent carries. The news test
        // expects pt1 in the request it checks.
        ScreenTexts.reply(folder.getRoot().toPath(), "person/personDetail", "{\"status\":0,\"data\":{\"list\":{"
                + "\"person_id\":\"p1\",\"ticket\":\"pt1\",\"name\":\"林远\",\"role\":[\"investor\"],\"jieshao\":\"专注早期投资\","
                + "\"company\":\"远山资本\",\"position\":\"合伙人\",\"work_exp\":[],\"edu_exp\":[],\"win_experience\":[],\"person_news\":[]}}}");
        ScreenTexts.reply(folder.getRoot().toPath(), "Person/relatedPersonList", "{\"status\":0,\"data\":{\"list\":["
                + "{\"name\":\"周宁\",\"company\":\"远山资本\",\"zhiwu\":\"副总裁\"}]}}");
    }

    @Test
    public void showsThePersonHeader() throws Exception {
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // The window is shown before resume sends the request, so that its first layout
            // (which makes the tab pages) comes before the reply.
            PersonDetailActivity activity = Robolectric.buildActivity(PersonDetailActivity.class, mIntent)
                    .create().start().postCreate(null).visible().resume().get();
            ScreenTexts.await(activity, "林远", "投资人", "远山资本", "合伙人");
        }
    }

    /** Resumed but not shown: the reply is taken in before the first layout makes the tab pages. */
    private PersonDetailActivity openWithEarlyReply() throws Exception {
        // Calling resume() without visible() sends the request while the window has had no layout
        // yet.
        ActivityController<PersonDetailActivity> controller = Robolectric.buildActivity(PersonDetailActivity.class, mIntent)
                .create().start().postCreate(null).resume();
        TextView title = controller.get().findViewById(R.id.detail_navbar_title);
        // Runs up to 200 rounds of the looper plus a 25 ms sleep, about 5 seconds, until the title
        // holds the name from the reply.
        for (int i = 0; i < 200 && !"林远".contentEquals(title.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // visible() now brings the first layout, after the reply has already been taken in.
        return controller.visible().get();
    }

    @Test
    public void fillsThePageWhenTheReplyComesBeforeItsViews() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Uses an autoflushing UTF-8 stream so the request lines are in the buffer when read
        // below. The old stream is restored in finally even if a check fails.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            ScreenTexts.await(openWithEarlyReply(), "自我介绍", "专注早期投资", "周宁");
        } finally {
            System.setOut(out);
        }
        String requests = printed.toString("UTF-8");
        // Each of these four requests is expected after an early reply. Each is matched as "POST
        // /" + path + " ", so a longer path sharing the prefix does not count.
        for (String path : new String[]{"Activity/getDetailActivity", "Activity/userPersonActivity", "person/personInvestInfo", "person/personFaCases"}) {
            assertTrue(path + " not sent", requests.contains("POST /" + path + " "));
        }
    }

    @Test
    public void theFirstAddedNewsCarriesThePersonWhenTheReplyComesBeforeItsViews() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            PersonDetailActivity activity = openWithEarlyReply();
            shadowOf(Looper.getMainLooper()).idle();
            // The add view sits inside personNewsFragment's own view. The dialog it opens is found
            // by the tag addNews in that fragment's child manager.
            activity.personNewsFragment.getView().findViewById(R.id.add).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View form = ((DialogFragment) activity.personNewsFragment.getChildFragmentManager()
                    .findFragmentByTag("addNews")).getDialog().getWindow().getDecorView();
            ((TextView) form.findViewById(R.id.et_name)).setText("林远谈早期投资");
            ((TextView) form.findViewById(R.id.et_link)).setText("https://example.com/n1");
            ((TextView) form.findViewById(R.id.et_source)).setText("示例日报");
            ((TextView) form.findViewById(R.id.tv_time)).setText("2026-12-1");
            form.findViewById(R.id.sure).performClick();
            // The release request must carry type person and ticket pt1, which comes from the
            // detail reply rather than from the intent's p1.
            ScreenTexts.awaitRequest(printed, "POST /News/releaseNews ", "\"type\":\"person\"", "\"ticket\":\"pt1\"");
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void aFailedDetailRequestTakesTheLoadingImageAway() throws Exception {
        // Removing the file written in setUp leaves person/personDetail without a reply, so the
        // detail request fails.
        Files.delete(folder.getRoot().toPath().resolve("person/personDetail.json"));
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            PersonDetailActivity activity = Robolectric.buildActivity(PersonDetailActivity.class, mIntent).setup().get();
            View loading = activity.findViewById(R.id.card_head_image);
            // Waits about 5 seconds at most for card_head_image to become GONE.
            for (int i = 0; i < 200 && loading.getVisibility() != View.GONE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals(View.GONE, loading.getVisibility());
        }
    }
}
