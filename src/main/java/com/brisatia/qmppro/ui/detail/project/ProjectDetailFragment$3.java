package com.brisatia.qmppro.ui.detail.project;

import android.view.View;

import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;

class ProjectDetailFragment$3 extends SingleClickListener {
    final ProjectDetailFragment outer;

    @CheckLogin
    @Override
    protected void onSingleClick(View v) {
        AppDotUtil.getInstance().insertData("300046");
        outer.showMenu();
    }

    ProjectDetailFragment$3(ProjectDetailFragment projectDetailFragment) {
        this.outer = projectDetailFragment;
    }
}
