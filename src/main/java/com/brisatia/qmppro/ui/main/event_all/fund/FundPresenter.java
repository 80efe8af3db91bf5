/*
 * Loads the fund overview data for a FundContract.View. getData fires three independent requests,
 * for the manager list, the fund list and news, with no ordering between their responses. The
 * manager and fund requests each ask for page 1 with 3 entries, and forward the result to the
 * view, or null on failure.
 */
package com.brisatia.qmppro.ui.main.event_all.fund;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.FundListRequestBean;
import com.brisatia.qmppro.common.bean.response.FundListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.main.event_all.fund.news.FundNewsContract;
import com.brisatia.qmppro.ui.main.event_all.fund.news.FundNewsPresenter;

public class FundPresenter extends BasePresenterImpl implements FundContract.Presenter {

    FundContract.View view;

    /**
     * Registers itself on the view at once, so the view holds this presenter as soon as
     * construction finishes.
     */
    public FundPresenter(FundContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getData() {
        getManager();
        getFund();
        getNews();

    }

    private void getManager() {
        FundListRequestBean requestBean = new FundListRequestBean();
        requestBean.setNum(3);
        requestBean.setPage(1);
        RequestManager.getInstance().post("Institutional/showFundManagerList",
                requestBean, new ResponseManager.ResponseListener<FundListResponseBean>(view.toString()) {
                    @Override
                    public void onSuccess(FundListResponseBean result) {
                        view.setManagerData(result);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // Passing null sends failures into the view's empty-state branch.
                        view.setManagerData(null);
                    }
                });
    }

    private void getFund() {
        FundListRequestBean requestBean = new FundListRequestBean();
        requestBean.setNum(3);
        requestBean.setPage(1);
        RequestManager.getInstance().post("Institutional/fundList",
                requestBean, new ResponseManager.ResponseListener<FundListResponseBean>(view.toString()) {
                    @Override
                    public void onSuccess(FundListResponseBean result) {
                        view.setFundData(result);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        view.setFundData(null);
                    }
                });
    }

    private void getNews() {

        // The view must also implement FundNewsContract.View or this cast throws
        // ClassCastException. FundFragment implements both, so the news presenter reports back to
        // the same fragment.
        new FundNewsPresenter((FundNewsContract.View) view, true).refreshData();

    }

}
