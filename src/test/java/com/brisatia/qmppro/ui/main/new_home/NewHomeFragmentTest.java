package com.brisatia.qmppro.ui.main.new_home;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

/**
 * The home tab, opened as the main screen opens it: its hot page shows the stand-in's albums, hot
 * persons, recommended agencies and projects.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "album/getRecentAlbum", "{\"status\":0,\"data\":[{\"id\":\"1\",\"album_name\":\"测试专辑\",\"count\":\"4\",\"img_url\":\"\"}]}");
        ScreenTexts.reply(data, "Person/showHotspotPersonList", "{\"status\":0,\"data\":{\"list\":[{\"name\":\"测试人物\",\"icon\":\"\",\"company\":\"测试公司\",\"zhiwu\":\"合伙人\",\"person_detail\":\"\"}]}}");
        ScreenTexts.reply(data, "Track/getMyTrackAgencyContent", "{\"status\":0,\"data\":{\"is_track\":\"0\",\"list\":[]}}");
        ScreenTexts.reply(data, "Track/recommendAgency", "{\"status\":0,\"data\":{\"list\":[{\"agency_name\":\"测试机构\",\"icon\":\"\",\"ticket\":\"a1\",\"detail\":\"\"}]}}");
        ScreenTexts.reply(data, "product/showRecommendedProduct", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"测试项目\",\"icon\":\"\",\"yewu\":\"测试业务\",\"detail\":\"\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void hotPageShowsTheReplies() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenTexts.await(main, "热门", "阅读", "测试专辑(4)", "测试人物", "测试公司 合伙人", "测试机构", "测试项目");
    }
}
