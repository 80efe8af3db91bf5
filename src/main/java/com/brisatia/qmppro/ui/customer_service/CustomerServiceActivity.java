/*
 * Hosts the customer-service chat screen: it inflates the layout, binds views, sets the title,
 * then reuses the chat fragment already in content_frame or creates and loads a new one. A
 * presenter is then attached to that fragment. The back icon and finish() both close the screen,
 * and finish() also hides the soft keyboard.
 */
package com.brisatia.qmppro.ui.customer_service;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class CustomerServiceActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_title)
    TextView titleView;

    @OnClick(R.id.iv_back)
    void onBackClick() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The title view is passed to hideInput only as a view from this window; it is not the
        // field being edited.
        hideInput(titleView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("客服");
        CustomerServiceFragment fragment = (CustomerServiceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = CustomerServiceFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // This runs on every onCreate, including when the fragment was restored. The instance is
        // not stored here; its constructor hands itself to the fragment through setPresenter.
        new CustomerServicePresenterImpl(fragment);
    }
}
