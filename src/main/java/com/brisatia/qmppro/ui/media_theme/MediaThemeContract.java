/*
 * Pairs the presenter and view roles of the media-source detail screen. The presenter loads the
 * detail, the paged activity list and the follow state, and reports back through the view's update
 * and refresh callbacks.
 */
package com.brisatia.qmppro.ui.media_theme;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MediaThemeContract {

    interface Presenter extends BasePresenter {

        void getThemeDetail();

        /**
         * The id stored here is read by getThemeDetail, refreshInformation and themeFocus, so this
         * must be called first.
         */
        void setExtra(Bundle arguments);

        void getMoreInformation();

        void refreshInformation();

        void themeFocus();

    }

    interface View extends BaseView<Presenter> {

        void updateTitleView(String mediaSourceName, String logo);

        void updateContentView(String description);

        void updateSubscribeView(boolean isSubscribe);

        void updateAdapter(MediaThemeAdapter mAdapter);

        void stopRefresh(boolean success);

        void startRefresh();

        void showThemeFocusFailed(int code, String message);

        RecyclerView getRecyclerView();

    }

}
