/*
 * Turns the fragment's two requests into POST calls. Each call shows a progress indicator, builds
 * a request bean with the time interval plus either a tag or a type, and posts it to its own
 * endpoint. On success it hides the progress and passes the response list to showTrend or
 * showInvestChart. On failure it only hides the progress. The constructor registers itself with
 * the view.
 */
package com.brisatia.qmppro.ui.atlas.trend_mix;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.FinancingTrendRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTagInvestmentTrendRequestBean;
import com.brisatia.qmppro.common.bean.response.FinancingTrendResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagInvestmentTrendResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class AtlasTrendMixPresenterImpl extends BasePresenterImpl
        implements AtlasTrendMixContract.Presenter {
    private AtlasTrendMixContract.View mView;

    /**
     * Must run before the fragment's onViewCreated, since initData calls the presenter straight
     * away.
     */
    public AtlasTrendMixPresenterImpl(AtlasTrendMixContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getInvestmentTrend(String tag,String time) {
        // Every call is paired with hideProgress in both callbacks, so the indicator closes
        // whether the request succeeds or fails.
        AppEventBus.showProgress();
        GetTagInvestmentTrendRequestBean requestBean = new GetTagInvestmentTrendRequestBean();
        requestBean.setTag(tag);
        requestBean.setTimeInterval(time);
        RequestManager.getInstance().post("Tag/getTagInvestmentTrend", requestBean, new ResponseManager
                .ResponseListener<GetTagInvestmentTrendResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTagInvestmentTrendResponseBean response) {
                AppEventBus.hideProgress();
                mView.showTrend(response.getList());
            }

            @Override
            public void onFailed(String error) {
                // The error text is dropped, and the chart keeps whatever it showed before.
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void financingTrend(String type, String time) {
        AppEventBus.showProgress();
        FinancingTrendRequestBean requestBean = new FinancingTrendRequestBean();
        requestBean.setTimeInterval(time);
        // The type is the label chosen by the fragment for its source, such as the investment, IPO
        // or merger trend.
        requestBean.setType(type);
        RequestManager.getInstance().post("Financing/financingTrend211", requestBean,
                new ResponseManager.ResponseListener<FinancingTrendResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(FinancingTrendResponseBean response) {
                        AppEventBus.hideProgress();
                        mView.showInvestChart(response.getList());
                    }

                    @Override
                    public void onFailed(String error) {
                        AppEventBus.hideProgress();
                    }
                });
    }
}
