/*
 * Checks that the hot tracks ranking, opened as user u1, shows both period tabs and the tracks of
 * a canned Rank/getHotSerachTrackList reply. Each track row shows its tag, project count and heat
 * value.
 */
package com.brisatia.qmppro.ui.race;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * The hot tracks ranking, opened from the data tab: today's tracks of the reply with project
 * count and heat.
 */
@RunWith(RobolectricTestRunner.class)
public class RaceActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The values are strings: product_count "321" and hot_num "12.5" are expected on screen
        // exactly as sent.
        ScreenTexts.reply(data, "Rank/getHotSerachTrackList", "{\"status\":0,\"data\":{\"list\":[{\"tag\":\"自动驾驶\",\"hot_num\":\"12.5\",\"product_count\":\"321\"}]}}");
        mServer = new ApiStandIn(data);
        // The user is saved before the activity is built, so the ranking request is made as u1.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheHotTracks() throws Exception {
        RaceActivity screen = Robolectric.buildActivity(RaceActivity.class).setup().get();
        // The two period tab labels are not in the reply. The last three texts are tag,
        // product_count and hot_num.
        ScreenTexts.await(screen, "今日", "近7日", "自动驾驶", "321", "12.5");
    }
}
