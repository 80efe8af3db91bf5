/*
 * Runs the nearby-search permission check for a NearSearchContract.View. The constructor registers
 * itself with the view, and searchNearbyAuth posts a request stamped with the current time. On
 * success it calls showNearbySuccess; the failure callback is empty.
 */
package com.brisatia.qmppro.ui.near_search;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SearchNearByAuthRequestBean;
import com.brisatia.qmppro.common.bean.response.SearchNearByAuthResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class NearSearchPresenterImpl extends BasePresenterImpl implements NearSearchContract.Presenter {

    private NearSearchContract.View mView;

    public NearSearchPresenterImpl(NearSearchContract.View view) {
        mView = view;
        // Registering here means creating the presenter is enough to connect it to the view.
        mView.setPresenter(this);
    }

    @Override
    public void searchNearbyAuth() {
        SearchNearByAuthRequestBean bean = new SearchNearByAuthRequestBean();

        // Milliseconds since the epoch, turned into a decimal string.
        bean.setTimestamp(String.valueOf(System.currentTimeMillis()));

        RequestManager.getInstance().post("Search/searchNearbyAuth", bean, new ResponseManager.ResponseListener<SearchNearByAuthResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchNearByAuthResponseBean response) {
                mView.showNearbySuccess();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
}
