/*
 * Opens a track's detail with the name 機器视觉's counterpart 机器视觉 and atlasIsChain false, serves the
 * tag's subscription info and its recent and yearly counts, and waits for the rendered figures.
 */
package com.brisatia.qmppro.ui.atlas.detail;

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
 * A track's detail, opened by toMe with the track's name: its subscribers and yearly figures.
 */
@RunWith(RobolectricTestRunner.class)
public class AtlasDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheTracksSubscribersAndFigures() throws Exception {
        Path data = folder.getRoot().toPath();
        // subscribe_count 133 is expected as 133人订阅, and is_subscribe 1 as 已订阅.
        ScreenTexts.reply(data, "Tag/tagInfo", "{\"status\":0,\"data\":{\"subscribe_count\":\"133\",\"is_subscribe\":\"1\"}}");
        // Of these counts, two are checked: recent_product_count 10 under 近一月发现 and
        // this_year_money_total 3.2 as ￥3.2亿. Each label and value sit in one text, split by a
        // newline.
        ScreenTexts.reply(data, "Tag/tagDetail", "{\"status\":0,\"data\":{\"recent_product_count\":\"10\",\"recent_rongzi_count\":\"4\","
                + "\"recent_news_count\":\"6\",\"this_year_list_count\":\"1\",\"this_year_found_count\":\"8\",\"this_year_money_total\":\"3.2\"}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            // atlasIsChain false opens the screen for a plain track.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtlasDetailActivity.class)
                    .putExtra("atlasName", "机器视觉")
                    .putExtra("atlasIsChain", false);
            AtlasDetailActivity screen = Robolectric.buildActivity(AtlasDetailActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "机器视觉", "133人订阅", "已订阅", "近一月发现\n10", "今年融资额\n￥3.2亿");
        }
    }
}
