/*
 * Fetches search tips for the root search view. The constructor registers this presenter with the
 * view, and getTipInfo posts the keywords and forwards the returned list to onGetTipSuccess.
 */
package com.brisatia.qmppro.ui.search;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.WdpTipsRequestBean;
import com.brisatia.qmppro.common.bean.response.GetTipInfoResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class SearchPresenterImpl extends BasePresenterImpl implements SearchContract.Presenter {

    private SearchContract.View mView;

    public SearchPresenterImpl(SearchContract.View mSearchRootView) {
        this.mView = mSearchRootView;
        mSearchRootView.setPresenter(this);
    }

    @Override
    public void getTipInfo(String name) {
        WdpTipsRequestBean requestBean = new WdpTipsRequestBean();
        requestBean.setKeywords(name);
        // The listener is tagged with the view's toString value. On failure nothing is called, so
        // the view keeps its previous tips.
        RequestManager.getInstance().post("Search/searchTips", requestBean, new ResponseManager.ResponseListener<GetTipInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTipInfoResponseBean data) {
                mView.onGetTipSuccess(data.getList());
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
}
