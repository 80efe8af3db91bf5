/*
 * Checks that the feedback screen lists the entries of a canned reply from a local ApiStandIn.
 * setUp writes the reply into a temporary folder before building the server on it, and tearDown
 * closes the server. The test signs a user in and waits for the title and one entry's project,
 * description and status.
 */
package com.brisatia.qmppro.ui.minefeed;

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
 * The signed-in user's feedback, as the mine page opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFeedActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One feedback entry with an empty url array and a complete value of 处理中.
        ScreenTexts.reply(data, "feedback/myFeedbackList", "{\"status\":0,\"data\":{\"list\":[{\"type\":\"项目\",\"product\":\"反馈项目\",\"desc\":\"信息有误\",\"time\":\"2020-01-02\",\"url\":[],\"complete\":\"处理中\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheFeedback() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineFeedActivity screen = Robolectric.buildActivity(MineFeedActivity.class).setup().get();
        // The awaited status text 正在处理 is not the reply's complete value word for word, so the
        // screen shows its own status wording.
        ScreenTexts.await(screen, "我的反馈", "反馈项目", "信息有误", "正在处理");
    }
}
