/*
 * Hosts the share-card screen: it reads the DynamicsShareBean from the launching intent, puts a
 * DynamicsShareFragment into the content frame and pairs it with a DynamicsSharePresenterImpl.
 */
package com.brisatia.qmppro.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class DynamicsShareActivity extends BaseAppCompatActivity {
    @BindView(R.id.transmission_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamics_share);
        setImmerseLayout();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        DynamicsShareBean shareBean = (DynamicsShareBean) intent.getSerializableExtra("dynamics_share_bean");

        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of being added a second time with the bean.
        DynamicsShareFragment fragment = (DynamicsShareFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = DynamicsShareFragment.newInstance(shareBean);
            loadRootFragment(R.id.content_frame, fragment);
        }

        titleView.setText("分享卡片");

        // A presenter is created on every onCreate, including recreation, so the reused fragment
        // also gets one.
        new DynamicsSharePresenterImpl(fragment);
    }

    @OnClick(R.id.transmission_back)
    void onBackClick() {
        finish();
    }
}
