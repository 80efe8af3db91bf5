/*
 * Adds no fields, so only BaseRequestBean's data is sent.
 */
package com.brisatia.qmppro.common.bean.request;

public class HotSearchProductRequestBean extends BaseRequestBean {
}
