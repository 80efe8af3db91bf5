package com.brisatia.qmppro.ui.my.vip;

import android.content.Intent;

import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The membership card, as the mine page opens it with the user's name, days left, end and start.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {
    @Test
    public void showsTheMembership() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipCenterActivity.class)
                .putExtra("data", new String[]{"普通会员", "30", "2030-01-01", "2029-01-01"});
        VipCenterActivity screen = Robolectric.buildActivity(VipCenterActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "会员中心", "普通会员", "剩余30天", "有效期至：2030-01-01", "开通时间：2029-01-01");
    }
}
