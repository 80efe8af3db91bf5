package com.brisatia.qmppro.ui.person_inform;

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
 * The people news list: the news items of the reply with source and heat.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInformActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Activity/characterInformation", "{\"status\":0,\"data\":{\"list\":[{\"ticket\":\"n1\",\"news_title\":\"人物专访一则\",\"news_source\":\"测试日报\",\"hot_num\":\"12\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsThePeopleNews() throws Exception {
        PersonInformActivity screen = Robolectric.buildActivity(PersonInformActivity.class).setup().get();
        // The hot_num value "12" is expected as "12热度", while the title and source appear as
        // given.
        ScreenTexts.await(screen, "人物资讯", "人物专访一则", "测试日报", "12热度");
    }
}
