/*
 * Makes the two server requests behind the captcha screen. The constructor pairs the presenter
 * with the view. startCaptchaServlet posts to the start endpoint and passes the reply to the view,
 * serialized back to JSON. gtVeerify turns the dialog's result JSON into a verify request and
 * posts it. A failure of either request ends with captchaFailed on the view.
 */
package com.brisatia.qmppro.ui.gt3;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GtVerifyRequestBean;
import com.brisatia.qmppro.common.bean.request.StartCaptchaServletRequestBean;
import com.brisatia.qmppro.common.bean.response.GtVerifyResponseBean;
import com.brisatia.qmppro.common.bean.response.StartCaptchaServletResponseBean;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class GtPresenterImpl extends BasePresenterImpl implements GtContract.Presenter {

    private GtContract.View mView;
    private StartCaptchaServletResponseBean mServletResponseBean;

    public GtPresenterImpl(GtContract.View view) {
        mView = view;
        // Hands itself to the view, so constructing the presenter is all the wiring the activity
        // needs.
        mView.setPresenter(this);
    }

    @Override
    public void startCaptchaServlet() {
        StartCaptchaServletRequestBean requestBean = new StartCaptchaServletRequestBean();
        RequestManager.getInstance().post("gt/startCaptchaServlet", requestBean, new ResponseManager
                .ResponseListener<StartCaptchaServletResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(StartCaptchaServletResponseBean response) {
                mServletResponseBean = response;
                // Round-trips the response bean to JSON because the view takes the start
                // parameters as a string.
                mView.updateApi1Json(GsonUtils.beanToJson(response));
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.captchaFailed();
            }
        });
    }

    @Override
    public void gtVeerify(String veeriyJson) {

        // The dialog result string is parsed straight into the verify request bean.
        GtVerifyRequestBean bean = GsonUtils.jsonToBean(veeriyJson, GtVerifyRequestBean.class);

        RequestManager.getInstance().post("gt/verify", bean, new ResponseManager.ResponseListener<GtVerifyResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GtVerifyResponseBean response) {
                // The response body is ignored; any success callback counts as verified.
                mView.verifySuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.captchaFailed();
            }
        });
    }
}
