/*
 * Sends the two mask-name requests through RequestManager and turns each server answer into a
 * boolean for the view; a failed request calls no view method, so the screen stays as it was.
 */
package com.brisatia.qmppro.ui.setting.mask;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateUserFlowernameRequestBean;
import com.brisatia.qmppro.common.bean.response.JustStateResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class MaskPresenter extends BasePresenterImpl implements MaskContract.Presenter {

    private MaskContract.View mView;

    /**
     * Registers itself on the view when constructed, so creating it is all the view needs to get
     * its presenter.
     */
    public MaskPresenter(MaskContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void checkLastTime() {
        BaseRequestBean requestBean = new BaseRequestBean();
        RequestManager.getInstance().post("flower/checkFlowerState", requestBean, new ResponseManager.ResponseListener<JustStateResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustStateResponseBean responseBean) {
                // A state of "1" yields false, which the activity treats as permission to open the
                // editor; any other state yields true.
                mView.checkTimeResult(!responseBean.getState().equals("1"));
            }

            @Override
            public void onFailed(String failed) {
            }
        });
    }

    @Override
    public void updateMask(String mask) {
        UpdateUserFlowernameRequestBean requestBean = new UpdateUserFlowernameRequestBean();
        requestBean.setFlowerName(mask);
        RequestManager.getInstance().post("flower/updateUserFlowername", requestBean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean responseBean) {
                // Only a msg of exactly "success" counts as accepted; any other message reports
                // failure.
                mView.updateResult(responseBean.getMsg().equals("success"));
            }

            @Override
            public void onFailed(String failed) {
            }
        });
    }
}
