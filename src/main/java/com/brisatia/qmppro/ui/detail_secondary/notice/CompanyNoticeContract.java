/*
 * Pairs the notice fragment with its presenter: the presenter builds the adapter and asks the view
 * for the header, refresh state and PDF launch, while the view forwards refresh, search, filter
 * and activity-result events back to the presenter.
 */
package com.brisatia.qmppro.ui.detail_secondary.notice;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CompanyNoticeContract {

    interface CompanyNoticeFragmentView extends BaseView<CompanyNoticeFragmentPresenter> {

        void updateAdapter(CompanyNoticeAdapter adapter);

        void startRefresh();

        void stopRefresh(boolean success);

        void startPdfView(Intent intent, int requestCode);

        View getHeaderView();

        RecyclerView getRecyclerView();
    }

    interface CompanyNoticeFragmentPresenter extends BasePresenter {

        void getFirstData(boolean isHome, String keyWord, String type);

        void setDataSource(String ticket, String area);

        void startResult(int requestCode);
    }
}
