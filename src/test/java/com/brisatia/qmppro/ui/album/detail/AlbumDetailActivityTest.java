/*
 * Checks that AlbumDetailActivity, given an album's name and id through its three extras, lists
 * the projects from a Tag/albumProductList reply. The test writes the reply, saves a user id and
 * opens an ApiStandIn on the temp folder. It then waits for the title, the count text and each
 * project field.
 */
package com.brisatia.qmppro.ui.album.detail;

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
 * An album's projects, opened from an album row with its name and id.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheAlbumsProjects() throws Exception {
        Path data = folder.getRoot().toPath();
        // count "1" leads to "收录项目1个", and share_url is an empty string. product, hangye1, yewu
        // and lunci are each expected exactly as written.
        ScreenTexts.reply(data, "Tag/albumProductList", "{\"status\":0,\"data\":{\"count\":\"1\",\"share_url\":\"\",\"list\":[{\"product\":\"甲项目\","
                + "\"hangye1\":\"企业服务\",\"yewu\":\"数据分析平台\",\"lunci\":\"天使轮\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity.class)
                    .putExtra(AlbumDetailActivity.ALBUM_DETAIL_TAG, "测试专辑")
                    .putExtra(AlbumDetailActivity.ALBUM_DETAIL_TITLE, "测试专辑")
                    .putExtra(AlbumDetailActivity.ALBUM_DETAIL_SHARE, "7");
            AlbumDetailActivity screen = Robolectric.buildActivity(AlbumDetailActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "测试专辑", "收录项目1个", "甲项目", "企业服务", "数据分析平台", "天使轮");
        }
    }
}
