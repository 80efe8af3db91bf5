/*
 * Pairs view and presenter for the local document list. The presenter loads through getFirstData
 * and returns results through updateAdapter and stopRefresh.
 */
package com.brisatia.qmppro.ui.bp.child.local_bp;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface LocalBpContract {

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean s);

        String getFilesDir();

        void updateAdapter(LocalBpAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstData();
    }
}
