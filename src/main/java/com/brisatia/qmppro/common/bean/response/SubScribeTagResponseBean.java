/*
 * A Serializable type with no fields; Gson ignores every JSON key for it.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class SubScribeTagResponseBean implements Serializable {
}
