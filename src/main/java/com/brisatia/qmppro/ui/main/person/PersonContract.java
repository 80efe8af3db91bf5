package com.brisatia.qmppro.ui.main.person;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.BannerIosResponseBean;

import java.util.List;

/**
 * View and presenter pair for the person tab: hot persons in pages of six, a banner and the
 * new-card dot.
 */
public interface PersonContract {
    interface View extends BaseView<Presenter> {
        /**
         * One prebuilt grid per pager page.
         */
        void updateStateView(List<android.view.View> views);

        /**
         * 1 shows the dot, 0 hides it.
         */
        void showNewsMessageDot(int count);

        void showBanner(List<BannerIosResponseBean.ListBean> list);
    }

    interface Presenter extends BasePresenter {
        void getHotPersonList();

        void getBpCardCount();

        void getBanner();
    }
}
