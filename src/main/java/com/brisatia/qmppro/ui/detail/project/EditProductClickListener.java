/*
 * Opens the product edit screen for the project shown in a ProjectDetailFragment. It passes along
 * the navbar title and a ticket derived from the fragment's detail URL.
 */
package com.brisatia.qmppro.ui.detail.project;

import android.content.Intent;
import android.view.View;

import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.edit_product.EditProductActivity;

class EditProductClickListener extends SingleClickListener {
    final ProjectDetailFragment fragment;

    @CheckLogin
    @Override
    protected void onSingleClick(View v) {
        Intent intent = new Intent(fragment.mActivity, EditProductActivity.class);
        // Passes the title text exactly as the navbar shows it.
        intent.putExtra("edit_product_title", fragment.title.getText());
        // The ticket is read from fragment.detailUrl at click time, so it follows whatever URL the
        // fragment holds when the user taps.
        intent.putExtra("edit_product_ticket", DetailUtils.getDetailUtils().getTicket(fragment.detailUrl));
        fragment.startActivity(intent);
    }

    EditProductClickListener(ProjectDetailFragment projectDetailFragment) {
        this.fragment = projectDetailFragment;
    }
}
