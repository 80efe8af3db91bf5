/*
 * Hosts the batch card screen: it reads the mode and origin extras, shows a CardExportFragment in
 * the content frame, and builds a presenter that is given that fragment and the origin.
 */
package com.brisatia.qmppro.ui.card_detail.operation;

import android.os.Bundle;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class CardExportActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_export);
        setImmerseLayout();
        String type = getIntent().getStringExtra("intent_card_export_type");
        String from = getIntent().getStringExtra("intent_card_export_from");
        CardExportFragment fragment = (CardExportFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A fragment restored after recreation is reused, so only a newly built one is given the
        // mode argument here.
        if (fragment == null) {
            fragment = CardExportFragment.newInstance(type);
            loadRootFragment(R.id.content_frame, fragment);
        }
        new CardExportPresenterImpl(fragment, from);
    }
}
