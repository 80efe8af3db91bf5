/*
 * Hosts the identity-verification screen: it sets the layout, binds views, adds a
 * PersonIdentityFragment built from the intent's extras unless content_frame already holds one,
 * sets the title and constructs a presenter for that fragment.
 */
package com.brisatia.qmppro.ui.person_identity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class PersonIdentityActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_text) TextView titleView;

    @OnClick(R.id.back) void backClick() {finish();}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_identity);
        ButterKnife.bind(this);
        setImmerseLayout();
        PersonIdentityFragment fragment = (PersonIdentityFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment may already exist, so a new one is added only when none is
        // found.
        if (fragment == null) {
            fragment = PersonIdentityFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }
        titleView.setText("身份认证");
        new PersonIdentityPresenterImpl(fragment);
    }
}
