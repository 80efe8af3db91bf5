/*
 * Pairs this screen's view and presenter interfaces. The presenter must receive the extras before
 * either request. Each request's boolean picks the week range when true and the month range when
 * false. The view receives chart entries together with the source rows whose dates label the X
 * axis.
 */
package com.brisatia.qmppro.ui.detail_secondary.appdata;

import android.os.Bundle;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.GetAppDownloadResponseBean;
import com.brisatia.qmppro.common.bean.response.GetAppRankResponseBean;

import java.util.List;

public interface AppDataDetailContact {

    interface View extends BaseView<Presenter> {
        void updateLineChatView(int min, int max, List<Entry> values, List<GetAppRankResponseBean.ListBean> dateList);

        void updateBarChatView(List<BarEntry> values, List<GetAppDownloadResponseBean.ListBean> dateList);

        void setTitleValue(String value);

        void setScoreValue(String value);

        void setDownValue(String value);

        /**
         * Called when a request returns an empty list.
         */
        void noValue();
    }

    interface Presenter extends BasePresenter {
        void setExtras(Bundle extras);

        void getAppRank(boolean week);

        void getAppDownload(boolean week);
    }

}
