/*
 * Hosts the VIP-gifting screen: it sets the layout and styles the system bars. It then reuses the
 * fragment already in the content frame, or creates and loads a new one. Finally it attaches a new
 * presenter to whichever fragment instance is used.
 */
package com.brisatia.qmppro.ui.send_vip;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * 赠送VIP页
 */

public class SendVipActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_vip);

        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .fitsSystemWindows(true)
                .init();

        // Looking up the existing fragment first means a recreated activity keeps its restored
        // fragment instead of adding a second copy to the same frame.
        SendVipFragment sendVipFragment = (SendVipFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (sendVipFragment == null) {
            sendVipFragment = SendVipFragment.newInstance();
            loadRootFragment(R.id.content_frame, sendVipFragment);
        }

        // The constructor calls setPresenter on the fragment, and the fragment's initData uses
        // that presenter, so this has to happen before the fragment's view is created.
        new SendVipPresenterImpl(sendVipFragment);
    }

}
