/*
 * Sends the identity screen's requests through RequestManager and passes each reply back to the
 * view: image uploads for the business card or logo, the certification application, product claims
 * and product creation. The constructor registers this presenter with the view through
 * setPresenter. Upload and certification calls show the shared progress indicator before sending
 * and hide it again in both their success and failure callbacks.
 */
package com.brisatia.qmppro.ui.person_identity;

import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddProductRequestBean;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.request.UserApplyCertificationRequestBean;
import com.brisatia.qmppro.common.bean.response.AddProductResponseBean;
import com.brisatia.qmppro.common.bean.response.ClaimProductResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.bean.response.UserApplyCertificationResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class PersonIdentityPresenterImpl extends BasePresenterImpl implements
        PersonIdentityContract.Presenter {
    /**
     * View that receives the results and also supplies the context for toasts.
     */
    private PersonIdentityContract.View mView;

    private boolean isCard;

    public PersonIdentityPresenterImpl(PersonIdentityContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void uploadImg(String imgPath, boolean isCard) {
        this.isCard = isCard;
        UploadImageRequestBean requestBean = new UploadImageRequestBean();
        requestBean.setPic(imgPath);
        AppEventBus.showProgress();
        RequestManager.getInstance().uploadPic("upload/img", requestBean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "名片选取异常, 请重新选取", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(UploadImageResponseBean response) {
                AppEventBus.hideProgress();
                // isCard here is the method parameter captured by the callback, not the field, so
                // each upload routes its own result even if another upload starts before it
                // returns.
                if (isCard) {
                    // Card uploads fill the card image and all other uploads fill the logo, both
                    // with the URL the server returns.
                    mView.updateCardFront(response.getImgUrl());
                } else {
                    mView.updateLogoView(response.getImgUrl());
                }
            }
        });
    }

    @Override
    public void userApplyCertification(UserApplyCertificationRequestBean requestBean) {
        AppEventBus.showProgress();
        RequestManager.getInstance().post("User/userApplyCertification",
                requestBean,
                new ResponseManager.ResponseListener<UserApplyCertificationResponseBean>(mView.toString()) {
                    @Override
                    public void onFailed(String error) {
                        AppEventBus.hideProgress();
                    }

                    @Override
                    public void onSuccess(UserApplyCertificationResponseBean bean) {
                        // The view is notified last, after the toast and after hiding progress, so
                        // anything it does on success starts with the indicator gone.
                        Toast.makeText(mView.getContext(), "提交成功", Toast.LENGTH_SHORT).show();
                        AppEventBus.hideProgress();
                        mView.onUserApplySuccess();
                    }
                });
    }

    @Override
    public void claimProduct(ClaimProductRequestBean requestBean) {
        RequestManager.getInstance().uploadPic("ProductClaim/claimProduct",
                requestBean,
                new ResponseManager.ResponseListener<ClaimProductResponseBean>(mView.toString()) {
                    @Override
                    public void onFailed(String error) {
                    }

                    @Override
                    public void onSuccess(ClaimProductResponseBean bean) {
                    }
                });
    }

    @Override
    public void addProduct(AddProductRequestBean requestBean) {
        RequestManager.getInstance().post("Product/addProduct",
                requestBean,
                new ResponseManager.ResponseListener<AddProductResponseBean>(mView.toString()) {
                    @Override
                    public void onFailed(String error) {
                    }

                    @Override
                    public void onSuccess(AddProductResponseBean bean) {
                        // The ticket of the created product is passed to the view; a failed call
                        // changes nothing on screen.
                        mView.updateTicket(bean.getTicket());
                    }
                });
    }
}
