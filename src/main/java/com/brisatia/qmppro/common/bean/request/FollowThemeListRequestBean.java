/*
 * Carries no fields, so Gson writes only the fields inherited from BaseRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

public class FollowThemeListRequestBean extends BaseRequestBean {

    public FollowThemeListRequestBean() {
        super();
    }
}
