/*
 * Opens the industry choice shown right after login, for a saved user id, with canned replies for
 * the subscribed tags and for the industry list. It expects the screen's heading and both industry
 * names.
 */
package com.brisatia.qmppro.ui.selected_race;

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
public class SelectedRaceActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheSubscribedAndTheOtherIndustries() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "Tag/showSubscribeTag",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"tag\":\"医疗健康\"}]}}");
        // Both replies are written before the server starts, and the screen is expected to use the
        // subscribed tags and the industry list together.
        ScreenTexts.reply(data.getRoot().toPath(), "Industry/industry1List530",
                "{\"status\":0,\"data\":{\"list\":[\"已订阅\",\"医疗健康\",\"企业服务\"]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // Shown right after login.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            SelectedRaceActivity activity = Robolectric.buildActivity(SelectedRaceActivity.class).setup().get();
            ScreenTexts.await(activity, "选择关注的行业", "医疗健康", "企业服务");
        }
    }
}
