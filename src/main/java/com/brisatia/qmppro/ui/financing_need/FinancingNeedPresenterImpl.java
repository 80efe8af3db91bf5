/*
 * Presenter for the financing-need screen that sends three POST requests through the shared
 * RequestManager instance: saving feedback, loading a product's financing needs, and linking a BP
 * to a product. Results flow back only through the view held in mView, and the constructor also
 * registers this presenter with that view. Each listener is tagged with mView.toString().
 */
package com.brisatia.qmppro.ui.financing_need;

import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductFinancingNeeds530RequestBean;
import com.brisatia.qmppro.common.bean.request.RelateBpProductRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductFinancingNeeds530ResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class FinancingNeedPresenterImpl extends BasePresenterImpl implements FinancingNeedContract.Presenter {

    private FinancingNeedContract.View mView;

    public FinancingNeedPresenterImpl(FinancingNeedContract.View view) {
        this.mView = view;
        // Registering here means constructing the presenter is enough to link both sides, so the
        // view must be usable at construction time.
        view.setPresenter(this);
    }

    @Override
    public void editFeedBack(EditFeedBackRequestBean bean) {

        // Both outcomes hide the progress indicator, which this method never shows itself, so a
        // caller that showed it relies on this call to clear it.
        RequestManager.getInstance().post("Feedback/editFeedbackApp", bean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(EditFeedBackResponseBean bean) {

                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext() , "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void productFinancingNeeds(String ticket) {

        ProductFinancingNeeds530RequestBean bean = new ProductFinancingNeeds530RequestBean();
        bean.setTicket(ticket);

        RequestManager.getInstance().post("companyDetail/productFinancingNeeds530", bean, new ResponseManager.ResponseListener<ProductFinancingNeeds530ResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(ProductFinancingNeeds530ResponseBean bean) {

                // The whole response bean goes to the view; onFailed below is empty, so a failed
                // load leaves the view unchanged.
                mView.updateData(bean);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    @Override
    public void relateBpProduct(String bpId, String ticket) {

        RelateBpProductRequestBean bean = new RelateBpProductRequestBean();
        bean.setTicket(ticket);
        bean.setBpId(bpId);

        // With a null listener, no success or failure is reported back to this presenter.
        RequestManager.getInstance().post("BP/relateBpProduct", bean, null);
    }
}
