/*
 * Has no fields of its own, so the request body holds only BaseRequestBean's data.
 */
package com.brisatia.qmppro.common.bean.request;

public class GetUserInfoRequestBean extends BaseRequestBean {

}
