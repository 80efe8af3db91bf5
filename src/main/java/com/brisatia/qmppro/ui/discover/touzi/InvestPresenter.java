/*
 * Presenter for InvestActivity. It registers itself with the view on construction and turns
 * setArgments into a showTzrView call on the view. showUserHangye posts filter type "1" to the
 * Tag/getOneLevelTag endpoint and, on success, hands the returned list to updateFilterData.
 * Failures leave the view unchanged.
 */
package com.brisatia.qmppro.ui.discover.touzi;

import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.List;

public class InvestPresenter extends BasePresenterImpl implements InvestContract.Presenter {
    private InvestContract.View mView;

    public InvestPresenter(InvestContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setArgments(Bundle arguments) {
        mView.showTzrView();
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType("1");
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> list) {
                mView.updateFilterData(list);
            }

            @Override
            public void onFailed(String errorMessage) {
            }
        });
    }
}
