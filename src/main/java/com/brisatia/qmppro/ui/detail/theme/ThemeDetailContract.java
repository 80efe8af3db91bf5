/*
 * Declares the contract between the theme detail screen and its presenter. The view receives the
 * title, description, subscription state, subscriber count, list adapter and refresh result. The
 * presenter offers the detail request, list refresh and paging, read marking and the subscribe
 * toggle.
 */
package com.brisatia.qmppro.ui.detail.theme;

import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

/**
 * 功能：专题详情契约
 */
public interface ThemeDetailContract {
    interface View extends BaseView<Presenter> {
        void updateTitleView(String title);

        void updateContentView(String content);

        void updateSubscribeNumView(String num);

        void updateSubscribeView(boolean isSubscribed);

        void updateAdapter(ThemeDetailAdapter adapter);

        void refreshLayout();

        void updateRefresh(boolean isSuccess);

        void showThemeFocusFailed(int code, String msg);
    }

    interface Presenter extends BasePresenter {
        void getThemeDetail();

        void setExtra(Bundle extra);

        void refreshInformation();

        void getMoreInformation();

        void readActivityNews(String ticket);

        void themeFocus();
    }
}
