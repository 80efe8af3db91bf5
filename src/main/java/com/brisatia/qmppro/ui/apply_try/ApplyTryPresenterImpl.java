/*
 * Submits a trial application in up to two network steps. applyPro shows progress and marks a
 * request as running; with no card path it submits at once, otherwise it uploads the card first
 * and submits with the returned image URL. A failed upload clears the card and submits anyway.
 * Either submit outcome hides progress and clears the running flag; only success updates the view.
 */
package com.brisatia.qmppro.ui.apply_try;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ApplyProRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class ApplyTryPresenterImpl extends BasePresenterImpl implements ApplyTryContract.Presenter {

    private ApplyTryContract.View mView;

    /**
     * True while idle; calls to applyPro made while it is false are dropped, so taps during a
     * request send nothing more.
     */
    private boolean isFinish = true;

    /**
     * Kept so the upload callbacks can fill in the card and submit the same request.
     */
    private ApplyProRequestBean mRequestBean;

    public ApplyTryPresenterImpl(ApplyTryContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void applyPro(ApplyProRequestBean requestBean) {
        if(!isFinish){
            return;
        }
        AppEventBus.showProgress();
        isFinish = false;
        mRequestBean = requestBean;
        // A null or empty card skips the upload step.
        if(TextUtils.isEmpty(requestBean.getCard())){
            submit(mRequestBean);
        }else{
            UploadImageRequestBean uploadImageRequestBean = new UploadImageRequestBean();
            uploadImageRequestBean.setPic(mRequestBean.getCard());
            uploadCard(uploadImageRequestBean);
        }
    }

    private void submit(ApplyProRequestBean requestBean){
        RequestManager.getInstance().uploadPic("Apply/applyPro", requestBean, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object response) {
                AppEventBus.hideProgress();
                mView.updateSuccessView();
                isFinish = true;
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
                isFinish=true;
            }
        });
    }

    private void uploadCard(UploadImageRequestBean requestBean){
        RequestManager.getInstance().uploadPic("Apply/uploadCard", requestBean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean response) {
                // Replaces the local path with the uploaded image URL before submitting.
                mRequestBean.setCard(response.getImgUrl());
                submit(mRequestBean);
            }

            @Override
            public void onFailed(String msg) {
                // On upload failure the application still goes out, just without a card.
                mRequestBean.setCard("");
                submit(mRequestBean);
            }
        });
    }
}
