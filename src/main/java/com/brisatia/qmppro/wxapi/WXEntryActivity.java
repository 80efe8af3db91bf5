package com.brisatia.qmppro.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answers to the app's requests come here, as its SDK expects. The code of a granted
 * login is saved for the login screen, which reads it when it shows again; then this closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatUtils.getWechatUtils().initApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A refused or cancelled login saves nothing; the login screen then says so.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SPrefUtils.saveWechatLoginCode(this, ((SendAuth.Resp) resp).code);
        }
    }
}
