package com.brisatia.qmppro.ui.ccs_company;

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
 * The library of China-concept companies, opened from the data tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CcsCompanyActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheCompaniesOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "SMarket/smarketList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"company\":\"样例控股有限公司\","
                + "\"hangye1\":\"电子商务\",\"ipo_code\":\"SMPL\",\"listing_time\":\"2018-07-26\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            CcsCompanyActivity screen = Robolectric.buildActivity(CcsCompanyActivity.class).setup().get();
            ScreenTexts.await(screen, "中概股公司库", "样例控股有限公司", "电子商务", "SMPL", "上市日期  2018-07-26");
        }
    }
}
