// Stand-in for the Geetest captcha SDK (com.geetest.sdk): what went wrong in the captcha flow.
package com.geetest.sdk;

/**
 * An error of the captcha flow: a code and a description.
 */
public class GT3ErrorBean {
    public final String errorCode;
    public final String errorDesc;

    public GT3ErrorBean(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return "GT3ErrorBean{errorCode='" + errorCode + "', errorDesc='" + errorDesc + "'}";
    }
}
