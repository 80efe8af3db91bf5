/*
 * Hosts the stock search screen. It sets the layout, binds views and applies the immersive layout.
 * It loads a new AddSharesFragment into content_frame only when no fragment is already attached
 * there, so an existing fragment is kept instead of being stacked.
 */
package com.brisatia.qmppro.ui.add_shares;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AddSharesActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shares);
        ButterKnife.bind(this);
        setImmerseLayout();

        AddSharesFragment fragment = (AddSharesFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (fragment == null) {
            loadRootFragment(R.id.content_frame, AddSharesFragment.newInstance());
        }
    }


}
