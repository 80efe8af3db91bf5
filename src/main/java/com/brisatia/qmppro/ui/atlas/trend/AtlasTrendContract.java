/*
 * Pairs the trend screen's view and presenter under one contract. The presenter exposes one fetch
 * per screen section, each taking the tag. The view receives the results either as adapters the
 * presenter has already built or as raw lists for the chart, trend and rotation sections. The view
 * also supplies the area RecyclerView so the presenter can attach an empty view to it.
 */
package com.brisatia.qmppro.ui.atlas.trend;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.AtlasTouZiCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagInvestmentTrendResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagTrendPicResponseBean;

import java.util.List;

public interface AtlasTrendContract {
    interface View extends BaseView<Presenter> {
        /**
         * Despite its parameter name this takes the raw list, and it may be null when the request
         * fails.
         */
        void updateTouZiCount(List<AtlasTouZiCountResponseBean> adapter);
        void updateMoneyNum(AtlasRaceAdapter atlasRaceAdapter);
        void updateAgencyAdapter(AtlasBarAdapter agencyAdapter);

        void showRotation(List<GetTagTrendPicResponseBean.RotationListBean> rotationList);

        void updateAreaAdapter(AtlasAreaAdapter atlasAreaAdapter);

        void dismissLoadingView();

        void showTrend(List<GetTagInvestmentTrendResponseBean.ListBean> trend);

        void updateAtlasBarAdapter(AtlasBarAdapter atlasRateAdapter);

        void updateOpenTimeAdapter(AtlasBarAdapter adapter);

        /**
         * Used by the presenter only as the parent for the area adapter's empty view, so it must
         * return the recycler that will show that adapter.
         */
        RecyclerView getAtlasAreaRecyclerView();
    }

    interface Presenter extends BasePresenter {
        void getData(String tag);
        void getInvestmentTrend(String tag, String timeInterval);
        void getTagCity(String tag);
        void getRongziSuccessRate(String tag);
        void getOpenTime(String tag);
        void getTouZiCount(String tag, String type);
        void getMoneyNum(String tag, String type);
    }
}
