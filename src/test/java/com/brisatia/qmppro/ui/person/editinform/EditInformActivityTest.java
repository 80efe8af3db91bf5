/*
 * Drives the screen that edits one piece of the user's profile; the intent sets the title, type,
 * current value, ticket and eidt_inform_no_submit. The stage and field tests save through the
 * header's right text and expect result 101 with the joined value. The work test retries a delete
 * after the first one fails for want of a reply. The education test is not submitted and hands its
 * entry back at once. Replies for the profile update and the tag list are written in setUp, and
 * the work-entry reply is added mid-test.
 */
package com.brisatia.qmppro.ui.person.editinform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;

/**
 * The invested stages and fields of one's own person page, the fields chosen from the server's
 * tags: saved, and accepted by the server, they go back to the page with result 101.
 */
@RunWith(RobolectricTestRunner.class)
public class EditInformActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // An empty success for the profile update; the tag reply below supplies two names for the
        // field choices.
        ScreenTexts.reply(data, "User/updateUserProfile", "{\"status\":0,\"data\":{}}");
        ScreenTexts.reply(data, "Tag/getOneLevelTag", "{\"status\":0,\"data\":[{\"name\":\"人工智能\"},{\"name\":\"医疗健康\"}]}");
        mServer = new ApiStandIn(data);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        // What another thread posts late (a reply, an image load) runs in this test, not in the
        // next one's setup.
        for (int i = 0; i < 8; i++) {
            // Eight passes of 25 ms, about 200 ms, before the server closes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        mServer.close();
    }

    @Test
    public void savesTheChosenStages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInformActivity.class)
                .putExtra("title", "主投阶段")
                .putExtra("type", "jieduan")
                .putExtra("value", "A轮|B轮")
                .putExtra("ticket", "t1")
                .putExtra("eidt_inform_no_submit", false);
        EditInformActivity screen = Robolectric.buildActivity(EditInformActivity.class, intent).setup().get();
        // "种子轮" is not in the value, so its showing means the full stage list is on screen, not
        // only the chosen stages.
        ScreenTexts.await(screen, "主投阶段", "A轮", "B轮", "种子轮");
        // The header's right text saves; the loop below then waits for the screen to finish.
        screen.findViewById(R.id.include_header_right_text).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(screen.isFinishing());
        assertEquals(101, shadowOf(screen).getResultCode());
        // The value comes back unchanged, as no stage was tapped.
        assertEquals("A轮|B轮", shadowOf(screen).getResultIntent().getStringExtra("value"));
    }

    @Test
    public void savesFieldsChosenFromTheServersTags() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInformActivity.class)
                .putExtra("title", "投资领域")
                .putExtra("type", "lingyu")
                .putExtra("value", "人工智能")
                .putExtra("ticket", "t1")
                .putExtra("eidt_inform_no_submit", false);
        EditInformActivity screen = Robolectric.buildActivity(EditInformActivity.class, intent).setup().get();
        // "医疗健康" appears only in the tag reply, so its showing means the server's tags were
        // loaded.
        ScreenTexts.await(screen, "投资领域", "人工智能", "医疗健康");
        ((GridView) screen.findViewById(R.id.edit_inform_tag_content2)).performItemClick(null, 0, 0);
        screen.findViewById(R.id.include_header_right_text).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(101, shadowOf(screen).getResultCode());
        assertEquals("人工智能|医疗健康", shadowOf(screen).getResultIntent().getStringExtra("value"));
    }

    @Test
    public void deletesAWorkEntryAgainAfterAFailedDelete() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInformActivity.class)
                .putExtra("title", "工作经历")
                .putExtra("type", "work")
                .putExtra("value", "{\"id\":\"w1\",\"name\":\"测试科技\",\"zhiwu\":\"工程师\"}")
                .putExtra("ticket", "t1")
                .putExtra("eidt_inform_no_submit", false);
        EditInformActivity screen = Robolectric.buildActivity(EditInformActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "我的工作经历", "工程师", "删除");
        // No reply yet: the first delete fails.
        screen.findViewById(R.id.edit_inform_form_del).performClick();
        // A toast marks the failed delete as handled; the loop waits up to about 5 seconds for the
        // first one.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Written into the folder the server already runs over; the second delete relies on it
        // being read when that request comes in.
        ScreenTexts.reply(folder.getRoot().toPath(), "PersonOperate/operatePersonWorkExp", "{\"status\":0,\"data\":{}}");
        screen.findViewById(R.id.edit_inform_form_del).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A successful delete also ends with result 101.
        assertEquals(101, shadowOf(screen).getResultCode());
    }

    @Test
    public void handsBackAnEducationEntryWithItsDescription() throws Exception {
        // Not submitted: the entry only goes back to the caller.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInformActivity.class)
                .putExtra("title", "教育经历")
                .putExtra("type", "edu")
                .putExtra("value", "{\"id\":\"e1\",\"school\":\"示例大学\",\"zhuanye\":\"金融\",\"xueli\":\"本科\",\"start_time\":\"2010.9\",\"end_time\":\"2014.6\"}")
                .putExtra("ticket", "t1")
                .putExtra("eidt_inform_no_submit", true);
        EditInformActivity screen = Robolectric.buildActivity(EditInformActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "我的教育经历", "示例大学", "金融");
        ((TextView) screen.findViewById(R.id.edit_inform_form_edit)).setText("获校级奖学金");
        screen.findViewById(R.id.edit_inform_form_save).performClick();
        // One idle is enough here, since this case sends nothing to the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(101, shadowOf(screen).getResultCode());
        // The value extra is read back as the serializable EduExpBean, whose description must be
        // the text typed.
        assertEquals("获校级奖学金", ((PersonDetailResponseBean.ListBean.EduExpBean) shadowOf(screen)
                .getResultIntent().getSerializableExtra("value")).getDescription());
    }
}
