/*
 * Carries one page of stock rows split into two lists, the left list for the fixed name column and
 * the right list for the scrolling data columns; both stay null until set and are stored as given.
 */
package com.brisatia.qmppro.ui.stock;

import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;

import java.util.List;

public class StockBottomBean{

    private List<GetStockListResponseBean.ListBean> mLeftListBean;
    private List<GetStockListResponseBean.ListBean> mRightListBean;

    public List<GetStockListResponseBean.ListBean> getLeftListBean() {
        return mLeftListBean;
    }

    public void setLeftListBean(List<GetStockListResponseBean.ListBean> listBeans) {
        this.mLeftListBean = listBeans;
    }

    public List<GetStockListResponseBean.ListBean> getRightListBean() {
        return mRightListBean;
    }

    public void setRightListBean(List<GetStockListResponseBean.ListBean> listBeans) {
        this.mRightListBean = listBeans;
    }
}
