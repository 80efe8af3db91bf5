/*
 * Checks the industry atlas screen against three canned replies: the monthly industry ranking, an
 * industry's recent trend totals, and the month's hot tracks. Both tests save a uuid before
 * opening the screen, then wait for texts drawn from those replies. With two industries ranked,
 * the expected totals are the ones for 人工智能. With a single industry ranked, the expected totals
 * are that industry's own, so a ranking too short for a second entry still shows figures.
 */
package com.brisatia.qmppro.ui.atlas;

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
 * The industry atlas, opened from the data tab: the ranked industries, the second one selected with
 * its month's totals and its hot tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class AtlasActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheSelectedIndustrysTotalsAndTracks() throws Exception {
        Path data = folder.getRoot().toPath();
        // Two industries; the trend reply below gives 35 events, matching the count of the second
        // entry, 人工智能.
        ScreenTexts.reply(data, "Rank/getTupuTagMonthRankByField1", "{\"status\":0,\"data\":["
                + "{\"tag\":\"企业服务\",\"hot_index\":\"90\",\"hot_change\":\"1.5\",\"count\":\"40\"},"
                + "{\"tag\":\"人工智能\",\"hot_index\":\"85\",\"hot_change\":\"-0.5\",\"count\":\"35\"}]}");
        // money_total 120亿 is expected on screen as 交易金额≈￥120亿, and event_total 35 as 投资事件：35.
        ScreenTexts.reply(data, "tag/getTagRecentTrendPic", "{\"status\":0,\"data\":{\"event_total\":\"35\",\"money_total\":\"120亿\","
                + "\"list\":[{\"name\":\"2024-05\",\"count\":\"35\",\"money\":\"120\"}]}}");
        // One hot track, 机器视觉, which the screen is expected to list.
        ScreenTexts.reply(data, "Rank/getHotRacetrackMonthList", "{\"status\":0,\"data\":{\"list\":[{\"tag\":\"机器视觉\",\"count\":\"12\","
                + "\"hot_index\":\"77\",\"hot_change\":\"2\"}]}}");
        // A signed-in uuid is put in preferences before the screen opens and starts its requests.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            AtlasActivity screen = Robolectric.buildActivity(AtlasActivity.class).setup().get();
            // The texts cover the title, the selected industry, its two totals and the track from
            // the third reply.
            ScreenTexts.await(screen, "行业图谱", "人工智能", "投资事件：35", "交易金额≈￥120亿", "机器视觉");
        }
    }

    @Test
    public void aRankingOfOneIndustryShowsItsTotals() throws Exception {
        Path data = folder.getRoot().toPath();
        // A single entry: the totals expected below are 40, this industry's count, so the screen
        // falls back to it.
        ScreenTexts.reply(data, "Rank/getTupuTagMonthRankByField1", "{\"status\":0,\"data\":["
                + "{\"tag\":\"企业服务\",\"hot_index\":\"90\",\"hot_change\":\"1.5\",\"count\":\"40\"}]}");
        ScreenTexts.reply(data, "tag/getTagRecentTrendPic", "{\"status\":0,\"data\":{\"event_total\":\"40\",\"money_total\":\"150亿\","
                + "\"list\":[{\"name\":\"2024-05\",\"count\":\"40\",\"money\":\"150\"}]}}");
        ScreenTexts.reply(data, "Rank/getHotRacetrackMonthList", "{\"status\":0,\"data\":{\"list\":[{\"tag\":\"云计算\",\"count\":\"9\","
                + "\"hot_index\":\"70\",\"hot_change\":\"1\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            AtlasActivity screen = Robolectric.buildActivity(AtlasActivity.class).setup().get();
            // 云计算 comes from the track reply, so all three requests were answered and drawn.
            ScreenTexts.await(screen, "企业服务", "投资事件：40", "云计算");
        }
    }
}
