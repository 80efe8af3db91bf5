package com.brisatia.qmppro.ui.create_register;

import android.app.Application;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Registering a project, opened from "my projects": the form with the signed-in user's name.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateRegisterActivityTest {
    @Test
    public void showsTheFormWithTheUsersName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPrefUtils.saveUserUUid(app, "u1");
        SPrefUtils.saveUserNickName(app, "张三");
        CreateRegisterActivity screen = Robolectric.buildActivity(CreateRegisterActivity.class).setup().get();
        ScreenTexts.await(screen, "项目信息", "张三");
    }
}
