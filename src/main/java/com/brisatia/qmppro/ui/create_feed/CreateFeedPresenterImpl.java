/*
 * Sends feedback and image uploads through RequestManager on behalf of a CreateFeedContract.View.
 * Each call shows the progress indicator before the request and hides it in both the success and
 * failure callbacks. A successful feedback post shows a toast and tells the view it succeeded. An
 * upload hands the returned image URL to the view and, on either outcome, calls updateState.
 */
package com.brisatia.qmppro.ui.create_feed;

import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class CreateFeedPresenterImpl extends BasePresenterImpl implements CreateFeedContract.Presenter {
    private CreateFeedContract.View mView;

    /**
     * Registers itself with the view at construction, so the view must be able to accept a
     * presenter at that point.
     */
    public CreateFeedPresenterImpl(CreateFeedContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void editFeedBack(CharSequence desc, CharSequence images) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        // Both arguments are converted with toString, so a null value throws here before any
        // request is sent.
        requestBean.setDesc(desc.toString());
        requestBean.setImages(images.toString());
        AppEventBus.showProgress();
        // The type field is always set to the same fixed string.
        requestBean.setType("全局反馈");
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean bean) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
                mView.editFeedSuccess();
            }

            @Override
            public void onFailed(String msg) {
                // A failure only clears the progress indicator; the view gets no callback.
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void uploadImg(String pic) {
        AppEventBus.showProgress();
        UploadImageRequestBean requestBean = new UploadImageRequestBean();
        requestBean.setPic(pic);
        RequestManager.getInstance().uploadPic("upload/img", requestBean, new ResponseManager.ResponseListener<UploadImageResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean bean) {
                AppEventBus.hideProgress();
                mView.updateImage(bean.getImgUrl());
                mView.updateState();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
                // updateState is called on both outcomes, so the view learns that the upload has
                // ended either way.
                mView.updateState();
            }
        });
    }
}
