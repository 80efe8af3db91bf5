/*
 * Checks that AlbumActivity, opened with album_type set to album_type_top, lists the albums from
 * an album/getAlbumLists reply. The test writes the reply, saves a user id, opens an ApiStandIn on
 * the temp folder and waits for the heading and the album texts.
 */
package com.brisatia.qmppro.ui.album;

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
 * The project sets ("album_type_top"), opened by a signed-in user from the data tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheProjectSetsOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        // Here data is a JSON array of albums. count "2" and the two product names lead to the
        // expected "测试专辑(2)" and "甲项目、乙项目".
        ScreenTexts.reply(data, "album/getAlbumLists", "{\"status\":0,\"data\":[{\"id\":\"7\",\"album_name\":\"测试专辑\",\"count\":\"2\","
                + "\"hot_flag\":\"0\",\"product\":[{\"product\":\"甲项目\"},{\"product\":\"乙项目\"}]}]}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                    .putExtra("album_type", "album_type_top");
            AlbumActivity screen = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
            // The product names are expected joined with "、" in reply order.
            ScreenTexts.await(screen, "项目集", "测试专辑(2)", "甲项目、乙项目");
        }
    }
}
