package com.brisatia.qmppro.common.bean.response;

/**
 * Reply of the A-share company list: the same shape as CompanyListResponseBean (the STAR market's).
 */
public class AShareCompanyListResponseBean extends CompanyListResponseBean {
}
