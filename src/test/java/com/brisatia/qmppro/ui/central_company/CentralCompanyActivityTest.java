/*
 * Opens the central enterprises list against one entry, then waits for its name, legal person,
 * registered capital, founding date and the related project label.
 */
package com.brisatia.qmppro.ui.central_company;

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

import java.nio.file.Path;

/**
 * The central state-owned enterprises list, opened from the data tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CentralCompanyActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheEnterprisesOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        // The product value is expected after the label 关联项目：, and company_ziben is matched on
        // 5000万.
        ScreenTexts.reply(data, "product/centralCompanyList", "{\"status\":0,\"data\":{\"list\":[{\"company\":\"中国样例集团有限公司\","
                + "\"product\":\"样例集团\",\"company_faren\":\"李四\",\"company_ziben\":\"5000万人民币\",\"open_time\":\"1999-01-01\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            CentralCompanyActivity screen = Robolectric.buildActivity(CentralCompanyActivity.class).setup().get();
            // 央企名录 is the title expected above the list.
            ScreenTexts.await(screen, "央企名录", "中国样例集团有限公司", "李四", "5000万", "1999-01-01", "关联项目：样例集团");
        }
    }
}
