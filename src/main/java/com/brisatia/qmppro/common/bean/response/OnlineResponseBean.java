/*
 * Empty Serializable type; any JSON body parsed into it keeps no fields.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class OnlineResponseBean implements Serializable {
}
