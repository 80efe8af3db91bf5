/*
 * Sends feedback for the card detail screen to the server and reports the outcome back to its
 * view. The constructor links itself to the view through setPresenter; feedback shows the shared
 * progress indicator, posts a request bean, and on either result hides the indicator before
 * calling feedBackSuccess or feedBackError.
 */
package com.brisatia.qmppro.ui.card_detail;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class CardDetailUneditPresenterImpl extends BasePresenterImpl implements CardDetailUneditContract.Presenter {

    CardDetailUneditContract.View view;

    public CardDetailUneditPresenterImpl(CardDetailUneditContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void feedback(String desc, String product, String type) {
        AppEventBus.showProgress();

        // The three arguments go into the bean unchanged; empty or null values are not checked
        // here.
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setDesc(desc);
        editFeedBackRequestBean.setProduct(product);
        editFeedBackRequestBean.setType(type);

        RequestManager.getInstance().post("Feedback/editFeedbackApp", editFeedBackRequestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(view.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean response) {
                // Both callbacks hide the progress indicator before notifying the view.
                AppEventBus.hideProgress();

                CardDetailUneditPresenterImpl.this.view.feedBackSuccess();
            }

            @Override
            public void onFailed(String err) {
                AppEventBus.hideProgress();

                CardDetailUneditPresenterImpl.this.view.feedBackError(err);
            }
        });
    }
}
