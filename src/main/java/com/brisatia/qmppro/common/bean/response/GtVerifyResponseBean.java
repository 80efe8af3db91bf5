/*
 * Declares a serializable response type with no fields, so parsing JSON into it keeps no data.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class GtVerifyResponseBean implements Serializable {
}
