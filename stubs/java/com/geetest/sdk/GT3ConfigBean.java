// Stand-in for the Geetest captcha SDK (com.geetest.sdk): the settings of one captcha flow.
package com.geetest.sdk;

import org.json.JSONObject;

/**
 * The captcha flow's settings, its listener and the api1 data (gt, challenge) from the app's
 * server.
 */
public class GT3ConfigBean {
    private int mPattern;
    private boolean mCanceledOnTouchOutside = true;
    private String mLang;
    private int mTimeout;
    private int mWebviewTimeout;
    private GT3Listener mListener;
    private JSONObject mApi1Json;

    public void setPattern(int pattern) {
        mPattern = pattern;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    public boolean isCanceledOnTouchOutside() {
        return mCanceledOnTouchOutside;
    }

    public void setLang(String lang) {
        mLang = lang;
    }

    /**
     * Load timeout in milliseconds.
     */
    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    /**
     * Web view timeout in milliseconds.
     */
    public void setWebviewTimeout(int webviewTimeout) {
        mWebviewTimeout = webviewTimeout;
    }

    public void setListener(GT3Listener listener) {
        mListener = listener;
    }

    public GT3Listener getListener() {
        return mListener;
    }

    public void setApi1Json(JSONObject api1Json) {
        mApi1Json = api1Json;
    }

    public JSONObject getApi1Json() {
        return mApi1Json;
    }
}
