package com.brisatia.qmppro.ui.news_comment;

import android.content.Intent;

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
 * A news item opened from a dynamics list: the page with its channel's media source and relations.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "activity/channelDetail", "{\"status\":0,\"data\":{\"ticket\":\"n1\",\"like_status\":\"0\",\"like_count\":\"3\","
                + "\"media_source_id\":\"m1\",\"media_source_name\":\"测试媒体\",\"is_focus_media_source\":\"0\",\"create_time\":\"2020-01-02\","
                + "\"product_list\":[{\"project\":\"相关项目\",\"ticket\":\"p1\"}],\"agency_list\":[],\"person_list\":[],\"theme_list\":[]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheMediaSourceOfTheNews() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsCommentActivity.class)
                .putExtra("news_comment_from", "news_comment_from_recommend")
                .putExtra("news_comment_ticket", "n1")
                .putExtra("news_comment_url", "http://127.0.0.1:" + mServer.port() + "/news/n1");
        NewsCommentActivity screen = Robolectric.buildActivity(NewsCommentActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "测试媒体", "2020-01-02", "订阅", "相关1个");
    }
}
