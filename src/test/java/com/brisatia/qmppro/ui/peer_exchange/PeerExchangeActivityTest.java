/*
 * Opens the peer list of a project, passing the project id as ticket and a source value that marks
 * the product page. It waits for the one peer of the canned peerExchange reply to appear with its
 * name, role label, company and job.
 */
package com.brisatia.qmppro.ui.peer_exchange;

import android.content.Intent;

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
 * The peers of a project, opened from its detail page: the users of the reply with role and job.
 */
@RunWith(RobolectricTestRunner.class)
public class PeerExchangeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // Only high_list holds a peer; the mid and low lists are sent empty.
        ScreenTexts.reply(data, "companyDetail/peerExchange", "{\"status\":0,\"data\":{\"high_list\":[{\"name\":\"王测试\",\"role\":\"investor\",\"company\":\"测试资本\",\"zhiwu\":\"合伙人\",\"usercode\":\"c1\"}],\"mid_list\":[],\"low_list\":[]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsThePeersOfTheProject() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeerExchangeActivity.class)
                .putExtra("peer_exchange_ticket", "p1")
                .putExtra("peer_exchange_from", "peer_exchange_from_product");
        PeerExchangeActivity screen = Robolectric.buildActivity(PeerExchangeActivity.class, intent).setup().get();
        // The role "investor" from the reply is expected as the label "投资人", and company and job
        // as one text joined by three spaces.
        ScreenTexts.await(screen, "同行交流", "王测试", "投资人", "测试资本   合伙人");
    }
}
