/*
 * Checks MineLikeActivity with a saved user uuid and phone. It loads activity/myLikeActivity from
 * ApiStandIn, and the test waits for the screen title and the liked post's author and viewpoint.
 */
package com.brisatia.qmppro.ui.mine_like;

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
 * The posts the signed-in user liked, as the mine page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineLikeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One liked post with every tag and image list empty, like_status "1" and like_count "5";
        // only nickname and viewpoint are awaited.
        ScreenTexts.reply(data, "activity/myLikeActivity", "{\"status\":0,\"data\":{\"list\":[{\"ticket\":\"d1\",\"nickname\":\"发帖人\",\"anonymous\":\"0\",\"viewpoint\":\"赞过的观点\",\"create_time\":\"2020-01-02 10:00:00\",\"like_status\":\"1\",\"like_count\":\"5\",\"comment_num\":\"0\",\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[],\"image_list\":[]}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheLikedPosts() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineLikeActivity screen = Robolectric.buildActivity(MineLikeActivity.class).setup().get();
        // The title comes first, then the post's nickname and viewpoint from the reply.
        ScreenTexts.await(screen, "我的点赞", "发帖人", "赞过的观点");
    }
}
