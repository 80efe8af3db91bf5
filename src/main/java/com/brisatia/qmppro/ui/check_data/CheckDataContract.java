/*
 * Declares the view and presenter roles of the check-data screen. The view has a reset hook, one
 * navigation method per tool destination, and toDetail keyed by an int type. The presenter builds
 * the adapters for each section of the screen and handles switching into and out of edit mode.
 */
package com.brisatia.qmppro.ui.check_data;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CheckDataContract {

    interface View extends BaseView<Presenter> {

        void onResetData();

        void toRecruitPosition();

        void toReport();

        void toDau();

        void toHotSearch();

        void toPayService();

        void toNearSearch();

        void toFindPerson();

        void toKcb();

        void toHotRace();

        void toCompany();

        void toNewStock();

        void toStockHk();

        void toStockUs();

        void toFAEvent();

        void toProjectLibrary();

        void toFALibrary();

        void toAgencyLibrary();

        void toForeignLibrary();

        void toEventLibrary();

        void toUnicorn();

        void toDemandSquare();

        void toFindCooperation();

        void toNewTrack();

        void toFinancingProject();

        void toFinancingStatistics();

        void toProspectus();

        void toStockA();

        void toNewOTCMarket();

        void toInformTrack();

        void toAlbum();

        void toChooseProject();

        void toDetail(int type);

        void toAtlas();
    }

    interface Presenter extends BasePresenter {

        void setEdit(boolean isEdit);

        CheckTopAdapter getTopAdapter();

        /**
         * Unlike the other adapter getters, this one receives the RecyclerView it will serve.
         */
        CheckDataAdapter getBottomAdapter(RecyclerView bottomRv);

        CheckDataAdapter getToolAdapter();

        CheckDataAdapter getStockAdapter();

        CheckDataAdapter getForeignAdapter();

        CheckDataAdapter getSecondMarketAdapter();

        CheckDataAdapter getResearchAdapter();

        CheckDataAdapter getAnalysisAdapter();

        void onEditClick(boolean isReset);
    }

}
