/*
 * Loads the stored daily mail subscription into the view and posts changes to it. changeSubscribe
 * remembers the last state and email it sent and skips requests that would repeat them. Once the
 * server accepts a change, it either closes the screen or updates the view. A failed request
 * clears that memory and flips the switch back.
 */
package com.brisatia.qmppro.ui.my.dailyMail;

import android.app.Activity;
import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.HomeSubscribeTagRequestBean;
import com.brisatia.qmppro.common.bean.request.SubscribeTagEmailRequestBean;
import com.brisatia.qmppro.common.bean.response.HomeSubscribeTagResponseBean;
import com.brisatia.qmppro.common.bean.response.SubscribeTagEmailResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class DailyMainPresenter extends BasePresenterImpl implements DailyMailContract.Presenter {
    DailyMailContract.View view;
    /**
     * Only changeSubscribe fills these, not getData, so the first change with a non-empty email is
     * always posted even if it matches the loaded values.
     */
    String lastEmail = "";
    String lastSubscribeState = "";
    SubscribeTagEmailRequestBean requestBean;

    public DailyMainPresenter(DailyMailContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getData() {
        // Each callback hides the progress indicator shown here.
        AppEventBus.showProgress();
        HomeSubscribeTagRequestBean bean = new HomeSubscribeTagRequestBean();
        RequestManager.getInstance().post("Tag/homeSubscribeTag", bean, new ResponseManager.ResponseListener<HomeSubscribeTagResponseBean>(view.toString()) {
            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }

            @Override
            public void onSuccess(HomeSubscribeTagResponseBean bean) {
                AppEventBus.hideProgress();
                // Only the string "1" counts as subscribed; null or any other value shows the
                // switch off.
                view.updateSubscribeState(TextUtils.equals(bean.getIsSubscribe(), "1"));
                view.updateEmail(bean.getEmail());
            }
        });
    }

    @Override
    public void changeSubscribe(String state, String email, boolean isFinish) {

        // Subscribing with no email returns without a request or a finish, so the screen stays
        // open.
        if (TextUtils.isEmpty(email) && state.equals("1")) {
            return;
        }
        if(state.equals("0")&&lastSubscribeState==state&&!TextUtils.isEmpty(email)&&!lastEmail.equals(email)){
            if(isFinish){
                ((Activity)view.getContext()).finish();
            }
            return;
        }
        // With the same non-empty email and state as the last send, nothing is posted, and a back
        // press closes the screen at once.
        if (!TextUtils.isEmpty(email) && lastEmail.equals(email) && state.equals(lastSubscribeState)) {
            if (isFinish) {
                ((Activity) view.getContext()).finish();
            }
            return;
        }
        // Recorded before the request and cleared again if the request fails, so a retry is sent.
        lastEmail = email;
        lastSubscribeState = state;
        requestBean = new SubscribeTagEmailRequestBean();
        requestBean.setEmail(email);
        requestBean.setIsSubscribe(Integer.parseInt(state));
        // Captured so the callbacks use this call's bean even if a later call replaces requestBean
        // first.
        final SubscribeTagEmailRequestBean sentBean = requestBean;
        RequestManager.getInstance().post("tag/SubscribeTagEmail", requestBean, new ResponseManager.ResponseListener<SubscribeTagEmailResponseBean>(view.toString()) {
            @Override
            public void onFailed(String msg) {
                lastEmail = "";
                lastSubscribeState = "";
                // Reverts the switch: a failed "0" shows it checked again, and a failed "1" shows
                // it unchecked. The email field is left as typed.
                view.updateSubscribeState(sentBean.getIsSubscribe() == 0);
            }

            @Override
            public void onSuccess(SubscribeTagEmailResponseBean bean) {
                // On back, the screen closes without updating the view; otherwise the view shows
                // the values just sent.
                if (isFinish) {
                    ((Activity) view.getContext()).finish();
                } else {
                    view.updateSubscribeState(sentBean.getIsSubscribe() == 1);
                    view.updateEmail(sentBean.getEmail());
                }
            }
        });
    }

}
