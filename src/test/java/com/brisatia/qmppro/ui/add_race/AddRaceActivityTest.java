/*
 * Checks that AddRaceActivity, opened with mine_race_form set to mine_race_form_mine, shows the
 * subscribed tags and the industry list. The test prepares two replies, Tag/showSubscribeTag and
 * Industry/industry1List530, and saves a user id. It then opens an ApiStandIn on the temp folder
 * and waits for the heading and the texts.
 */
package com.brisatia.qmppro.ui.add_race;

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
 * The industry preferences, opened from "my page": subscribed tags and the other industries.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRaceActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsSubscribedTagsAndTheOtherIndustries() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Tag/showSubscribeTag", "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"tag\":\"人工智能\"}]}}");
        // The industry list also contains "人工智能", the one subscribed tag. Because await only
        // checks presence, it cannot tell which reply a shown "人工智能" came from.
        ScreenTexts.reply(data, "Industry/industry1List530", "{\"status\":0,\"data\":{\"list\":[\"已订阅\",\"人工智能\",\"医疗健康\"]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRaceActivity.class)
                    .putExtra("mine_race_form", "mine_race_form_mine");
            AddRaceActivity screen = Robolectric.buildActivity(AddRaceActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "行业偏好管理", "人工智能", "医疗健康");
        }
    }
}
