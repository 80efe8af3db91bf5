/*
 * Pairs the BP selection presenter and view: the view provides the refresh control, list, search
 * header and adapter slot, while the presenter loads data for a keyword and builds the result to
 * return.
 */
package com.brisatia.qmppro.ui.bp_select;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface BpSelectedContract {
    interface Presenter extends BasePresenter {
        void getFirstData(String keywords);

        /**
         * The fragment treats a null return as nothing chosen and shows a prompt instead of
         * finishing.
         */
        Intent getIntent();
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isEnable);

        RecyclerView getRecyclerView();

        void updateAdapter(BpSelectedAdapter adapter);

        android.view.View getHeaderView();
    }
}
