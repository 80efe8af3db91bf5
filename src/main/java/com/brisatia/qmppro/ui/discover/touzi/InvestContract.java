/*
 * Groups the interfaces that pair InvestActivity with its presenter and with its list page. The
 * activity calls setArgments, the presenter replies with showTzrView, and the result of
 * showUserHangye returns through updateFilterData. TzView and TzPresenter are public and cover the
 * list page's data updates, visit counts, chat navigation, search and three-part filter.
 */
package com.brisatia.qmppro.ui.discover.touzi;

import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.ui.discover.touzi.adapter.TouziDetailAdapter;

import java.util.List;

public class InvestContract {

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface View extends BaseView<Presenter> {
        void showTzrView();

        void updateFilterData(List<ShowUserHangyeResponseBean> industryList);
    }

    interface Presenter extends BasePresenter {
        void setArgments(Bundle bundle);
        void showUserHangye();
    }
    public interface TzView extends BaseView<TzPresenter> {
        void updateOnlyData(List mData);
        //更新数据
        void updateData(List datas);

        void showVisitNumSuccess(int position, int showNum, int totalNum);
        void showVisitNumFailed(int position,String errorMessage);
        void toDetailChat(String userId, String type, String chatName);
        void setAdapter(TouziDetailAdapter adapter, String listTag);
    }

    public interface TzPresenter extends BasePresenter {
        void getData();
        void toContactUser();
        void toCheckChat(String userId, String chatType, String chatName);
        void toChat();
        void setDebug();
        //处理列表搜索
        void setSearchText(String searchText);
        /**
         * Takes role, field and area filters as separate strings, in that parameter order.
         */
        void setFilterText(String mStringIndustryBuffer,String roleFilterBuffer, String areaFilterBuffer);
        void setArgments(Bundle bundle);
    }
}
