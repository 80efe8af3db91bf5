/*
 * Runs the two login flows for this screen: signing in with a phone number and SMS code, and
 * signing in through WeChat authorization. They then share one permission-loading path. A phone
 * login whose account is not bound hands off to WeChat authorization. The WeChat result comes back
 * as a code in SPrefUtils, which start() picks up and exchanges at login/getToken. curType records
 * which flow began that round trip so getTokenSuccess can choose between binding a phone, logging
 * in or showing an error. A successful login fetches user/userAuthority, stores the permission
 * flags and identity, and then showSubscribeTag sends the user either home or to
 * SelectedRaceActivity.
 */
package com.brisatia.qmppro.ui.phone_login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetTokenRequestBean;
import com.brisatia.qmppro.common.bean.request.PhoneLoginRequestBean;
import com.brisatia.qmppro.common.bean.request.SendVerifyCodeRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowSubscribeTagRequestBean;
import com.brisatia.qmppro.common.bean.response.GetTokenResponseBean;
import com.brisatia.qmppro.common.bean.response.PhoneLoginResponseBean;
import com.brisatia.qmppro.common.bean.response.SendVerifyCodeResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.qmppro.common.bean.response.UserAuthorityResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.bind_phone.BindPhoneActivity;
import com.brisatia.qmppro.ui.selected_race.SelectedRaceActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;

import java.util.HashMap;

public class PhoneLoginPresenterImpl extends BasePresenterImpl implements PhoneLoginContract.Presenter {

    /**
     * Values for curType. TYPE_NONE means no flow is waiting on WeChat, TYPE_PHONE means a phone
     * login was handed to WeChat authorization, and TYPE_WE_CHAT means the user started WeChat
     * login directly.
     */
    final int TYPE_NONE = 0;
    final int TYPE_PHONE = 1;
    final int TYPE_WE_CHAT = 2;

    private PhoneLoginContract.View mView;

    /**
     * Identity for the current attempt. The login/phone or login/getToken responses overwrite
     * these fields; they are sent to user/userAuthority and saved to preferences once it succeeds.
     */
    private String uuid;
    private String unionId;
    private String phone;

    /**
     * Survives the trip out to WeChat and back: it is set before authorization starts and read in
     * getTokenSuccess after start() runs again. Each outcome that ends a flow puts it back to
     * TYPE_NONE.
     */
    private int curType = TYPE_NONE;

    public PhoneLoginPresenterImpl(PhoneLoginContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void sendVerifyCode(String phone) {
        SendVerifyCodeRequestBean sendVerifyCodeRequestBean = new SendVerifyCodeRequestBean();
        sendVerifyCodeRequestBean.setMobile(phone);
        RequestManager.getInstance().post("login/sendVerifyCode", sendVerifyCodeRequestBean, new ResponseManager.ResponseListener<SendVerifyCodeResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SendVerifyCodeResponseBean data) {
                AppEventBus.hideProgress();
                mView.sendVerifyCodeSuccess(data.getMessage());
            }

            @Override
            public void onFailed(String errorInfo) {
                AppEventBus.hideProgress();
                mView.sendVerifyCodeFailed();
            }
        });
    }

    @Override
    public void phoneLogin(String phone, String verifyCode) {
        // The type and phone are recorded before the request because onPhoneLoginSuccess may leave
        // the app for WeChat and needs them when control returns through start().
        curType = TYPE_PHONE;
        this.phone = phone;
        AppEventBus.showProgress();
        PhoneLoginRequestBean phoneLoginRequestBean = new PhoneLoginRequestBean(phone, verifyCode);
        RequestManager.getInstance().post("login/phone", phoneLoginRequestBean, new ResponseManager.ResponseListener<PhoneLoginResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PhoneLoginResponseBean data) {
                AppEventBus.hideProgress();
                onPhoneLoginSuccess(data);
            }

            @Override
            public void onFailed(String errorInfo) {
                // Resetting the type means a later start() that finds no WeChat code returns
                // silently instead of showing the authorization-failed dialog.
                curType = TYPE_NONE;
                AppEventBus.hideProgress();
                mView.phoneLoginFailed();
            }
        });
    }

    /**
     * A bindFlag of exactly "1" goes straight to loading permissions. Any other value, including
     * null, launches WeChat authorization with curType still TYPE_PHONE. For example, "0" leads to
     * WeChat, and then getTokenSuccess either opens phone binding or warns that the WeChat account
     * is already bound.
     */
    void onPhoneLoginSuccess(PhoneLoginResponseBean data) {
        uuid = data.getUuid();
        unionId = data.getUnionid();
        if (TextUtils.equals(data.getBindFlag(), "1")) {
            curType = TYPE_NONE;
            getUserAuthor();
        } else {
            // When the device cannot run WeChat login, a toast is shown and the flow is dropped.
            // The type is reset so the next start() stays silent.
            if (!WeChatUtils.getWechatUtils().wechatSupport(mView.getContext())) {
                ToastManager.showShort("请检查微信是否安装或需要更新");
                curType = TYPE_NONE;
                return;
            }
            WeChatUtils.getWechatUtils().weChatLogin(mView.getContext(), WeChatUtils.REQ_STATE);
        }
    }

    @Override
    public void weChatLogin() {
        // The type is set before launching so that getTokenSuccess logs in a bound account instead
        // of showing the phone-flow warning.
        curType = TYPE_WE_CHAT;
        WeChatUtils.getWechatUtils().weChatLogin(mView.getContext(), WeChatUtils.REQ_STATE);
    }

    @Override
    public void start() {
        getAccessToken();
    }

    private void getAccessToken() {

        // An empty result means no authorization code has been stored since the last one was
        // consumed.
        String code = SPrefUtils.loadWechatLoginCode(mView.getContext());

        if (TextUtils.isEmpty(code)) {

            // Empty code with no flow pending is the normal case, so nothing happens. Empty code
            // while a flow is pending means authorization produced nothing, so the type is cleared
            // first and the dialog appears only once.
            if (curType == TYPE_NONE) {
                return;
            }

            curType = TYPE_NONE;

            new MaterialDialog.Builder(mView.getContext())
                    .content("获取微信授权登录信息失败，请稍后重试")
                    .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3))
                    .positiveText("知道了")
                    .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.blue_theme))
                    .onPositive((dialog, which) -> {

                    })
                    .cancelable(false)
                    .build()
                    .show();
            return;
        }

        // The code is removed before the request so each code is exchanged only once, and a
        // repeated start() cannot send it again.
        SPrefUtils.removeWechatLoginCode(mView.getContext());

        // 获取token
        GetTokenRequestBean getTokenRequestBean = new GetTokenRequestBean();
        getTokenRequestBean.setCode(code);
        // On success this progress stays up until getTokenSuccess hides it; on failure it is
        // hidden here and the flow is abandoned.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("login/getToken", getTokenRequestBean, new ResponseManager.ResponseListener<GetTokenResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTokenResponseBean data) {
                getTokenSuccess(data);
            }

            @Override
            public void onFailed(String errorInfo) {
                AppEventBus.hideProgress();
                curType = TYPE_NONE;
            }
        });

    }

    void getTokenSuccess(GetTokenResponseBean data) {
        AppEventBus.hideProgress();
        uuid = data.getUuid();
        unionId = data.getUnionid();
        // Phone is replaced by the number bound to this WeChat account, which the already-bound
        // dialog below shows and which is saved after login.
        phone = data.getBind_phone();

        // user/userAuthority needs the unionId, so an empty one stops the flow with a dialog and
        // no login.
        if (TextUtils.isEmpty(unionId)) {
            new MaterialDialog.Builder(mView.getContext())
                    .content("微信登录无unionId信息，请联系客服10000000000")
                    .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3))
                    .positiveText("知道了")
                    .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.blue_theme))
                    .onPositive((dialog, which) -> {

                    })
                    .cancelable(false)
                    .build()
                    .show();
            curType = TYPE_NONE;
            return;
        }

        // A bindFlag of "0" means the WeChat account has no phone yet. The uuid and unionId are
        // saved to preferences before BindPhoneActivity opens, and no login happens here.
        if (TextUtils.equals(data.getBindFlag(), "0")) {
            SPrefUtils.saveUserUUid(mView.getContext(), uuid);
            SPrefUtils.saveWechatUnionId(mView.getContext(), unionId);
            Intent intent = new Intent(mView.getContext(), BindPhoneActivity.class);
            mView.getContext().startActivity(intent);
            curType = TYPE_NONE;
        } else {

            // 已绑定
            if (curType == TYPE_PHONE) {
                // 提示微信已绑定
                new MaterialDialog.Builder(mView.getContext())
                        .content("在进行该手机号与在线微信绑定时，发现该微信已绑定" + phone + "，建议您用已绑定手机号登录")
                        .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3))
                        .positiveText("知道了")
                        .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.blue_theme))
                        .onPositive((dialog, which) -> {

                        })
                        .cancelable(false)
                        .build()
                        .show();
                // Reached when a phone login handed off to WeChat and that WeChat account is
                // already bound to the number shown in the dialog, so the phone login is
                // abandoned.
                curType = TYPE_NONE;
            } else if (curType == TYPE_WE_CHAT) {
                // A direct WeChat login whose account is already bound completes by loading
                // permissions.
                curType = TYPE_NONE;
                getUserAuthor();
            } else {
                // A code arrived while no flow was recorded, so the user is asked to retry instead
                // of being logged in with unknown intent.
                curType = TYPE_NONE;
                new MaterialDialog.Builder(mView.getContext())
                        .content("登录方式丢失，请重试")
                        .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3))
                        .positiveText("知道了")
                        .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.blue_theme))
                        .onPositive((dialog, which) -> {

                        })
                        .cancelable(false)
                        .build()
                        .show();
            }


        }

    }

    /**
     * Adds unionid and uuid to the map from RequestParams and posts it. On success it stores the
     * permissions and identity, shows the success toast, and continues to showSubscribeTag.
     */
    private void getUserAuthor() {

        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("unionid", unionId);
        params.put("uuid", uuid);

        RequestManager.getInstance().post("user/userAuthority", params, new ResponseManager.ResponseListener<UserAuthorityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UserAuthorityResponseBean data) {
                savePermissionData(data);
                Toast.makeText(mView.getContext(),
                        "登录成功",
                        Toast.LENGTH_SHORT).show();
                // Identity is persisted only after permissions load. Phone is either the number
                // typed for phone login or the bind_phone from the token response.
                SPrefUtils.saveUserUUid(mView.getContext(), uuid);
                SPrefUtils.saveWechatUnionId(mView.getContext(), unionId);
                SPrefUtils.saveUserPhone(mView.getContext(), phone);
                showSubscribeTag();
            }

            @Override
            public void onFailed(String errorInfo) {

            }
        });
    }

    /**
     * Chooses where to go after login. A count above zero sets the is_enter_selected_race flag and
     * goes home. A count of zero goes to SelectedRaceActivity only if that flag was never set. For
     * example, a first login with count "0" opens race selection, and a later login with count "0"
     * after a prior positive count goes home. A count that Integer.parseInt cannot read throws
     * NumberFormatException inside onSuccess.
     */
    void showSubscribeTag() {
        ShowSubscribeTagRequestBean requestBean = new ShowSubscribeTagRequestBean();

        RequestManager.getInstance().post("Tag/showSubscribeTag", requestBean, new ResponseManager.ResponseListener<ShowSubscribeTagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowSubscribeTagResponseBean data) {
                AppEventBus.hideProgress();
                if (Integer.parseInt(data.getCount()) > 0) {
                    // Storing true here means later logins with zero subscriptions skip race
                    // selection.
                    SharedPreferencesData.getSharedPreferencesData().putDataWithCommit("is_enter_selected_race", true);
                    mView.toHome();
                } else {
                    if (!(boolean) SharedPreferencesData.getSharedPreferencesData().getData("is_enter_selected_race", false)) {
                        Intent intent = new Intent(mView.getContext(), SelectedRaceActivity.class);
                        mView.getContext().startActivity(intent);
                    } else {
                        mView.toHome();
                    }
                }
            }

            @Override
            public void onFailed(String errorInfo) {
                // A failed request falls back to the same flag check as a zero count.
                AppEventBus.hideProgress();
                if (!(boolean) SharedPreferencesData.getSharedPreferencesData().getData("is_enter_selected_race", false)) {
                    Intent intent = new Intent(mView.getContext(), SelectedRaceActivity.class);
                    mView.getContext().startActivity(intent);
                } else {
                    mView.toHome();
                }
            }
        });
    }

    /**
     * Copies each permission from authList into its own SPrefUtils entry. Every line calls
     * getAuthList() again, so a null authList throws on the first line. A new permission needs a
     * getter, a saver and a line here.
     */
    private void savePermissionData(UserAuthorityResponseBean data) {
        SPrefUtils.saveEnterProRzDemand(mView.getContext(), data.getAuthList().getEnterProRzDemand());
        SPrefUtils.saveEnterFinancingPro(mView.getContext(), data.getAuthList().getEnterFinancingPro());
        SPrefUtils.saveEnterActivityAnonymous(mView.getContext(), data.getAuthList().getEnterActivityAnonymous());
        SPrefUtils.saveEnterFindPerson(mView.getContext(), data.getAuthList().getEnterFindPerson());
        SPrefUtils.saveEnterDemandHall(mView.getContext(), data.getAuthList().getEnterDemandHall());
        SPrefUtils.saveEnterRecurit(mView.getContext(), data.getAuthList().getEnterRecurit());
        SPrefUtils.saveEnterPayService(mView.getContext(), data.getAuthList().getEnterPayService());
        SPrefUtils.saveEnterNewsSubscribe(mView.getContext(), data.getAuthList().getEnterNewsSubscribe());
        SPrefUtils.saveEnterAppDayLive(mView.getContext(), data.getAuthList().getEnterAppDayLive());
        SPrefUtils.saveEnterEventLib(mView.getContext(), data.getAuthList().getEnterEventLib());
        SPrefUtils.saveEnterProductLib(mView.getContext(), data.getAuthList().getEnterProductLib());
        SPrefUtils.saveEnterAgencyLib(mView.getContext(), data.getAuthList().getEnterAgencyLib());
        SPrefUtils.saveEnterFaLib(mView.getContext(), data.getAuthList().getEnterFaLib());
        SPrefUtils.saveFuncProAddTag(mView.getContext(), data.getAuthList().getFuncProAddTag());
        SPrefUtils.saveFuncActivityPost(mView.getContext(), data.getAuthList().getFuncActivityPost());
        SPrefUtils.saveFuncActivityTransmit(mView.getContext(), data.getAuthList().getFuncActivityTransmit());
        SPrefUtils.saveFuncOrgTzCaseFilte(mView.getContext(), data.getAuthList().getFuncOrgTzCaseFilte());
        SPrefUtils.saveFuncProLibFilte(mView.getContext(), data.getAuthList().getFuncProLibFilte());
        SPrefUtils.saveFuncAgencyLibFilte(mView.getContext(), data.getAuthList().getFuncAgencyLibFilte());
        SPrefUtils.saveFuncFaLibFilte(mView.getContext(), data.getAuthList().getFuncFaLibFilte());
        SPrefUtils.saveFuncEventLibFilte(mView.getContext(), data.getAuthList().getFuncEventLibFilte());
        SPrefUtils.saveFuncFinancingProFilte(mView.getContext(), data.getAuthList().getFuncFinancingProFilte());
        SPrefUtils.saveFuncPayservicePost(mView.getContext(), data.getAuthList().getFuncPayservicePost());
        SPrefUtils.saveFuncPayserviceAnswer(mView.getContext(), data.getAuthList().getFuncPayserviceAnswer());
        SPrefUtils.saveFuncDemandHallPost(mView.getContext(), data.getAuthList().getFuncDemandHallPost());
        SPrefUtils.saveFuncRecuritPost(mView.getContext(), data.getAuthList().getFuncRecuritPost());
        SPrefUtils.saveFuncThemeFocus(mView.getContext(), data.getAuthList().getFuncThemeFocus());
        SPrefUtils.saveAllProInvestor(mView.getContext(), data.getAuthList().getAllProInvestor());
        SPrefUtils.saveAllProTeam(mView.getContext(), data.getAuthList().getAllProTeam());

        SPrefUtils.saveAllOrgTzCase(mView.getContext(), data.getAuthList().getAllOrgTzCase());
        SPrefUtils.saveAllOrgFaCase(mView.getContext(), data.getAuthList().getAllOrgFaCase());
        SPrefUtils.saveAllOrgFaPro(mView.getContext(), data.getAuthList().getAllOrgFaPro());
        SPrefUtils.saveAllOrgTeam(mView.getContext(), data.getAuthList().getAllOrgTeam());
        SPrefUtils.saveAllPersonTzCase(mView.getContext(), data.getAuthList().getAllPersonTzCase());
        SPrefUtils.saveAllPersonFaCase(mView.getContext(), data.getAuthList().getAllPersonFaCase());
        SPrefUtils.saveFuncExitcaseFilter(mView.getContext(), data.getAuthList().getFuncExistcaseFilte());
        SPrefUtils.saveAllOrgGp(mView.getContext(), data.getAuthList().getAllOrgGp());
        SPrefUtils.saveAllOrgMangeFund(mView.getContext(), data.getAuthList().getAllOrgManagefund());
        SPrefUtils.saveEnterProogeTrack(mView.getContext(), data.getAuthList().getEnterProorgTrack());
        SPrefUtils.saveFuncTrackClick(mView.getContext(), data.getAuthList().getFuncTrackClick());

        SPrefUtils.saveEnterHotSearchPro(mView.getContext(), data.getAuthList().getEnterHotSearchPro());
        SPrefUtils.saveFuncPostFinancial(mView.getContext(), data.getAuthList().getFuncPostFinancial());
        SPrefUtils.saveEnterFaEventLib(mView.getContext(), data.getAuthList().getEnterFaEventLib());
        SPrefUtils.saveAllDetailTrackInfo(mView.getContext(), data.getAuthList().getAllDetailTrackInfo());
        SPrefUtils.saveAllOrgLP(mView.getContext(), data.getAuthList().getAllOrgLp());
        SPrefUtils.saveEnterHotSearchTag(mView.getContext(), data.getAuthList().getEnterHotSearchTag());
        SPrefUtils.saveEnterGoodChoicePrp(mView.getContext(), data.getAuthList().getEnterGoodChoicePro());

        SPrefUtils.saveEnterNewIPOLibrary(mView.getContext(), data.getAuthList().getEnterNewIPOLibrary());
        SPrefUtils.saveEnterLatestTrack(mView.getContext(), data.getAuthList().getEnterLatestTrack());
        SPrefUtils.saveFuncCliamPro(mView.getContext(), data.getAuthList().getFuncCliamPro());
        SPrefUtils.saveEnterEnProductLib(mView.getContext(), data.getAuthList().getEnterEnProductLib());
        SPrefUtils.saveEnterProductSourcing(mView.getContext(), data.getAuthList().getEnterProductSourcing());
    }

}
