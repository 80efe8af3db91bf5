package com.brisatia.qmppro.ui.business;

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
 * A registered company's business page, opened as DetailUtils opens it with a ticket and a name.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheCompanyAndItsRelatedProject() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "CompanyDetail/registerBasicInfo", "{\"status\":0,\"data\":{\"company\":\"甲科技股份有限公司\",\"is_register\":\"1\","
                + "\"register_desc\":\"一家做数据分析的公司\",\"relate_product\":{\"product\":\"甲科技\",\"yewu\":\"数据分析平台\",\"detail\":\"qmp://detail?ticket=p1\"},"
                + "\"relate_agency\":{\"detail\":\"\"}}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessActivity.class)
                    .putExtra(BusinessActivity.BUSINESS_TICKET, "c1")
                    .putExtra(BusinessActivity.BUSINESS_NAME, "甲科技股份有限公司");
            BusinessActivity screen = Robolectric.buildActivity(BusinessActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "甲科技股份有限公司", "公司关联", "甲科技", "数据分析平台", "公司简介");
        }
    }
}
