/*
 * Checks that recommended projects from a canned tag/recommendProductList reply are listed under
 * the day they were pushed, for the saved user u1. The reply nests a list of projects inside each
 * push_date group, and the test awaits the heading and the row texts.
 */
package com.brisatia.qmppro.ui.project_recommend;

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
 * Recommended projects, opened from the main screen: the projects of the reply grouped by the
 * day they were pushed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectRecommendActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // Each outer entry is one push day with its own inner list. Here one day holds one
        // project.
        ScreenTexts.reply(data, "tag/recommendProductList", "{\"status\":0,\"data\":{\"list\":[{\"push_date\":\"2020-01-02\",\"list\":["
                + "{\"product\":\"推荐项目\",\"lunci\":\"天使轮\",\"tag\":\"企业服务\",\"yewu\":\"测试业务\",\"news_title\":\"一则相关新闻\"}]}]}}");
        mServer = new ApiStandIn(data);
        // The user is saved before the activity is built, so the first request is made as u1.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheRecommendedProjects() throws Exception {
        ProjectRecommendActivity screen = Robolectric.buildActivity(ProjectRecommendActivity.class).setup().get();
        // push_date "2020-01-02" is shown as the heading "2020.01.02", with dots. The project's
        // product, lunci and yewu texts appear in its row.
        ScreenTexts.await(screen, "项目推荐", "2020.01.02", "推荐项目", "天使轮", "测试业务");
    }
}
