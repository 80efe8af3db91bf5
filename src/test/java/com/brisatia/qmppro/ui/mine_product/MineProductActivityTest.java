/*
 * Checks that the claimed projects screen lists the rows of a canned reply from a local
 * ApiStandIn. setUp writes the reply to a temporary folder and then builds the server on it;
 * tearDown closes the server. The test saves a user id and phone, builds the activity and waits
 * for the title and the row's texts.
 */
package com.brisatia.qmppro.ui.mine_product;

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
 * The signed-in user's claimed projects, as the more page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineProductActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // A single claimed project with op_flag 3 and bp_open_flag 1. The awaited name and summary
        // are its product and yewu fields.
        ScreenTexts.reply(data, "ProductClaim/showClaimProduct", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"我的项目甲\",\"yewu\":\"项目简介\",\"lunci\":\"天使轮\",\"op_flag\":\"3\",\"bp_data\":{\"bp_open_flag\":\"1\"},\"needinfo\":{\"state\":\"\"}}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheClaimedProjects() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineProductActivity screen = Robolectric.buildActivity(MineProductActivity.class).setup().get();
        // 谁看过 is not in the reply, so this text comes from the screen itself rather than from the
        // row data.
        ScreenTexts.await(screen, "我的项目", "我的项目甲", "项目简介", "谁看过");
    }
}
