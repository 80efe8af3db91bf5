/*
 * Declares no members, so deserializing into it keeps none of the response values.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class SendToCustomerServiceResponseBean implements Serializable {
    /**
     * 发送给客服
     */

}
