/*
 * Empty serializable response type with no fields to read or set.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class ShowFocusLingyu2ResponseBean implements Serializable {
}
