/*
 * Hosts AgencyOrganizationFragment under a title bar whose back arrow closes the screen. toMe is
 * the entry point for starting it from any context.
 */
package com.brisatia.qmppro.ui.agency_organization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AgencyOrganizationActivity extends BaseAppCompatActivity {

    @BindView(R.id.title)
    TextView titleView;
    private AgencyOrganizationFragment fragment;

    @OnClick(R.id.back_arrow)
    void onBackClick() {
        finish();
    }

    public static void toMe(Context context) {
        Intent intent = new Intent(context, AgencyOrganizationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_organization);
        // Binding must happen before initView, which writes to titleView.
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
    }

    private void initView() {
        titleView.setText(getResources().getString(R.string.check_data_choose_agency));
        // A fragment restored by the fragment manager after recreation is reused, so a second copy
        // is not added to content_frame.
        fragment = (AgencyOrganizationFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = AgencyOrganizationFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
    }
}
