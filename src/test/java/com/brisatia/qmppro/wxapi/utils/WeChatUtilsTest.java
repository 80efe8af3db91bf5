/*
 * Robolectric test of the WeChat helper singleton in a test app where WeChat is not installed. It
 * checks support first, then shares a web page to a chat and starts a payment, and expects the
 * same 请安装微信 toast after each.
 */
package com.brisatia.qmppro.wxapi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.brisatia.qmppro.wxapi.bean.WXPayBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * On a device without WeChat: the login and contact screens are told it is missing, and share and
 * pay say so instead of sending.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatUtilsTest {

    @Test
    public void withoutWeChatShareAndPaySaySo() {
        Context context = RuntimeEnvironment.getApplication();
        WeChatUtils weChat = WeChatUtils.getWechatUtils();
        assertFalse(weChat.wechatSupport(context));

        // The message content is minimal; only the toast matters here.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "page.html";
        weChat.shareToWechat(context, new WXMediaMessage(webpage), SendMessageToWX.Req.WXSceneSession);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        // Resetting means the next assertion passes only if the pay call shows its own toast, not
        // the one left by the share.
        ShadowToast.reset();
        WXPayBean payBean = new WXPayBean();
        // Only a prepay id is set on the pay bean.
        payBean.setPrepayid("prepay-1");
        weChat.payToWeChat(context, payBean);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
    }
}
