/*
 * Request body that adds no fields to those it inherits from BaseRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

public class UserAuthorityRequestBean extends BaseRequestBean {
}
