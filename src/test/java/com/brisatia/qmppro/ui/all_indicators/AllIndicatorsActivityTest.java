/*
 * Checks that AllIndicatorsActivity, opened with indicators_type A股 and indicators_ipo_code
 * 600001, shows a StockDetail/getMainIndex reply. The test writes the reply, saves a user id and
 * opens an ApiStandIn on the temp folder. It then waits for the screen's two headings, the row
 * name, the period and the one value cell.
 */
package com.brisatia.qmppro.ui.all_indicators;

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
 * The financial statements of an A-share, opened from the securities detail's "all" entry.
 */
@RunWith(RobolectricTestRunner.class)
public class AllIndicatorsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheMainIndicatorsOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        // title names the rows, and list holds one period whose entry matches that row. value
        // "12.5" and unit "亿" are expected joined as "12.5亿".
        ScreenTexts.reply(data, "StockDetail/getMainIndex", "{\"status\":0,\"data\":{\"title\":[{\"name\":\"营业收入\",\"isBold\":0}],"
                + "\"list\":[{\"name\":\"2024年报\",\"list\":[{\"name\":\"营业收入\",\"value\":\"12.5\",\"unit\":\"亿\",\"isBold\":0}]}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllIndicatorsActivity.class)
                    .putExtra("indicators_type", "A股")
                    .putExtra("indicators_ipo_code", "600001");
            AllIndicatorsActivity screen = Robolectric.buildActivity(AllIndicatorsActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "财务报表", "主要指标", "营业收入", "2024年报", "12.5亿");
        }
    }
}
