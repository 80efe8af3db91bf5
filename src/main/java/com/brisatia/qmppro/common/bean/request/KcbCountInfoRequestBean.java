/*
 * A request type with no fields beyond those it inherits from BaseRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

public class KcbCountInfoRequestBean extends BaseRequestBean {
}
