/*
 * Checks that FundNewsActivity shows its title and the one fund news item stored as the
 * Activity/fundRaisingList reply. setUp stores the reply and opens ApiStandIn on the temporary
 * folder before each test, and tearDown closes it afterwards.
 */
package com.brisatia.qmppro.ui.main.event_all.fund.news;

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
 * The fund news list, as the fund tab opens it: it lists the stand-in's news.
 */
@RunWith(RobolectricTestRunner.class)
public class FundNewsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Activity/fundRaisingList", "{\"status\":0,\"data\":{\"list\":[{\"content\":\"测试基金完成募集\",\"news_type\":\"募资\",\"activity_id\":\"1\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        // Closing here releases ApiStandIn after each test, including a failed one.
        mServer.close();
    }

    @Test
    public void listsTheFundNews() throws Exception {
        FundNewsActivity screen = Robolectric.buildActivity(FundNewsActivity.class).setup().get();
        // Waits for the screen title and for the item's content and news_type texts.
        ScreenTexts.await(screen, "基金新闻", "测试基金完成募集", "募资");
    }
}
