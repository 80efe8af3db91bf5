/*
 * Submits a product claim in two chained requests: the images in the request bean are uploaded
 * first, and the returned URL replaces them in that same bean before it is sent to the claim
 * endpoint. The bean waits in a field between the two callbacks, so a second claimProduct call
 * before the first finishes overwrites it. A progress indicator is shown at the start and hidden
 * on either failure or after the final success; only the final success notifies the view.
 */
package com.brisatia.qmppro.ui.claim_register;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.ClaimProductResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class ClaimRegisterPresenterImpl extends BasePresenterImpl implements ClaimRegisterContract.Presenter {

    private ClaimRegisterContract.View mView;
    /**
     * Set by claimProduct and read by uploadImageSuccess; it is the caller's own bean, changed in
     * place.
     */
    private ClaimProductRequestBean requestBean;

    public ClaimRegisterPresenterImpl(ClaimRegisterContract.View view) {
        mView = view;
        // The presenter registers itself with the view here, so the view has it as soon as this
        // object exists.
        mView.setPresenter(this);
    }

    @Override
    public void claimProduct(ClaimProductRequestBean requestBean) {
        this.requestBean = requestBean;

        AppEventBus.showProgress();
        UploadImageRequestBean uploadImageRequestBean = new UploadImageRequestBean();
        uploadImageRequestBean.setPic(requestBean.getImages());
        RequestManager.getInstance().uploadPic(
                "upload/img",
                uploadImageRequestBean,
                new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(UploadImageResponseBean response) {
                        uploadImageSuccess(response);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // The chain stops here: if the image upload fails, the claim request is
                        // never sent.
                        AppEventBus.hideProgress();
                    }
                }
        );
    }

    public void uploadImageSuccess(UploadImageResponseBean uploadImageResponseBean) {
        // The uploaded image URL replaces the original image data, so the claim carries the URL
        // rather than the pictures.
        requestBean.setImages(uploadImageResponseBean.getImgUrl());

        RequestManager.getInstance().uploadPic(
                "ProductClaim/claimProduct",
                requestBean,
                new ResponseManager.ResponseListener<ClaimProductResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ClaimProductResponseBean response) {
                        // The view hears of success before the progress indicator is hidden.
                        mView.claimProductSuccess();
                        AppEventBus.hideProgress();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        AppEventBus.hideProgress();
                    }
                }
        );
    }
}
