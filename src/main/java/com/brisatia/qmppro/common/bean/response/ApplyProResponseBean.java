/*
 * Declares no fields, so parsing any JSON into it keeps nothing from the body.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class ApplyProResponseBean implements Serializable {
}
