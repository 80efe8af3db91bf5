/*
 * Loads the first-level industry tags for the event library's filters and passes them to the view.
 * The constructor registers itself on the view, so the view can call showUserHangye as soon as it
 * has been built.
 */
package com.brisatia.qmppro.ui.events;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.List;

/**
 * Presenter of the event library page: fetches the industries that its list filters offer.
 */
public class EventLibraryPresenterImpl extends BasePresenterImpl implements EventLibraryContract.Presenter {

    private EventLibraryContract.View mView;

    public EventLibraryPresenterImpl(EventLibraryContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        // Filter type "1" is sent with every request.
        requestBean.setFilterType("1");
        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean,
                new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
                    @Override
                    public void onSuccess(List<ShowUserHangyeResponseBean> responseBeans) {
                        // The list is passed on as received, without checks or copying.
                        mView.updateFilterData(responseBeans);
                    }

                    @Override
                    public void onFailed(String message) {
                        // The filters keep what they hold.
                    }
                });
    }
}
