/*
 * Checks that TopicDiscussListActivity, started with a TopicListBean under PARAMS_NAME, shows the
 * topic's header and the discussions from the Community/topicCommentList reply. setUp stores that
 * reply and an empty one for Community/addTopicReadNum, then opens ApiStandIn; tearDown closes it
 * after each test.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.topic.bean.TopicListBean;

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
 * A topic's discussions, as the topic list opens them with the chosen topic.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDiscussListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Community/topicCommentList", "{\"status\":0,\"data\":{\"list\":[{\"id\":\"7\",\"ticket\":\"t7\",\"nickname\":\"张三\",\"anonymous\":\"0\",\"content\":\"讨论内容\",\"create_time\":\"2020-01-02 10:00:00\",\"comment_num\":\"1\",\"like_count\":\"3\"}]}}");
        // An empty success reply, so the read-count request is answered too.
        ScreenTexts.reply(data, "Community/addTopicReadNum", "{\"status\":0,\"data\":{}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheTopicsDiscussions() throws Exception {
        // The topic goes into the intent as a bean; putExtra accepts it only as a Serializable or
        // Parcelable value.
        TopicListBean.ListBean topic = new TopicListBean.ListBean();
        topic.setId("1");
        topic.setTopic("测试话题");
        topic.setDescription("话题描述");
        topic.setRead_count("10");
        topic.setReply_count("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDiscussListActivity.class)
                .putExtra(TopicDiscussListActivity.PARAMS_NAME, topic);
        TopicDiscussListActivity screen = Robolectric.buildActivity(TopicDiscussListActivity.class, intent).setup().get();
        // Read and reply counts of 10 and 2 show as 阅读10  讨论2, with two spaces between; 张三 and
        // 讨论内容 come from the reply.
        ScreenTexts.await(screen, "测试话题", "阅读10  讨论2", "张三", "讨论内容");
    }
}
