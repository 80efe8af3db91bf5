/*
 * Declares the presenter and view pair for the business detail screen. The presenter requests each
 * data set and sends feedback. The view receives results through matching update methods, along
 * with loading, empty-state and feedback-success signals. Adapters are built on the presenter side
 * and passed to the view ready to attach.
 */
package com.brisatia.qmppro.ui.business;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.FundManagerResponseBean;
import com.brisatia.qmppro.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.qmppro.common.bean.response.GetFundInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.RegisterBasicInfoResponseBean;
import com.brisatia.qmppro.ui.detail.project.child.introduce.OperatingRiskAdapter;

import java.util.List;

public interface BusinessContract {

    /**
     * The view calls these methods to start each load. Results come back through the View methods
     * below rather than as return values.
     */
    interface Presenter extends BasePresenter {

        // 获取参保信息，社保详情等
        void getFundInfo();

        // 注册信息,主营业务,相关产品
        void registerBasicInfo(String type, String code);

        // 人物信息
        void getFundManagerInfo();

        // 编辑
        void editFeedBack(String feedBack);

        // 已全部IPO股票
        void getAllIpoData();

        //操作风险
        void operatingRiskCount();

    }

    /**
     * The View receives finished data: plain strings for text sections, response beans for
     * structured parts, and adapters for lists.
     */
    interface View extends BaseView<Presenter> {

        void updateFundView(GetFundInfoResponseBean fundInfo);

        void updateIntroduceView(String introduceDetail);

        void updateBusinessView(String Business);

        void updateRelationView(String relationDetail);

        void updateAgencyView(RegisterBasicInfoResponseBean.RelateAgencyBean agencyInfo);

        void updateProductView(RegisterBasicInfoResponseBean.RelateProductBean productInfo);

        void updateFundManagerView(FundManagerResponseBean fundManager);

        void showFeedSuccess();

        /**
         * Three methods accept the same OperatingRiskAdapter type, so one adapter class serves the
         * business, knows and operating-risk lists.
         */
        void updateBusinessAdapter(OperatingRiskAdapter adapter);

        void updateKnowsAdapter(OperatingRiskAdapter adapter);

        /**
         * showLoading and dismissLoading are meant to be called in pairs around a request.
         */
        void showLoading();

        void dismissLoading();

        void updateNoValueView(boolean status);

        /**
         * Receives the list entries themselves rather than an adapter, unlike the risk lists
         * above.
         */
        void updateSecuritiesView(List<GetAllIpoResponseBean.ListBean> ipoResponseBeanList);

        void updateOperatingRisk( OperatingRiskAdapter operatingAdapter);

    }


}
