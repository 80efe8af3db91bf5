/*
 * Declares no fields of its own and inherits everything from BaseRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

public class RegionListRequestBean extends BaseRequestBean {
}
