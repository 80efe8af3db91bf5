/*
 * Checks the home tab that MainActivity opens on. setUp stores replies for albums, hot persons,
 * tracked and recommended agencies and recommended products, and one test waits for their texts.
 * The other test switches to the tab layout's second tab, lists one hot news item, and logs in by
 * saving a user UUID. It then sends feedback on the item from a dialog and reads the printed
 * requests to check that the news link goes out.
 */
package com.brisatia.qmppro.ui.main.new_home;

import android.view.ViewGroup;
import android.widget.CheckBox;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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
        // The album's count of 4 is shown after its name, as 测试专辑(4).
        ScreenTexts.reply(data, "album/getRecentAlbum", "{\"status\":0,\"data\":[{\"id\":\"1\",\"album_name\":\"测试专辑\",\"count\":\"4\",\"img_url\":\"\"}]}");
        // The company and zhiwu fields show together with one space, as 测试公司 合伙人.
        ScreenTexts.reply(data, "Person/showHotspotPersonList", "{\"status\":0,\"data\":{\"list\":[{\"name\":\"测试人物\",\"icon\":\"\",\"company\":\"测试公司\",\"zhiwu\":\"合伙人\",\"person_detail\":\"\"}]}}");
        // An empty tracked-agency list; the page is still expected to show the recommended agency
        // from the next reply.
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
        // Each reply from setUp must leave its text on the page, including the joined 测试公司 合伙人.
        ScreenTexts.await(main, "热门", "阅读", "测试专辑(4)", "测试人物", "测试公司 合伙人", "测试机构", "测试项目");
    }

    @Test
    public void newsFeedbackSendsTheNewsLink() throws Exception {
        // Stored before MainActivity is built, in addition to setUp's replies; its qmp_url is the
        // link the feedback must carry.
        ScreenTexts.reply(folder.getRoot().toPath(), "activity/hotNewsList", "{\"status\":0,\"data\":{\"list\":[{\"title\":\"测试资讯\",\"qmp_url\":\"http://news/1\",\"news_img\":\"http://img/1.png\",\"ticket\":\"n1\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.new_home_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        ScreenTexts.await(main, "测试资讯");
        // The UUID is saved only after the list shows, so the feedback below runs as a logged-in
        // user.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "user-1");

        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Requests are checked through what the code prints, so System.out goes to a UTF-8 buffer
        // until finally restores it.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // home_common_clear_left inside hot_news_recycler opens the feedback dialog for the
            // one news item.
            main.findViewById(R.id.hot_news_recycler).findViewById(R.id.home_common_clear_left).performClick();
            // The dialog's own layout is the first child of its content view.
            ViewGroup feed = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            ((CheckBox) feed.getChildAt(1)).setChecked(true);
            // The layout's last child submits the feedback.
            feed.getChildAt(feed.getChildCount() - 1).performClick();
            // The POST must send the news item's qmp_url as c2.
            ScreenTexts.awaitRequest(printed, "POST /Feedback/editFeedbackApp ", "\"c2\":\"http://news/1\"");
        } finally {
            System.setOut(out);
        }
    }
}
