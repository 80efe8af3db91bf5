/*
 * Opens another user's card, with that user's id under CARD_UNIONIDS_INTENT while "u1" is the
 * stored user. It waits for the name, role, company and job from showUserInfomation, plus the
 * "用户观点" heading.
 */
package com.brisatia.qmppro.ui.person.user;

import android.content.Intent;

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
 * Another user's card, opened from a dynamic's author: name, role, company and job of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInformActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The card is for "u2", an id other than the stored "u1", as for someone else's card;
        // focus_status 0 is also served.
        ScreenTexts.reply(data, "user/showUserInfomation", "{\"status\":0,\"data\":{\"uuid\":\"u2\",\"nickname\":\"李测试\",\"user_type\":\"投资人\",\"company\":\"测试资本\",\"zhiwei\":\"投资经理\",\"focus_status\":0}}");
        // An empty release list, count "0", so the test does not depend on any releases.
        ScreenTexts.reply(data, "activity/getDetailReleaseList", "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}");
        mServer = new ApiStandIn(data);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheUsersCard() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInformActivity.class)
                .putExtra(UserInformActivity.CARD_UNIONIDS_INTENT, "u2");
        UserInformActivity screen = Robolectric.buildActivity(UserInformActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "李测试", "投资人", "测试资本", "投资经理", "用户观点");
    }
}
