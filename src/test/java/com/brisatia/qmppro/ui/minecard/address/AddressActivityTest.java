/*
 * Checks that the address book screen lists the friends in a canned reply from a local ApiStandIn.
 * setUp writes the reply into a temporary folder and then builds the server on it; tearDown closes
 * the server. The test signs a user in and waits for the title and the friend's name, position and
 * company.
 */
package com.brisatia.qmppro.ui.minecard.address;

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
 * The address book of friends gained by exchanging cards, as the invest page opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // Unlike the list replies in the other screens, data here is a bare array of friends and
        // not an object holding a list.
        ScreenTexts.reply(data, "card/friendList", "{\"status\":0,\"data\":[{\"nickname\":\"名片好友\",\"position\":\"总监\",\"company\":\"丙公司\",\"usercode\":\"u9\"}]}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheFriends() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Each awaited text after the title is one field of the single friend: nickname, position
        // and company.
        ScreenTexts.await(screen, "通讯录", "名片好友", "总监", "丙公司");
    }
}
