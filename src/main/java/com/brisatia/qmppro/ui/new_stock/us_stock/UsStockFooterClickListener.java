/*
 * Handles taps on the list footer. After the login check declared by @CheckLogin, it asks the
 * owning fragment whether the stored event-library value grants access. If it does, it opens
 * EventLibraryActivity with event_library_position set to 4.
 */
package com.brisatia.qmppro.ui.new_stock.us_stock;

import android.content.Intent;
import android.view.View;

import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;

class UsStockFooterClickListener extends SingleClickListener {
    final UsStockFragment fragment;

    UsStockFooterClickListener(UsStockFragment usStockFragment) {
        fragment = usStockFragment;
    }

    @Override
    @CheckLogin
    protected void onSingleClick(View v) {
        if (fragment.checkPermission(SPrefUtils.loadEnterEventLib(fragment.mActivity))) {
            fragment.startActivity(new Intent(fragment.mActivity, EventLibraryActivity.class)
                    .putExtra("event_library_position", 4));
        }
    }
}
