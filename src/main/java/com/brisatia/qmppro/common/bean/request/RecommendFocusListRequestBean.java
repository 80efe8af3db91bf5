package com.brisatia.qmppro.common.bean.request;

/**
 * 功能描述：推荐关注列表
 */
public class RecommendFocusListRequestBean extends BaseRequestBean {
}
