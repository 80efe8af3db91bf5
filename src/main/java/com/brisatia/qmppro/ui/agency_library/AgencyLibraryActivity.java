/*
 * Hosts the agency library list, titled by the country extra, with an export button in the header.
 * It reuses the fragment already in the container or adds a new one, then builds a presenter for
 * that fragment on every create.
 */
package com.brisatia.qmppro.ui.agency_library;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AgencyLibraryActivity extends BaseAppCompatActivity {
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.right_tv)
    TextView rightTv;
    private String country;

    private AgencyLibraryFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency);
        ButterKnife.bind(this);
        setImmerseLayout();
        country = getIntent().getStringExtra("agency_library_country");
        // Only the exact value "EN" selects the alternate title; null or any other value gives the
        // default title.
        titleView.setText(TextUtils.equals(country, "EN") ? "国外机构库" : "机构库");
        rightTv.setText("导出");
        rightTv.setVisibility(View.VISIBLE);
        // After the activity is recreated the fragment is already in the container, so it is
        // reused rather than added a second time.
        mFragment = (AgencyLibraryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = AgencyLibraryFragment.newInstance(country);
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter's reference is not kept by the activity.
        new AgencyLibraryPresenterImpl(mFragment);
    }

    @OnClick(R.id.right_tv)
    void onRightClick() {
        // Export is handled by the fragment, which is never null here because onCreate always
        // assigns it.
        mFragment.onRightClick();
    }

    @OnClick(R.id.close_iv)
    void onBackClick() {
        finish();
    }

}
