package com.brisatia.qmppro.ui.claim_register;

import android.app.Application;
import android.content.Intent;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Claiming a project, opened from the project detail with its name and ticket: the form is titled
 * after the project and filled with the signed-in user's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimRegisterActivityTest {
    @Test
    public void showsTheProjectAndTheUsersName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPrefUtils.saveUserUUid(app, "u1");
        SPrefUtils.saveUserNickName(app, "张三");
        Intent intent = new Intent(app, ClaimRegisterActivity.class)
                .putExtra("claim_register_intent_product", "甲项目")
                .putExtra("claim_register_intent_ticket", "t1");
        ClaimRegisterActivity screen = Robolectric.buildActivity(ClaimRegisterActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "认领甲项目", "张三");
    }
}
