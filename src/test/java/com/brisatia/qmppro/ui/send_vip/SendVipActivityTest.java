/*
 * Opens the VIP sharing screen for a saved user id and expects the numbers of a canned
 * VipShare/getRecivedList reply, served by an ApiStandIn that the try block closes.
 */
package com.brisatia.qmppro.ui.send_vip;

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
public class SendVipActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsHowManyFriendsGotVipAndTheDays() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "VipShare/getRecivedList",
                "{\"status\":0,\"data\":{\"link_url\":\"http://share/1\",\"count\":\"3\",\"days\":\"120\"}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            SendVipActivity activity = Robolectric.buildActivity(SendVipActivity.class).setup().get();
            // "已送给 3 人[详情]" carries the reply's count "3" and "120天" its days "120"; the link_url
            // is not asserted.
            ScreenTexts.await(activity, "已送给 3 人[详情]", "120天");
        }
    }
}
