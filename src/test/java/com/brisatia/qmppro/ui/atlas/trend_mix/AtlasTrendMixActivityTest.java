/*
 * Opens the landscape trend chart for 机器视觉, with the extra marking it as reached from the atlas
 * trend page, and serves two months of investment trend. The range tabs appear before the chart
 * has data, so the test polls the main looper until the CombinedChart holds data. It then checks
 * one bar value and one x-axis label.
 */
package com.brisatia.qmppro.ui.atlas.trend_mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * A track's investment trend in landscape, opened from the track's trend page: the chart holds the
 * reply's months and counts.
 */
@RunWith(RobolectricTestRunner.class)
public class AtlasTrendMixActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void chartsTheTracksTrend() throws Exception {
        Path data = folder.getRoot().toPath();
        // Two months with counts 12 and 7; the assertions below read the first count and the
        // second month's label.
        ScreenTexts.reply(data, "Tag/getTagInvestmentTrend", "{\"status\":0,\"data\":{\"list\":["
                + "{\"name\":\"2024年5月\",\"count\":\"12\",\"money_num\":\"300\"},{\"name\":\"2024年6月\",\"count\":\"7\",\"money_num\":\"90\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtlasTrendMixActivity.class)
                    .putExtra("atlas_mix_tag", "机器视觉")
                    .putExtra("mix_from", "mix_from_atlas_trend");
            AtlasTrendMixActivity screen = Robolectric.buildActivity(AtlasTrendMixActivity.class, intent).setup().get();
            // The tabs 近半年 and 近五年 show the screen is built; the chart data may still be pending.
            ScreenTexts.await(screen, "近半年", "近五年");
            CombinedChart chart = screen.findViewById(R.id.atlas_item_trend_chart);
            // Up to 200 rounds of idling the main looper and sleeping 25 ms, about five seconds,
            // stopping once the chart has data.
            for (int i = 0; i < 200 && chart.getData() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            CombinedData shown = chart.getData();
            assertNotNull("no trend charted", shown);
            // The first entry of the first bar set is the first month's count, 12 from 2024年5月;
            // the zero delta asks for an exact float.
            assertEquals(12f, shown.getBarData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
            // Axis value 1 is the second month, 2024年6月, expected as year and month on two lines:
            // 2024\n6.
            assertEquals("2024\n6", chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
        }
    }
}
