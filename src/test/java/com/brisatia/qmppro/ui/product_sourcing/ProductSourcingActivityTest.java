/*
 * Tests project sourcing for a logged-in user with canned replies for subscribed tags and the
 * subscribed product list. uuid "u1" is saved before the screen is built. The test waits for the
 * title, the AI scout tab, the tag tab 企业服务, and the project name and business from the list
 * reply.
 */
package com.brisatia.qmppro.ui.product_sourcing;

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
 * Project sourcing of a logged-in user, opened from the data tab: one tab per subscribed tag after
 * the AI scout, whose first page lists the projects of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSourcingActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Tag/showSubscribeTag", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"tag\":\"企业服务\"}]}}");
        // One project under tag 企业服务; of its fields, only product and yewu are checked.
        ScreenTexts.reply(data, "tag/subscriptionProductList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"product\":\"星探项目\",\"yewu\":\"测试业务\",\"tag\":\"企业服务\",\"lunci\":\"A轮\",\"money\":\"千万级\",\"tzr\":\"测试资本\",\"product_grade\":\"3\",\"time\":\"2020-01-02\"}]}}");
        mServer = new ApiStandIn(data);
        // The uuid is stored before the screen is built, so it is present from its first request.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheScoutedProjects() throws Exception {
        ProductSourcingActivity screen = Robolectric.buildActivity(ProductSourcingActivity.class).setup().get();
        ScreenTexts.await(screen, "项目Sourcing", "AI星探", "企业服务", "星探项目", "测试业务");
    }
}
