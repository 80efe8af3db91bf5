/*
 * Sends a financing-release request for the product-finance screen and, when the server answers
 * successfully, tells the view through financingSuccess.
 */
package com.brisatia.qmppro.ui.product_finance;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.FinancingRelease530RequestBean;
import com.brisatia.qmppro.common.bean.response.FinancingRelease530ResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class ProductFinancePresenterImpl extends BasePresenterImpl implements ProductFinanceContract.Presenter {

    private ProductFinanceContract.View mView;

    /**
     * The constructor hands itself to the view through setPresenter, so building this object is
     * what connects the view and presenter.
     */
    public ProductFinancePresenterImpl(ProductFinanceContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void financingRelease(FinancingRelease530RequestBean requestBean) {
        // Posts the bean to Financing/financingRelease530, with mView.toString() as the listener's
        // constructor argument. The response body is not read; only a successful arrival matters.
        RequestManager.getInstance().post("Financing/financingRelease530", requestBean,
                new ResponseManager.ResponseListener<FinancingRelease530ResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FinancingRelease530ResponseBean responseBean) {
                mView.financingSuccess();
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }

}
