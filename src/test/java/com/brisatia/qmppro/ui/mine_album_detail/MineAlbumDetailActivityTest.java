/*
 * Checks MineAlbumDetailActivity, opened with an album's tag id, tag, count and uuid extras and a
 * saved user. The screen loads Album/albumDetail from ApiStandIn. The test waits for the tag as
 * the title, the project count line and the one project's name, round and business.
 */
package com.brisatia.qmppro.ui.mine_album_detail;

import android.content.Intent;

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
 * One album's projects, as the album list opens it with the album's tag.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAlbumDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One project with count "1"; product, lunci and yewu are the three row texts awaited
        // below.
        ScreenTexts.reply(data, "Album/albumDetail", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"测试医疗\",\"lunci\":\"A轮\",\"yewu\":\"医疗服务平台\",\"ticket\":\"p1\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheAlbumsProjects() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineAlbumDetailActivity.class)
                .putExtra("album_detail_tag_id", "5").putExtra("album_detail_tag", "医疗项目").putExtra("album_detail_num", "1").putExtra("album_detail_tag_uuid", "u5");
        MineAlbumDetailActivity screen = Robolectric.buildActivity(MineAlbumDetailActivity.class, intent).setup().get();
        // 共1个项目 matches a count of 1. The test cannot tell whether the count comes from the
        // reply's count or from the album_detail_num extra, since both are "1".
        ScreenTexts.await(screen, "医疗项目", "共1个项目", "测试医疗", "A轮", "医疗服务平台");
    }
}
