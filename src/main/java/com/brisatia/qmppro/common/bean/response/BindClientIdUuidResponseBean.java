/*
 * Declares no fields, so a reply parsed into it keeps no data beyond the fact that it arrived.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class BindClientIdUuidResponseBean implements Serializable {
}
