package com.brisatia.qmppro.ui.unicorn;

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
public class UnicornActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheUnicornList() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "unicorn/unicornList",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星河\",\"yewu\":\"仓储机器人\",\"hangye1\":\"物流\",\"valuations_money\":\"10亿美元\",\"establishment_time\":\"2014-07-15\",\"city\":\"杭州\"}]}}");
        ScreenTexts.reply(data.getRoot().toPath(), "Tag/getOneLevelTag", "{\"status\":0,\"data\":[]}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the data page opens it for a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            UnicornActivity activity = Robolectric.buildActivity(UnicornActivity.class).setup().get();
            ScreenTexts.await(activity, "中国独角兽", "星河", "10亿美元", "物流|2014年成立|杭州");
        }
    }
}
