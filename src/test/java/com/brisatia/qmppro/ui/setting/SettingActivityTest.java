/*
 * Checks that the settings screen, built after a user id and a phone number are saved through
 * SPrefUtils, shows its title, the flower-name row and the logout row.
 */
package com.brisatia.qmppro.ui.setting;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void offersLogoutToALoggedInUser() throws Exception {
        // The screen requests nothing; a stored phone number is what shows the logout row.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Of the three awaited texts, only the logout row depends on the stored phone; the other
        // two belong to the screen itself.
        ScreenTexts.await(activity, "设置", "我的花名", "退出登录");
    }
}
