/*
 * Checks MineCommentActivity with a saved user uuid and phone. It loads activity/commentList from
 * ApiStandIn, and the test waits for the screen title, the user's comment and the content it was
 * made on.
 */
package com.brisatia.qmppro.ui.mine_comment;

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
 * The signed-in user's comments, as the mine page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCommentActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One comment with anonymous "0"; comment holds the user's text and content holds the post
        // it answers, both awaited below.
        ScreenTexts.reply(data, "activity/commentList", "{\"status\":0,\"data\":{\"list\":[{\"id\":\"1\",\"nickname\":\"我\",\"anonymous\":\"0\",\"comment\":\"我的评论内容\",\"content\":\"原动态内容\",\"create_time\":\"2020-01-02 10:00:00\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheComments() throws Exception {
        // The uuid and phone are saved before buildActivity, so they are in place when the screen
        // starts loading.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineCommentActivity screen = Robolectric.buildActivity(MineCommentActivity.class).setup().get();
        ScreenTexts.await(screen, "我的评论", "我的评论内容", "原动态内容");
    }
}
