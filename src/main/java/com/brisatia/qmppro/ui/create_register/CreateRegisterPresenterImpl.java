/*
 * Runs the submit flow as a chain of network calls, steered by two flags that the callbacks share.
 * claimProduct uploads the claim image, writes the returned URL into the claim request and posts
 * the claim. addProduct first uploads the logo, posts the new product with the returned icon URL,
 * copies the returned ticket into the claim request and then starts the claim chain. isAddProject
 * tells the shared upload callbacks which request to fill, and isUploadFinish reports whether a
 * chain is still running.
 */
package com.brisatia.qmppro.ui.create_register;

import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddProductRequestBean;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.AddProductResponseBean;
import com.brisatia.qmppro.common.bean.response.ClaimProductResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class CreateRegisterPresenterImpl extends BasePresenterImpl implements CreateRegisterContract.Presenter {
    private CreateRegisterContract.View mView;
    /**
     * Read by the upload callbacks; set back to false when the add chain hands over to the claim
     * chain.
     */
    private boolean isAddProject = false;
    private boolean isUploadFinish = true;
    private AddProductRequestBean mAddProductRequestBean;
    /**
     * Shared by both chains: the add chain stores the new product's ticket here before claiming.
     */
    private ClaimProductRequestBean requestBean;

    public CreateRegisterPresenterImpl(CreateRegisterContract.View v) {
        this.mView = v;
        // The presenter registers itself with the view, so building it is all the wiring needed.
        this.mView.setPresenter(this);
    }

    @Override
    public void claimProduct(ClaimProductRequestBean requestBean) {
        isAddProject = false;
        isUploadFinish = false;
        this.requestBean = requestBean;
        UploadImageRequestBean bean = new UploadImageRequestBean();
        // The image goes up first; the claim is posted only once its URL is known.
        bean.setPic(requestBean.getImages());
        uploadImage(bean);
    }

    @Override
    public void addProduct(AddProductRequestBean mAddProductRequestBean, ClaimProductRequestBean requestBean) {
        isAddProject = true;
        isUploadFinish = false;
        this.mAddProductRequestBean = mAddProductRequestBean;
        this.requestBean = requestBean;
        AppEventBus.showProgress();
        UploadImageRequestBean bean = new UploadImageRequestBean();
        bean.setPic(mAddProductRequestBean.getIcon());
        uploadImage(bean);
    }

    void uploadImage(UploadImageRequestBean bean) {
        AppEventBus.showProgress();
        RequestManager.getInstance().uploadPic("upload/img", bean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean responseBean) {
                AppEventBus.hideProgress();
                uploadImageSuccess(responseBean);
            }

            @Override
            public void onFailed(String result) {
                // After an upload failure, the chain stops here.
                isUploadFinish = true;
                AppEventBus.hideProgress();
                // Adding a project uploads the logo; a claim uploads the license or business card
                if (isAddProject) {
                    Toast.makeText(mView.getContext(), "项目logo图片上传失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mView.getContext(), "执照或者名片图片上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    void uploadImageSuccess(UploadImageResponseBean responseBean) {
        if (isAddProject) {
            // The icon field first holds the value passed to the upload, then the uploaded URL
            // replaces it before the add request goes out.
            mAddProductRequestBean.setIcon(responseBean.getImgUrl());
            addProduct();
        } else {
            requestBean.setImages(responseBean.getImgUrl());
            claimProduct();
        }
    }

    void addProduct() {
        RequestManager.getInstance().post("Product/addProduct", mAddProductRequestBean, new ResponseManager.ResponseListener<AddProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddProductResponseBean responseBean) {
                // The ticket ties the claim to the product just added. Calling the public
                // claimProduct then uploads the claim image, so one add makes two uploads and two
                // posts.
                requestBean.setTicket(responseBean.getTicket());
                CreateRegisterPresenterImpl.this.claimProduct(requestBean);
            }

            @Override
            public void onFailed(String result) {
                // A failed add or claim request ends the chain and hides the progress indicator;
                // unlike an upload failure, it shows no message here.
                isUploadFinish = true;
                AppEventBus.hideProgress();
            }
        });
    }

    void claimProduct() {
        RequestManager.getInstance().post("ProductClaim/claimProduct", requestBean, new ResponseManager.ResponseListener<ClaimProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ClaimProductResponseBean responseBean) {
                isUploadFinish = true;
                AppEventBus.hideProgress();
                // Only a successful claim notifies the view.
                mView.claimProductSuccess();
            }

            @Override
            public void onFailed(String result) {
                isUploadFinish = true;
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * True initially. False from the start of claimProduct or addProduct until an upload or the
     * add-product request fails or the claim request itself answers.
     */
    @Override
    public boolean isUploadFinish() {
        return isUploadFinish;
    }
}
