/*
 * Contract between the home news screen and its presenter: the presenter loads the channel list
 * and hands it to the view, which can also take an unread-message count.
 */
package com.brisatia.qmppro.ui.main.homenews;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ThemeListResponseBean;

import java.util.List;

public interface HomeNewsContact {
    interface HomeNewsView extends BaseView<HomeNewsPresenter> {

        void showNewsMessageDot(int count);

        void showThemeResult(List<ThemeListResponseBean> list);
    }

    interface HomeNewsPresenter extends BasePresenter {

        void getThemeList();
    }
}
