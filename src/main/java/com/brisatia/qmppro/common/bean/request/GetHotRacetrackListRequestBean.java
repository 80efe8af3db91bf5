/*
 * Has no fields of its own, so its body is whatever BaseRequestBean holds.
 */
package com.brisatia.qmppro.common.bean.request;

public class GetHotRacetrackListRequestBean extends BaseRequestBean {

    public GetHotRacetrackListRequestBean() {
        super();
    }
}
