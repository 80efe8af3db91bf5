/*
 * Pairs the report list screen with its presenter: the view hands over its list and refresh
 * controls, and the presenter drives loading and supplies the adapter.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.financial_report;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface FinancialReportContract {
    
    interface Presenter extends BasePresenter {
        /**
         * Restarts loading from the first page; the flag chooses the short home list or the full
         * paged list.
         */
        void getFirstData(boolean isHome);
    }
    
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();
        
        void startRefresh();
        
        void stopRefresh(boolean success);
        
        void updateAdapter(FinancialReportAdapter adapter);
    }
}
