/*
 * Declares no fields, so its JSON holds only what BaseRequestBean carries.
 */
package com.brisatia.qmppro.common.bean.request;

public class Industry1ListRequestBean extends BaseRequestBean {
}
