package com.brisatia.qmppro.ui.copy_right;

import android.content.Intent;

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
 * A company's copyrights, opened from the business page with its ticket: the software copyrights
 * tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CopyRightActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheSoftwareCopyrights() throws Exception {
        Path data = folder.getRoot().toPath();
        // One entry. Its full name, short name, version, registration number and publish time are
        // each expected among the screen's texts, under the 著作权 title.
        ScreenTexts.reply(data, "CompanyDetail/copyrightList", "{\"status\":0,\"data\":{\"list\":[{\"fullname\":\"甲数据分析系统\","
                + "\"simplename\":\"甲分析\",\"version\":\"V1.0\",\"regnum\":\"2020SR000001\",\"publishtime\":\"2019-12-01\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyRightActivity.class)
                    .putExtra("copy_right_ticket", "c1");
            CopyRightActivity screen = Robolectric.buildActivity(CopyRightActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "著作权", "甲数据分析系统", "甲分析", "V1.0", "2020SR000001", "2019-12-01");
        }
    }
}
