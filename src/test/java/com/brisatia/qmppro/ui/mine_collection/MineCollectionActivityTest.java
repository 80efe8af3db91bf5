/*
 * Checks MineCollectionActivity with a saved user against a UserFollow/showFollowProduct reply.
 * The three tab titles must show, and the project tab must list the collected project with its
 * business and collected label.
 */
package com.brisatia.qmppro.ui.mine_collection;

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
 * The signed-in user's collections, as the mine page opens them: the project tab first.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCollectionActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // is_focus "1" is the state the test expects to be shown as 已收藏.
        ScreenTexts.reply(data, "UserFollow/showFollowProduct", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"收藏项目\",\"yewu\":\"项目业务\",\"is_focus\":\"1\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheCollectedProjects() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineCollectionActivity screen = Robolectric.buildActivity(MineCollectionActivity.class).setup().get();
        // Only the project tab's reply is written, so only the project tab's rows are checked; the
        // other two tabs are checked by title alone.
        ScreenTexts.await(screen, "项目", "机构", "新闻", "收藏项目", "项目业务", "已收藏");
    }
}
