/*
 * Pairs the industry screen's view with its presenter: the presenter fetches the tag ranking, a
 * tag's recent trend and its race list, and sends results back through the view's update methods,
 * which draw the cards, chart, header and race list.
 */
package com.brisatia.qmppro.ui.atlas;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.GetTagRecentTrendPicResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTupuTagRankByField1ResponseBean;

import java.util.List;

public interface IndustryContract {

    interface View extends BaseView<Presenter> {

        void updateData(List<GetTupuTagRankByField1ResponseBean> rank);

        void getDataFailed();

        void updateChart(List<GetTagRecentTrendPicResponseBean.ListBean> list);

        void updateAdapter(IndustryRaceAdapter adapter);

        /**
         * Returns the same RecyclerView that updateAdapter fills.
         */
        RecyclerView getRecyclerView();

        void updateChartHeader(String num, String money);

    }

    interface Presenter extends BasePresenter {

        void getData();

        void getHotRacetrack(String title);

        void getTagRecentTrendPic(String tag);

    }

}
