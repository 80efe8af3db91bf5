/*
 * Opens the detail screen for a tapped product row, using the detail string of the adapter item at
 * that position. The presenter reference is kept only to reach its view for the context.
 */
package com.brisatia.qmppro.ui.mine_product;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.bean.response.ShowClaimProductResponseBean;
import com.brisatia.qmppro.ui.detail.DetailUtils;

final class ProductItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final MineProductPresenterImpl presenter;

    ProductItemClickListener(MineProductPresenterImpl presenter) {
        this.presenter = presenter;
    }

    // Runs only for a logged-in user; otherwise the login aspect starts the login flow.
    @CheckLogin
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShowClaimProductResponseBean.ListBean item = (ShowClaimProductResponseBean.ListBean) adapter.getItem(position);
        DetailUtils.getDetailUtils().toDetail(this.presenter.mView.getContext(), item.getDetail());
    }
}
