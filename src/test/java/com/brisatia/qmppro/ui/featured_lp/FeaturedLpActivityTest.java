/*
 * Runs the featured LP screen under Robolectric against one Institutional/qualityLP reply. It
 * waits for the title, a fixed column header and several of the row's cells.
 */
package com.brisatia.qmppro.ui.featured_lp;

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
public class FeaturedLpActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheLpTable() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "Institutional/qualityLP", "{\"status\":0,\"data\":{\"list\":["
                + "{\"abbreviation\":\"江城引导基金\",\"company\":\"江城产业引导基金有限公司\",\"province\":\"湖北\","
                + "\"opentime\":\"2016-03-01\",\"type\":\"政府引导基金\",\"fund_scale\":\"200亿\",\"agency_name\":\"远山资本\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the event page's featured LP entry opens it.
            FeaturedLpActivity activity = Robolectric.buildActivity(FeaturedLpActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), FeaturedLpActivity.class)).setup().get();
            // 出资主体 is a column header, not reply data; province and opentime are in the reply but
            // are not checked.
            ScreenTexts.await(activity, "精选LP", "出资主体", "江城引导基金", "江城产业引导基金有限公司", "政府引导基金", "200亿", "远山资本");
        }
    }
}
