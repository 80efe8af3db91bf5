/*
 * Turns a tap on a fundraising fund row into an alert. The row's item is read from the adapter at
 * the tapped position and passed to the presenter's view to show.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;

class FundraisingFundItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FundraisingFundPresenterImpl presenter;

    FundraisingFundItemClickListener(FundraisingFundPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @CheckLogin
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FundraisingFundListResponseBean.ListBean item = (FundraisingFundListResponseBean.ListBean) adapter.getItem(position);
        // The presenter's view field has package access, so this listener has to stay in the same
        // package.
        presenter.mView.showAlert(item);
    }
}
