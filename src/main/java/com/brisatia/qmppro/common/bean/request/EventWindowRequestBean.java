/*
 * Adds no fields, so any serialized content comes from BaseRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

public class EventWindowRequestBean extends BaseRequestBean {
}
