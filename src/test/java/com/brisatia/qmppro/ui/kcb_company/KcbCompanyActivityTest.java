/*
 * Serves the state-distribution and company-list replies through ApiStandIn, and opens the kcb
 * company library with no extras. It checks that the title and the listed company's name, status
 * and province appear. setUp opens ApiStandIn and tearDown closes it, so it spans the whole test
 * instead of a try block.
 */
package com.brisatia.qmppro.ui.kcb_company;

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

import java.nio.file.Path;

/**
 * The kcb company library, as the data page opens it: it lists the stand-in's companies.
 */
@RunWith(RobolectricTestRunner.class)
public class KcbCompanyActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set in setUp and closed in tearDown. Each test gets a fresh instance over its own temporary
     * folder.
     */
    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The state distribution holds one pass entry with count "3" and an empty stop list. None
        // of the awaited texts comes from it.
        ScreenTexts.reply(data, "kcb/kcbStateDistribution", "{\"status\":0,\"data\":{\"pass_list\":[{\"name\":\"已受理\",\"count\":\"3\"}],\"stop_list\":[]}}");
        // The awaited texts use company, current_status and province. The two dates are sent but
        // not checked.
        ScreenTexts.reply(data, "kcb/companySimpleList520", "{\"status\":0,\"data\":{\"list\":[{\"company\":\"测试科技\",\"province\":\"上海\",\"current_status\":\"已问询\",\"create_date\":\"2020-01-02\",\"update_date\":\"2020-02-03\"}]}}");
        // ApiStandIn is built only after both replies are written into the folder it serves.
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        // If setUp failed before mServer was assigned, this call would throw a
        // NullPointerException on top of the setUp error.
        mServer.close();
    }

    @Test
    public void listsTheCompanies() throws Exception {
        // Built with no intent extras, as the data page opens the library.
        KcbCompanyActivity screen = Robolectric.buildActivity(KcbCompanyActivity.class).setup().get();
        ScreenTexts.await(screen, "科创板公司库", "测试科技", "已问询", "上海");
    }
}
