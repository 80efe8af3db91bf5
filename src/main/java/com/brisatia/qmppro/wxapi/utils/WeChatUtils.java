package com.brisatia.qmppro.wxapi.utils;

import android.content.Context;
import android.widget.Toast;

import com.brisatia.qmppro.common.data.AppSettings;
import com.brisatia.qmppro.wxapi.bean.WXPayBean;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * The app's link to WeChat through its SDK: share, login, pay and opening WeChat. The app id is
 * the setting wechat.appid. Without WeChat on the device the SDK answers "not installed", and
 * share and pay then only say so.
 */
public class WeChatUtils {
    public static final String APP_ID = AppSettings.get("wechat.appid");
    /**
     * State sent with a login request; WeChat hands it back with the answer.
     */
    public static final String REQ_STATE = "qmp_wechat_login";
    /**
     * Login scope that yields the user's profile.
     */
    private static final String LOGIN_SCOPE = "snsapi_userinfo";

    private static WeChatUtils weChatUtils;

    private IWXAPI mApi;

    private WeChatUtils() {
    }

    public static synchronized WeChatUtils getWechatUtils() {
        if (weChatUtils == null) {
            weChatUtils = new WeChatUtils();
        }
        return weChatUtils;
    }

    /**
     * Registers the app with WeChat under appId; later calls use this registration.
     */
    public synchronized void registerApp(Context context, String appId) {
        mApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        mApi.registerApp(appId);
    }

    /**
     * @return the SDK's handle of the app, registered under APP_ID on first use
     */
    public synchronized IWXAPI initApi(Context context) {
        if (mApi == null) {
            registerApp(context, APP_ID);
        }
        return mApi;
    }

    /**
     * @return whether WeChat is installed and new enough for the SDK
     */
    public boolean wechatSupport(Context context) {
        IWXAPI api = initApi(context);
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.MIN_SDK_INT;
    }

    /**
     * Opens WeChat.
     */
    public void moveToWechat(Context context) {
        initApi(context).openWXApp();
    }

    /**
     * Sends the message to WeChat for the scene (SendMessageToWX.Req.WXSceneSession, Timeline or
     * Favorite); without WeChat it says so instead.
     */
    public void shareToWechat(Context context, WXMediaMessage msg, int scene) {
        IWXAPI api = initApi(context);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("share");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Asks WeChat to log the user in; the answer comes back with state.
     */
    public void weChatLogin(Context context, String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = LOGIN_SCOPE;
        req.state = state;
        initApi(context).sendReq(req);
    }

    /**
     * Opens WeChat's payment of the order; without WeChat it says so instead.
     */
    public void payToWeChat(Context context, WXPayBean payBean) {
        IWXAPI api = initApi(context);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = payBean.getPackage_value();
        req.timeStamp = payBean.getTimestamp();
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        api.sendReq(req);
    }

    private static String buildTransaction(String type) {
        return type + System.currentTimeMillis();
    }
}
