/*
 * Checks that the about page shows the introduction and contact details from a canned reply served
 * by a local ApiStandIn. setUp writes the reply into a temporary folder and builds the server on
 * it; tearDown closes it. No user is signed in for this screen.
 */
package com.brisatia.qmppro.ui.my;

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
 * The about page, as the mine page opens it: the stand-in's introduction and contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutQmpActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The reply also carries phone and website, but only the introduction, email and wechat
        // are checked.
        ScreenTexts.reply(data, "Common/clauseInformation", "{\"status\":0,\"data\":{\"introduction\":\"测试介绍文字\",\"email\":\"help@example.com\",\"wechat\":\"help_wx\",\"phone\":\"400 000 0000\",\"website\":\"https://example.com\"}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheContacts() throws Exception {
        AboutQmpActivity screen = Robolectric.buildActivity(AboutQmpActivity.class).setup().get();
        ScreenTexts.await(screen, "关于我们", "测试介绍文字", "官方邮箱：help@example.com", "微信客服：help_wx");
    }
}
