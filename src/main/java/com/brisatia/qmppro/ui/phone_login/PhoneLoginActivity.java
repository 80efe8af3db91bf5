/*
 * Hosts the phone login screen. It sets the layout, binds views, applies the immersive layout,
 * reuses or creates the login fragment in content_frame, then builds a presenter for that
 * fragment.
 */
package com.brisatia.qmppro.ui.phone_login;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class PhoneLoginActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);

        ButterKnife.bind(this);
        setImmerseLayout();

        // Looking the fragment up first reuses an instance the manager already holds, so a
        // recreated activity does not add a second copy.
        PhoneLoginFragment loginFragment = (PhoneLoginFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (loginFragment == null) {
            // Create the fragment
            loginFragment = PhoneLoginFragment.newInstance();
            loadRootFragment(R.id.content_frame, loginFragment);
        }

       // A fresh presenter is made on every onCreate, even for a reused fragment, and this
       // activity keeps no reference to it.
       new PhoneLoginPresenterImpl(loginFragment);
    }
}
