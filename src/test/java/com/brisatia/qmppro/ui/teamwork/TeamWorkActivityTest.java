/*
 * Checks that the team-collaboration screen, with a saved user id, lists allocated projects from a
 * getAllocationList reply. In the first test the remark is expected with a label in front of it.
 * The second test drops count from the reply and still expects the row, so a missing count must
 * not hide the list.
 */
package com.brisatia.qmppro.ui.teamwork;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamWorkActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheAllocatedProjects() throws Exception {
        // A single row whose count is the string "1".
        ScreenTexts.reply(data.getRoot().toPath(), "ProductAllocation/getAllocationList",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星河\",\"name\":\"张三丰\",\"lunci\":\"A轮\",\"remark\":\"下周约见\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // Opened from the mine page of a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            TeamWorkActivity activity = Robolectric.buildActivity(TeamWorkActivity.class).setup().get();
            // The remark is awaited with "备注：" in front, so the screen adds that label to the
            // reply's remark.
            ScreenTexts.await(activity, "团队协作", "星河", "三丰", "备注：下周约见");
        }
    }

    @Test
    public void showsTheProjectsOfAReplyWithoutCount() throws Exception {
        // Same row, but data has no count field.
        ScreenTexts.reply(data.getRoot().toPath(), "ProductAllocation/getAllocationList",
                "{\"status\":0,\"data\":{\"list\":[{\"product\":\"星河\",\"name\":\"张三丰\",\"lunci\":\"A轮\",\"remark\":\"下周约见\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            TeamWorkActivity activity = Robolectric.buildActivity(TeamWorkActivity.class).setup().get();
            // The row must still show its product and labelled remark when count is absent.
            ScreenTexts.await(activity, "团队协作", "星河", "备注：下周约见");
        }
    }
}
