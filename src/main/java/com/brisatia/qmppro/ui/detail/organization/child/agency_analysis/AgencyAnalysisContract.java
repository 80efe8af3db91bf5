/*
 * Pairs a presenter that takes an agency name and loads data with a view that shows list rows,
 * single-row updates, preference tab views, two pie charts and an end-of-loading signal.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_analysis;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.InvestStylePicResponseBean;
import com.brisatia.qmppro.common.bean.response.LPTypePicResponseBean;
import com.brisatia.qmppro.ui.project.tabData.ProjectDataTabBean;

import java.util.List;

public interface AgencyAnalysisContract {
    interface Presenter extends BasePresenter {
        void setAgencyName(String agencyName);
        void getData(boolean onlyInvestment, boolean isFA,String ticket);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<ProjectDataTabBean> datas);
        void update(int position, ProjectDataTabBean projectDataTabBean);
        /**
         * The fragment treats exactly three views as the preference tabs and hides the section for
         * any other count.
         */
        void updateInvestFavor(List<android.view.View> views);
        void showInvestChart(List<InvestStylePicResponseBean.ListBean> pieVo);

        void showLpChart(List<LPTypePicResponseBean.ListBean> pieVo);

        void stopLoading();
    }
}
