package com.brisatia.qmppro.ui.project_librrary;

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
 * The project library, opened from the data tab by a logged-in user whose entry check passed:
 * the projects of the reply with round, amount and investors.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectLibraryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Product/productList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"库中项目\",\"yewu\":\"测试业务\",\"product_grade\":\"0\",\"heat_num\":\"88\","
                + "\"time\":\"2020.01.02\",\"lunci\":\"A轮\",\"money\":\"数千万人民币\",\"investor_info\":[{\"investor\":\"测试资本\"}]}]}}");
        mServer = new ApiStandIn(data);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheProjects() throws Exception {
        ProjectLibraryActivity screen = Robolectric.buildActivity(ProjectLibraryActivity.class).setup().get();
        ScreenTexts.await(screen, "项目库", "40万+项目数据", "库中项目", "测试业务", "A轮  数千万人民币  测试资本");
    }
}
