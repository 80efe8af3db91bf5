/*
 * Opens EventLibraryActivity with the extra event_library_position set to 5 when the footer is
 * clicked, but only if the owning FundraisingFundFragment's checkPermission accepts the value
 * SPrefUtils.loadEnterEventLib reads for the owner's activity.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

import android.content.Intent;
import android.view.View;

import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;

class FooterClickListener extends SingleClickListener {

    final FundraisingFundFragment owner;

    FooterClickListener(FundraisingFundFragment fundraisingFundFragment) {
        owner = fundraisingFundFragment;
    }

    // The login check is woven in around this method by LoginFilterAspect.
    @CheckLogin
    @Override
    protected void onSingleClick(View v) {
        // When checkPermission returns false nothing starts. The owner's activity is the Intent's
        // context, and the owner fragment starts the activity.
        if (owner.checkPermission(SPrefUtils.loadEnterEventLib(owner.mActivity)))
            owner.startActivity(new Intent(owner.mActivity, EventLibraryActivity.class)
                    .putExtra("event_library_position", 5));
    }
}
