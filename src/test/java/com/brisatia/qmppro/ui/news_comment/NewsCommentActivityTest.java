/*
 * Checks a news page opened from a recommend list against a canned channel detail reply from a
 * local ApiStandIn. setUp writes the reply into a temporary folder and builds the server on it,
 * and tearDown closes it. open builds the activity with the ticket and a page URL on the same
 * server. One test waits for the media source texts. The other signs a user in and captures
 * System.out, then writes and sends a comment and checks the posted request.
 */
package com.brisatia.qmppro.ui.news_comment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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
        // Ticket n1 matches the intent's ticket. is_focus_media_source 0 leaves the source
        // unsubscribed. product_list holds one entry while the agency, person and theme lists are
        // empty.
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
        // 订阅 is expected while the source is not followed, and 相关1个 counts the single product
        // relation.
        ScreenTexts.await(open(), "测试媒体", "2020-01-02", "订阅", "相关1个");
    }

    @Test
    public void sendsACommentWrittenOnThePage() throws Exception {
        // A signed-in id is saved before the page opens, so sending the comment has a user.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The capture starts before open, so requests made while building the page are also
        // printed into the buffer.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            NewsCommentActivity screen = open();
            // The bottom hint opens the comment editor; sending its text posts the comment.
            screen.findViewById(R.id.comment_default_bottom_text).performClick();
            // The editor opens as a MaterialDialog, and its input sits inside the dialog's custom
            // view.
            EditText edit = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.comment_text);
            edit.setText("好文章");
            // The send action on the input triggers the post without any button press.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // Waits for the printed line for this endpoint and returns it; the trailing space ends
            // the path.
            String request = ScreenTexts.awaitRequest(printed, "POST /activity/activityComment ");
            // The request is the failure message, so a mismatch shows what was actually sent.
            assertTrue(request, request.contains("\"comment\":\"好文章\""));
        } finally {
            // Restored in finally, so a failure does not leave System.out pointing at the buffer.
            System.setOut(out);
        }
    }

    /**
     * Each test builds the page the same way, from the recommend source with ticket n1.
     */
    private NewsCommentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsCommentActivity.class)
                .putExtra("news_comment_from", "news_comment_from_recommend")
                .putExtra("news_comment_ticket", "n1")
                .putExtra("news_comment_url", "http://127.0.0.1:" + mServer.port() + "/news/n1");
        return Robolectric.buildActivity(NewsCommentActivity.class, intent).setup().get();
    }
}
