/*
 * Presenter that fetches a share URL from the server and passes the reply to its view. The
 * constructor calls setPresenter on the view, so the view holds this presenter from construction
 * on. getShareUrl posts a freshly constructed request bean to the financing share endpoint and, on
 * success, hands the whole response bean to updateShareUrl.
 */
package com.brisatia.qmppro.ui.discover.statistics;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetFinancingShareUrlRequestBean;
import com.brisatia.qmppro.common.bean.response.GetFinancingShareUrlResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class StatisticsPresenterImpl extends BasePresenterImpl implements StatisticsContract.Presenter {
    private StatisticsContract.View mView;

    public StatisticsPresenterImpl(StatisticsContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getShareUrl() {
        GetFinancingShareUrlRequestBean requestBean = new GetFinancingShareUrlRequestBean();
        // The listener is tagged with the view's toString value, and a failed request does
        // nothing, so the view is only touched on success.
        RequestManager.getInstance().post("Financing/getFinancingShareUrl", requestBean, new ResponseManager.ResponseListener<GetFinancingShareUrlResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetFinancingShareUrlResponseBean getFinancingShareUrlResponseBean) {
                mView.updateShareUrl(getFinancingShareUrlResponseBean);
            }

            @Override
            public void onFailed(String errorMessage) {
            }
        });
    }
}
