/*
 * Checks that DiscussCommentActivity, started with a discussion passed as a JSON string under
 * PARAMS_NAME, shows that discussion and the comments from the activity/activityCommentList reply.
 * setUp stores the reply and opens ApiStandIn, and tearDown closes it.
 */
package com.brisatia.qmppro.ui.main.topic;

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
 * A discussion's comments, as the topic's discussion list opens them with the discussion as JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussCommentActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // A single comment by 李四, with the text the test waits for.
        ScreenTexts.reply(data, "activity/activityCommentList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"id\":\"9\",\"nickname\":\"李四\",\"anonymous\":\"0\",\"comment\":\"评论内容\",\"create_time\":\"2020-01-03 10:00:00\",\"like_num\":\"0\",\"like_status\":\"0\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheComments() throws Exception {
        // The discussion is passed as a JSON string with the same fields as an entry of
        // Community/topicCommentList.
        String discussion = "{\"id\":\"7\",\"ticket\":\"t7\",\"nickname\":\"张三\",\"anonymous\":\"0\",\"content\":\"讨论内容\",\"create_time\":\"2020-01-02 10:00:00\",\"comment_num\":\"1\",\"like_count\":\"3\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussCommentActivity.class)
                .putExtra(DiscussCommentActivity.PARAMS_NAME, discussion);
        DiscussCommentActivity screen = Robolectric.buildActivity(DiscussCommentActivity.class, intent).setup().get();
        // 评论详情 is the title; 讨论内容 comes from the intent's JSON, and 李四 and 评论内容 come from the
        // reply.
        ScreenTexts.await(screen, "评论详情", "讨论内容", "评论(1)", "李四", "评论内容");
    }
}
