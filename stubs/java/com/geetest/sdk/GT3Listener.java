// Stand-in for the Geetest captcha SDK (com.geetest.sdk): the captcha flow callbacks the app implements.
package com.geetest.sdk;

/**
 * Told each step of the captcha flow.
 */
public interface GT3Listener {
    void onApi1Result(String result);

    void onDialogReady(String result);

    /**
     * The user's answer as JSON with geetest_challenge, geetest_validate and geetest_seccode, for
     * the app to have its server verify.
     */
    void onDialogResult(String result);

    void onApi2Result(String result);

    void onStatistics(String result);

    void onClosed(int num);

    void onSuccess(String result);

    void onFailed(GT3ErrorBean errorBean);

    void onButtonClick();
}
