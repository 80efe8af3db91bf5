package com.brisatia.qmppro.ui.main.socail_gossip;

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

import java.nio.file.Path;

/**
 * The industry insider feed: it lists the stand-in's gossip posts.
 */
@RunWith(RobolectricTestRunner.class)
public class WindSoundActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Activity/gossipActivity", "{\"status\":0,\"data\":{\"list\":[{\"ticket\":\"t1\",\"flower_name\":\"匿名花\",\"content\":\"行业传闻内容\",\"like_count\":\"3\",\"comment_num\":\"2\",\"like_status\":0,\"image_list\":[],\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[],\"industry_list\":[],\"comment_list\":[]}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheGossip() throws Exception {
        WindSoundActivity screen = Robolectric.buildActivity(WindSoundActivity.class).setup().get();
        ScreenTexts.await(screen, "行业内幕", "匿名花", "行业传闻内容");
    }
}
