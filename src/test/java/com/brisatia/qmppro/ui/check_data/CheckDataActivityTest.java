package com.brisatia.qmppro.ui.check_data;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The full "check data" catalogue, opened from the data tab's "more" by a signed-in user or a
 * visitor: the default "my tools" and the tool groups.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckDataActivityTest {
    @Test
    public void showsMyToolsAndTheToolGroups() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        CheckDataActivity screen = Robolectric.buildActivity(CheckDataActivity.class).setup().get();
        ScreenTexts.await(screen, "查数据", "我的工具", "事件库", "项目库", "特色功能", "股票数据", "国外机构");
    }

    @Test
    public void aVisitorSeesTheToolGroupsToo() throws Exception {
        CheckDataActivity screen = Robolectric.buildActivity(CheckDataActivity.class).setup().get();
        ScreenTexts.await(screen, "查数据", "我的工具", "特色功能", "股票数据");
    }
}
