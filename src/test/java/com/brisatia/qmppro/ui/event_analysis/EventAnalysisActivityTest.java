package com.brisatia.qmppro.ui.event_analysis;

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

@RunWith(RobolectricTestRunner.class)
public class EventAnalysisActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheSevenDaySummary() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "Financing/financingSummary300", "{\"status\":0,\"data\":{\"list\":["
                + "{\"name\":\"近7日事件\",\"count\":\"128\",\"count_percent\":\"12%\",\"money\":\"56.3\",\"money_percent\":\"-3%\"},"
                + "{\"name\":\"近30日事件\",\"count\":\"530\",\"count_percent\":\"5%\",\"money\":\"210\",\"money_percent\":\"8%\"},"
                + "{\"name\":\"本月并购\",\"count\":\"40\",\"count_percent\":\"2%\",\"money\":\"90\",\"money_percent\":\"1%\","
                + "\"month_list\":[\"4月\",\"5月\"],\"count_list\":[\"38\",\"40\"],\"money_list\":[\"80\",\"90\"]},"
                + "{\"name\":\"本月IPO\",\"count\":\"12\",\"count_percent\":\"-1%\",\"money\":\"60\",\"money_percent\":\"-4%\","
                + "\"month_list\":[\"4月\",\"5月\"],\"count_list\":[\"13\",\"12\"],\"money_list\":[\"70\",\"60\"]}]}}");
        // Signed in: the event page's "all" entry requires it.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            EventAnalysisActivity activity = Robolectric.buildActivity(EventAnalysisActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EventAnalysisActivity.class)).setup().get();
            ScreenTexts.await(activity, "投资趋势", "发生交易128起", "环比+12%", "融资￥56.3亿", "环比-3%");
        }
    }
}
