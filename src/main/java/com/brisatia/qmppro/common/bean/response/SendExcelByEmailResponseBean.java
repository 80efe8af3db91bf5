/*
 * Declares no fields, so parsing a reply into it keeps none of the body's values.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class SendExcelByEmailResponseBean implements Serializable {

    /**
     * 发送excel到邮箱
     */
}
