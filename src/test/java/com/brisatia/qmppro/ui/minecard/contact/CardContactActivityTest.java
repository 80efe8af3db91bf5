/*
 * Checks that the entrusted contacts screen lists the rows of a canned reply from a local
 * ApiStandIn. setUp writes the reply into a temporary folder before building the server on it, and
 * tearDown closes the server. The test signs a user in, builds the activity and waits for the
 * title and one contact's name, role and company.
 */
package com.brisatia.qmppro.ui.minecard.contact;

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
 * The signed-in user's entrusted contacts, as the mine page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class CardContactActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One contact of type person; count is 1 to match the single list entry.
        ScreenTexts.reply(data, "Entrust/entrustList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"type\":\"person\",\"contacts\":\"联系人乙\",\"zhiwei\":\"创始人\",\"company\":\"丁公司\",\"telephone\":\"13900000000\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheEntrustedContacts() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        CardContactActivity screen = Robolectric.buildActivity(CardContactActivity.class).setup().get();
        // The awaited texts after the title are the row's contacts, zhiwei and company fields.
        ScreenTexts.await(screen, "委托联系", "联系人乙", "创始人", "丁公司");
    }
}
