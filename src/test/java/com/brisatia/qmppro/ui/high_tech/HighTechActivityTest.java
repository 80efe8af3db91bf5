/*
 * Serves one company through Product/showHighTechCompany and opens the high-tech company list with
 * a plain intent. It checks that the title and the company's name, legal person, capital, date and
 * linked project appear.
 */
package com.brisatia.qmppro.ui.high_tech;

import android.content.Intent;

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
public class HighTechActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsHighTechCompanies() throws Exception {
        // Only the product field, "星河智能", is not awaited on its own. It appears inside the
        // linked-project line instead.
        ScreenTexts.reply(folder.getRoot().toPath(), "Product/showHighTechCompany", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":["
                + "{\"company\":\"星河科技有限公司\",\"product\":\"星河智能\",\"company_faren\":\"李星河\","
                + "\"company_ziben\":\"1000万人民币\",\"open_time\":\"2018-06-01\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the event page's high-tech entry opens it.
            HighTechActivity activity = Robolectric.buildActivity(HighTechActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HighTechActivity.class)).setup().get();
            // The last text joins the fixed prefix "关联项目：" to the product field. The other four
            // are the company, company_faren, company_ziben and open_time fields shown verbatim.
            ScreenTexts.await(activity, "高新技术企业", "星河科技有限公司", "李星河", "1000万人民币", "2018-06-01", "关联项目：星河智能");
        }
    }
}
