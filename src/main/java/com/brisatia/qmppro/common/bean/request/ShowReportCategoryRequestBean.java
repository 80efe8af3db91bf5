/*
 * Defines no fields, so only the BaseRequestBean state goes into the request.
 */
package com.brisatia.qmppro.common.bean.request;

public class ShowReportCategoryRequestBean extends BaseRequestBean {
}
