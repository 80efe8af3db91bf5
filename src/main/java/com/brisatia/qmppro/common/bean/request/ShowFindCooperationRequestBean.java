package com.brisatia.qmppro.common.bean.request;

/**
 * 功能：找合作
 */
public class ShowFindCooperationRequestBean extends BaseRequestBean {
}
