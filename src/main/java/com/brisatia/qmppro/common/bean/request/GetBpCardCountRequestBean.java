/*
 * Only the fields inherited from BaseRequestBean are serialized, because this class declares none.
 */
package com.brisatia.qmppro.common.bean.request;

public class GetBpCardCountRequestBean extends BaseRequestBean {
    public GetBpCardCountRequestBean() {
        super();
    }
}
