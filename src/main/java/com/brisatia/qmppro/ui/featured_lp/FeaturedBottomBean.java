/*
 * Holds one page of rows as two lists of the same row type: one for the fixed left column and one
 * for the scrolling right columns. Each list stays null until it is set, and the getters return
 * the list that was stored.
 */
package com.brisatia.qmppro.ui.featured_lp;

import com.brisatia.qmppro.common.bean.response.QualityLpResponseBean;

import java.util.List;

public class FeaturedBottomBean {
    private List<QualityLpResponseBean.ListBean> mLeftListBean;
    private List<QualityLpResponseBean.ListBean> mRightListBean;

    public List<QualityLpResponseBean.ListBean> getLeftListBean() {
        return mLeftListBean;
    }

    public void setLeftListBean(List<QualityLpResponseBean.ListBean> mLeftListBean) {
        this.mLeftListBean = mLeftListBean;
    }

    public List<QualityLpResponseBean.ListBean> getRightListBean() {
        return mRightListBean;
    }

    public void setRightListBean(List<QualityLpResponseBean.ListBean> mRightListBean) {
        this.mRightListBean = mRightListBean;
    }
}
