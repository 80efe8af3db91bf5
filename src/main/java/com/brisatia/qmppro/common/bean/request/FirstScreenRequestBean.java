/*
 * Declares nothing of its own, so its JSON body is just BaseRequestBean's fields.
 */
package com.brisatia.qmppro.common.bean.request;

public class FirstScreenRequestBean extends BaseRequestBean {

    public FirstScreenRequestBean() {
        super();
    }
}
