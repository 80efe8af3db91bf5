/*
 * Checks WindSoundActivity, the feed built from the Activity/gossipActivity reply. One test waits
 * for the screen title and a post's flower_name and content. The other stores a post with one
 * comment, logs in, and taps the comment's link text, expecting the post's comments screen to
 * start with the post's ticket. setUp stores the default reply and opens ApiStandIn, and the
 * second test overwrites that reply before building the screen.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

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
        // Every list field is present but empty, so the post carries only its name, content,
        // counts and like status.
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
        // 行业内幕 is the screen title; 匿名花 and 行业传闻内容 come from the reply.
        ScreenTexts.await(screen, "行业内幕", "匿名花", "行业传闻内容");
    }

    @Test
    public void tappingACommentOpensThePostsComments() throws Exception {
        // The user is logged in before the screen is built, so the comment tap runs as a logged-in
        // user.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "user-1");
        // This is setUp's reply with comment_num 1 and one comment added; it replaces the stored
        // reply before the screen asks for it.
        ScreenTexts.reply(folder.getRoot().toPath(), "Activity/gossipActivity", "{\"status\":0,\"data\":{\"list\":[{\"ticket\":\"t1\",\"flower_name\":\"匿名花\",\"content\":\"行业传闻内容\",\"like_count\":\"3\",\"comment_num\":\"1\",\"like_status\":0,\"image_list\":[],\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[],\"industry_list\":[],\"comment_list\":[{\"ticket\":\"c1\",\"nickname\":\"王五\",\"anonymous\":\"0\",\"comment\":\"评论一\"}]}]}}");
        WindSoundActivity screen = Robolectric.buildActivity(WindSoundActivity.class).setup().get();
        // The comment shows as the nickname, a colon and a space, then the comment text.
        ScreenTexts.await(screen, "王五: 评论一");

        TextView comment = screen.findViewById(R.id.comment_item);
        // An offset one past the start of 评论一 lies inside the comment text; in "王五: 评论一" that
        // start is 4, so the offset is 5, and the clickable span there is then run directly.
        int at = comment.getText().toString().indexOf("评论一") + 1;
        ((Spanned) comment.getText()).getSpans(at, at, ClickableSpan.class)[0].onClick(comment);
        // The started activity must carry the post's ticket t1, not the comment's c1, as
        // dynamics_comment_ticket.
        assertEquals("t1", shadowOf(screen).getNextStartedActivity().getStringExtra("dynamics_comment_ticket"));
    }
}
