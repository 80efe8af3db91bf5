/*
 * Pairs the discovery page's view with its presenter. The view opens destinations by string
 * resource id, takes the tool and chart adapters and exposes the chart list, while the presenter
 * builds the tools and loads the charts.
 */
package com.brisatia.qmppro.ui.main.find;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.check_data.CheckDataAdapter;

public interface FindContract {

    interface View extends BaseView<Presenter> {

        void toActivity(int title);

        void updateToolAdapter(CheckDataAdapter checkDataAdapter);

        void updateChartAdapter(FindChartAdapter chartAdapter);

        RecyclerView getChartRecyclerView();
    }

    interface Presenter extends BasePresenter {

        void updateTool();

        void showChartList();
    }
}
