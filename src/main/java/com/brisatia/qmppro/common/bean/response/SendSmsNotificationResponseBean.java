/*
 * Has no fields, so a reply parsed into it retains nothing from its body.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class SendSmsNotificationResponseBean implements Serializable {
}
