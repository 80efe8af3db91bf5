/*
 * Fetches hot search words for the history view. The constructor registers the presenter with the
 * view through setPresenter, so creating it is what links the two. getSearchHotWord posts an empty
 * request to "Search/searchHotWord" and passes the parsed list to onSearchHotWordSuccess.
 */
package com.brisatia.qmppro.ui.search.history;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetSearchHotWordRequestBean;
import com.brisatia.qmppro.common.bean.response.GetSearchHotWordResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.search.SearchContract;

import java.util.List;

public class SearchHistoryPresenterImpl extends BasePresenterImpl implements SearchContract.HistoryPresenter {

    SearchContract.HistoryView mView;

    public SearchHistoryPresenterImpl(SearchContract.HistoryView view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getSearchHotWord() {
        GetSearchHotWordRequestBean requestBean = new GetSearchHotWordRequestBean();
        RequestManager.getInstance().post("Search/searchHotWord", requestBean, new ResponseManager.ResponseListener<List<GetSearchHotWordResponseBean>>(mView.toString()) {

            @Override
            public void onSuccess(List<GetSearchHotWordResponseBean> list) {
                mView.onSearchHotWordSuccess(list);
            }

            @Override
            public void onFailed(String s) {

            }
        });
    }
}
