/*
 * Pairs the recruit detail screen's view and presenter: the presenter receives the launch bundle
 * through setExtras and pushes six display strings to the view's updateInfo.
 */
package com.brisatia.qmppro.ui.detail_secondary.recruit;

import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface RecruitDetailContract {

    interface Presenter extends BasePresenter {
        void setExtras(Bundle bundle);
    }

    interface View extends BaseView<Presenter> {
        void updateInfo(String navTitle, String headTitle, String salary, String city, String experience, String desc);
    }

}
