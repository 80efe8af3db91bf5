/*
 * Drives the phone-binding screen: it requests a verification code, binds the phone, then loads
 * the user profile and writes it to shared preferences, and separately submits a simple role, job
 * and company profile. Each request shows the global progress indicator and hides it in both its
 * success and failure callbacks, and the view held in mView gets a callback for most outcomes. The
 * uuid and union id stored by setUserId go into the code and bind requests and are saved locally
 * by addSimpleInfo; until setUserId runs they are null.
 */
package com.brisatia.qmppro.ui.bind_phone;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddSimpleInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserInfoRequestBean;
import com.brisatia.qmppro.common.bean.response.AddSimpleInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.BindPhoneResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.SendVerifyCodeResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.HashMap;

public class BindPhonePresenterImpl extends BasePresenterImpl implements BindPhoneContract.Presenter {
    /**
     * View this presenter reports to; the constructor also hands the presenter back to it, so each
     * holds the other.
     */
    private BindPhoneContract.View mView;
    private String phone;
    /**
     * Set only by setUserId; addSimpleInfo refuses to send anything while it is null or empty.
     */
    private String unionId;
    /**
     * Taken from the id argument of setUserId, sent as the "uuid" parameter and stored by
     * addSimpleInfo whether that request succeeds or fails.
     */
    private String uuid;

    BindPhonePresenterImpl(BindPhoneContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * The request carries the mobile number with the stored union id and uuid. On success the view
     * gets the server's message text; on failure it gets a callback with no reason.
     */
    @Override
    public void sendVerifyCode(final String phone) {
        this.phone = phone;

        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("mobile", phone);
        /**
         * 微信的UnionId
         */
        params.put("unionid", unionId);
        /**
         * uuid
         */
        params.put("uuid", uuid);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("login/sendVerifyCode"
                , params, new ResponseManager.ResponseListener<SendVerifyCodeResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(SendVerifyCodeResponseBean bean) {
                        AppEventBus.hideProgress();
                        mView.sendVerifyCodeSuccess(bean.getMessage());
                    }

                    @Override
                    public void onFailed(String failReason) {
                        AppEventBus.hideProgress();
                        mView.sendVerifyCodeFailed();
                    }
                });
    }

    /**
     * Sends the mobile number, code, union id and uuid. Only the success path goes on to fetch the
     * profile, while a failure just hides the progress and gives the view no callback.
     */
    @Override
    public void bindPhone(final String phone, String verifyCode) {
        this.phone = phone;

        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        /**
         * 手机号
         */
        params.put("mobile", phone);
        /**
         * 验证码
         */
        params.put("code", verifyCode);
        /**
         * 微信的UnionId
         */
        params.put("unionid", unionId);
        /**
         * uuid
         */
        params.put("uuid", uuid);
        AppEventBus.showProgress();
        // On success the progress is hidden here, and getUserInfo shows it again and takes
        // over the flow.
        RequestManager.getInstance().post("login/bindMobile"
                , params, new ResponseManager.ResponseListener<BindPhoneResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(final BindPhoneResponseBean bean) {
                        // The toast and the VIP flag from the bind response come before the
                        // profile fetch, so the flag is saved even if getUserInfo later fails.
                        Toast.makeText(mView.getContext(), "绑定成功", Toast.LENGTH_SHORT).show();
                        SPrefUtils.saveVipFlag(mView.getContext(), bean.getFlag());
                        AppEventBus.hideProgress();

                        // The view is told of the bind when this follow-up request answers.
                        BindPhonePresenterImpl.this.getUserInfo();
                    }

                    @Override
                    public void onFailed(String failReason) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    /**
     * Fetches the profile with a new request bean. Both outcomes report bindPhoneSuccess because
     * the bind itself has already succeeded.
     */
    private void getUserInfo() {
        GetUserInfoRequestBean bean = new GetUserInfoRequestBean();
        AppEventBus.showProgress();
        RequestManager.getInstance().post("user/getUserInfo"
                , bean, new ResponseManager.ResponseListener<GetUserInfoResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(final GetUserInfoResponseBean bean) {
                        AppEventBus.hideProgress();
                        // The view is notified before saveData runs, so the profile values are not
                        // yet in preferences when bindPhoneSuccess is called.
                        mView.bindPhoneSuccess();
                        BindPhonePresenterImpl.this.saveData(bean);
                    }

                    @Override
                    public void onFailed(String failReason) {
                        AppEventBus.hideProgress();
                        // The phone is bound; the main screen fetches and saves the user info again.
                        mView.bindPhoneSuccess();
                    }
                });
    }

    /**
     * With a null or empty union id this shows a re-login toast and returns without a request.
     * roleType is sent as text, so 3 becomes "3", and job or company are set only when non-empty.
     */
    @Override
    public void addSimpleInfo(int roleType, String job, String company) {
        if (TextUtils.isEmpty(unionId)) {
            Toast.makeText(mView.getContext(), "登录异常 请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        AddSimpleInfoRequestBean bean = new AddSimpleInfoRequestBean();
        bean.setRoleType(String.valueOf(roleType));
        if (!TextUtils.isEmpty(job)) {
            bean.setmZhiwei(job);
        }
        if (!TextUtils.isEmpty(company)) {
            bean.setmCompany(company);
        }
        AppEventBus.showProgress();
        RequestManager.getInstance().post("login/addSimpleInfo"
                , bean, new ResponseManager.ResponseListener<AddSimpleInfoResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(AddSimpleInfoResponseBean bean) {
                        AppEventBus.hideProgress();
                        // The uuid and union id are stored on both success and failure, so the ids
                        // reach preferences even when the submit fails; only the view callback
                        // differs.
                        SPrefUtils.saveUserUUid(mView.getContext(), uuid);
                        SPrefUtils.saveWechatUnionId(mView.getContext(), unionId);
                        mView.addSimpleInfoSuccess();
                    }

                    @Override
                    public void onFailed(String failReason) {
                        AppEventBus.hideProgress();
                        SPrefUtils.saveUserUUid(mView.getContext(), uuid);
                        SPrefUtils.saveWechatUnionId(mView.getContext(), unionId);
                        mView.onAddSimpleInfoFailed();
                    }
                });
    }

    /**
     * Stores the ids that the other requests read, so it should run before sendVerifyCode,
     * bindPhone or addSimpleInfo.
     */
    @Override
    public void setUserId(String id, String unionId) {
        uuid = id;
        this.unionId = unionId;
    }

    /**
     * Copies each profile field into SPrefUtils, then calls initUmeng once everything is written.
     * The claim type is stored as 0 when empty and otherwise parsed as an int, so "1" gives 1; a
     * non-numeric value makes Integer.parseInt throw NumberFormatException before the remaining
     * saves.
     */
    private void saveData(GetUserInfoResponseBean response) {
        SPrefUtils.saveUserCode(mView.getContext(), response.getUsercode());
        SPrefUtils.saveUserPhone(mView.getContext(), response.getBindPhone());
        SPrefUtils.saveUserWechat(mView.getContext(), response.getWechat());
        SPrefUtils.saveUserPosition(mView.getContext(), response.getZhiwu());
        SPrefUtils.saveUserRole(mView.getContext(), response.getRole());
        SPrefUtils.saveUserNickName(mView.getContext(), response.getNickname());
        SPrefUtils.saveUserFlowerName(mView.getContext(), response.getFlowerName());
        /**
         * 是否认领
         */
        SPrefUtils.saveClaimType(mView.getContext(), TextUtils.isEmpty(response.getClaimType()) ? 0 : Integer.parseInt(response.getClaimType()));

        SPrefUtils.saveUserAvatar(mView.getContext(), response.getHeadimgurl());
        SPrefUtils.savePersonId(mView.getContext(), response.getPersonId());
        SPrefUtils.saveUserCompany(mView.getContext(), response.getCompany());
        SPrefUtils.saveVipTypeId(mView.getContext(), response.getVipTypeId());
        SPrefUtils.saveVipEndTime(mView.getContext(), response.getVipEndTime());
        BaseApplication.getApplication().initUmeng();
    }
}
