/*
 * Pairs the financing-need presenter and view: the presenter loads the needs for a ticket, links a
 * chosen BP to the product and sends feedback, and the view gets the loaded response through
 * updateData.
 */
package com.brisatia.qmppro.ui.financing_need;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.response.ProductFinancingNeeds530ResponseBean;

public interface FinancingNeedContract {
    interface Presenter extends BasePresenter {
        void productFinancingNeeds(String ticket);

        void relateBpProduct(String bpId, String ticket);

        void editFeedBack(EditFeedBackRequestBean bean);
    }

    interface View extends BaseView<Presenter> {
        void updateData(ProductFinancingNeeds530ResponseBean rzNeed);
    }
}
