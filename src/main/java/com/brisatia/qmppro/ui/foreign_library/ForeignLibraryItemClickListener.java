/*
 * Opens the project detail screen for a tapped row of the foreign product list, passing that row's
 * detail value as the "detail" extra and using the presenter's view as the context.
 */
package com.brisatia.qmppro.ui.foreign_library;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.bean.response.ForeignProductListResponseBean;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;

class ForeignLibraryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ForeignLibraryPresenterImpl presenter;

    ForeignLibraryItemClickListener(ForeignLibraryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    @CheckLogin
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to ListBean, so the adapter must hold only that type.
        ForeignProductListResponseBean.ListBean bean = (ForeignProductListResponseBean.ListBean) adapter.getItem(position);

        Intent intent = new Intent(presenter.mView.getContext(), ProjectDetailActivity.class);
        intent.putExtra("detail", bean.getDetail());
        presenter.mView.getContext().startActivity(intent);
    }
}
