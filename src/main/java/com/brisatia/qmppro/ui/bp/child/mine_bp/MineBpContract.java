/*
 * Pairs the mine-BP screen's presenter and view: the presenter loads the first page for a keyword,
 * and the view supplies the refresh control, list, search header and adapter slot that the
 * presenter fills.
 */
package com.brisatia.qmppro.ui.bp.child.mine_bp;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineBpContract {
    interface Presenter extends BasePresenter {
        /**
         * Keywords may be null when the user has not typed anything yet.
         */
        void getFirstData(String keywords);
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isEnable);

        RecyclerView getRecyclerView();

        void updateAdapter(MineBpAdapter adapter);

        android.view.View getHeaderView();
    }
}
