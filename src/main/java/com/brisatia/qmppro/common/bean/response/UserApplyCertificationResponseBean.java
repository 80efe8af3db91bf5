/*
 * Declares no fields, so Gson drops every key when parsing into it.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class UserApplyCertificationResponseBean implements Serializable {
}
