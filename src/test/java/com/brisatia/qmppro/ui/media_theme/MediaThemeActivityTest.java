/*
 * Checks MediaThemeActivity opened with a media_source_id extra. Two replies, the source detail
 * and its news list, are written before ApiStandIn starts on the folder. The test waits for the
 * source name, description, subscribed label and news title.
 */
package com.brisatia.qmppro.ui.media_theme;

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
 * A media source's page, as a subscription opens it with the source's id: its name, description and news.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaThemeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "MediaSource/mediaSourceDetail", "{\"status\":0,\"data\":{\"media_source_name\":\"测试媒体\",\"description\":\"媒体简介\",\"is_focus\":\"1\",\"media_source_id\":\"3\"}}");
        // The news list for the source; its content field is the news title the test awaits.
        ScreenTexts.reply(data, "MediaSource/mediaSourceActivity", "{\"status\":0,\"data\":{\"list\":[{\"content\":\"媒体新闻标题\",\"hot_num\":\"12\",\"ticket\":\"n1\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheMediaSourceAndItsNews() throws Exception {
        // The id matches media_source_id in the detail reply; the test does not check that the
        // screen sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaThemeActivity.class)
                .putExtra("media_source_id", "3");
        MediaThemeActivity screen = Robolectric.buildActivity(MediaThemeActivity.class, intent).setup().get();
        // is_focus is "1" in the detail reply, and the third text is the label the test expects
        // for that state; the other three come straight from the two replies.
        ScreenTexts.await(screen, "测试媒体", "媒体简介", "已订阅", "媒体新闻标题");
    }
}
