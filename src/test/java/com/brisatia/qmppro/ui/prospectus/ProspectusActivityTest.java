/*
 * Checks that the prospectus screen lists each document of a canned Report/prospectusList reply.
 * It shows the title combined with size and date, and shows the industry, listing venue and
 * company as separate texts.
 */
package com.brisatia.qmppro.ui.prospectus;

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
 * Prospectuses, opened from the find tab: the documents of the reply with size, date, industry
 * and company.
 */
@RunWith(RobolectricTestRunner.class)
public class ProspectusActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The link points to the local host and is never opened here.
        ScreenTexts.reply(data, "Report/prospectusList", "{\"status\":0,\"data\":{\"list\":[{\"title\":\"测试股份招股说明书\",\"size\":\"2.1M\",\"report_time\":\"2020-01-02\","
                + "\"link\":\"http://127.0.0.1/p.pdf\",\"hangye1\":\"企业服务\",\"shangshididian\":\"科创板\",\"product\":\"测试股份\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheProspectuses() throws Exception {
        ProspectusActivity screen = Robolectric.buildActivity(ProspectusActivity.class).setup().get();
        // title, size and report_time form one text, "测试股份招股说明书(2.1M/2020-01-02)". hangye1,
        // shangshididian and product each show on their own.
        ScreenTexts.await(screen, "招股书", "测试股份招股说明书(2.1M/2020-01-02)", "企业服务", "科创板", "测试股份");
    }
}
