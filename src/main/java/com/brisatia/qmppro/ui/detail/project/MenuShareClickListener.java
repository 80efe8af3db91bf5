/*
 * Opens the project detail fragment's share menu when the menu button is tapped, first recording
 * an event code through AppDotUtil.
 */
package com.brisatia.qmppro.ui.detail.project;

import android.view.View;

import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;

class MenuShareClickListener extends SingleClickListener {
    final ProjectDetailFragment fragment;

    @CheckLogin
    @Override
    protected void onSingleClick(View v) {
        // The event is inserted before showMenu is called.
        AppDotUtil.getInstance().insertData("300046");
        fragment.showMenu();
    }

    MenuShareClickListener(ProjectDetailFragment projectDetailFragment) {
        this.fragment = projectDetailFragment;
    }
}
