/*
 * Pairs the FA event presenter with its view. The presenter loads list data for a lunci value, a
 * tag and a home flag, and also fetches showUserHangye data and user status. The view exposes
 * refresh control, the list, header and footer views, and storage for filter data.
 */
package com.brisatia.qmppro.ui.fa_event;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface FaEventContract {
    interface Presenter extends BasePresenter {
        void getFirstData(String lunci, String tag, boolean isHome);

        void showUserHangye();

        void getUserStatus();
    }

    interface View extends BaseView<FaEventContract.Presenter> {
        void startRefresh();

        void stopRefresh(boolean isFinish);

        RecyclerView getRecyclerView();

        void updateAdapter(FaEventAdapter adapter);

        android.view.View getHeaderView();

        void updateHeader(String lunci);

        android.view.View getFooterView();

        void updateFilterData(List<ShowUserHangyeResponseBean> data);
    }
}
