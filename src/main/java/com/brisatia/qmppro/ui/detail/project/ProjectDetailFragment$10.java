package com.brisatia.qmppro.ui.detail.project;

import android.content.Intent;
import android.view.View;

import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.edit_product.EditProductActivity;

class ProjectDetailFragment$10 extends SingleClickListener {
    final ProjectDetailFragment outer;

    @CheckLogin
    @Override
    protected void onSingleClick(View v) {
        Intent intent = new Intent(outer.mActivity, EditProductActivity.class);
        // Passes the title text exactly as the navbar shows it.
        intent.putExtra("edit_product_title", outer.title.getText());
        intent.putExtra("edit_product_ticket", DetailUtils.getDetailUtils().getTicket(outer.detailUrl));
        outer.startActivity(intent);
    }

    ProjectDetailFragment$10(ProjectDetailFragment projectDetailFragment) {
        this.outer = projectDetailFragment;
    }
}
