package com.brisatia.qmppro.common.bean.response;

// Reply of StockUS/showStockUSCompany: the same shape as ShowStockHkCompanyResponseBean.
public class ShowStockUsCompanyResponseBean extends ShowStockHkCompanyResponseBean {
}
