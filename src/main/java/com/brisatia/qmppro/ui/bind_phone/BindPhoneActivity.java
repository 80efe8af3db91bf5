/*
 * Hosts the phone-binding screen. It inflates the layout, binds the header views, titles the
 * header and hides its back arrow. It then reuses the fragment already in the content frame or
 * adds a new one, and pairs that fragment with a new presenter. The back key is swallowed, so the
 * screen stays until the fragment moves on.
 */
package com.brisatia.qmppro.ui.bind_phone;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class BindPhoneActivity extends BaseAppCompatActivity {

    @BindView(R.id.header_back_out)
    ImageView backView;
    @BindView(R.id.header_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("绑定手机号");
        backView.setVisibility(View.GONE);

        // Looks in the container first so that a fragment restored after recreation is reused
        // instead of being added a second time. The presenter below is built for whichever
        // instance is found, and a new one is made on every onCreate.
        BindPhoneFragment bindPhoneFragment = (BindPhoneFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (bindPhoneFragment == null) {
            bindPhoneFragment = BindPhoneFragment.newInstance();
            loadRootFragment(R.id.content_frame, bindPhoneFragment);
        }
        new BindPhonePresenterImpl(bindPhoneFragment);
    }

    // Binding the phone is mandatory, so the screen cannot be left with the back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
