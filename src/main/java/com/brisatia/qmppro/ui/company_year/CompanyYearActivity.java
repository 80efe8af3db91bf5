/*
 * Screen that shows a company's annual report list: it binds its views, sets the title and hosts
 * one list fragment built from the ticket in the launch intent.
 */
package com.brisatia.qmppro.ui.company_year;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * <p>
 * describe：企业年报
 */
public class CompanyYearActivity extends BaseAppCompatActivity {

    @BindView(R.id.company_year_title_view)
    TextView titleView;

    @OnClick(R.id.toolbar_back_arrow_icon)
    void onBackClick(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_year);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("企业年报");
        // The fragment is added only when the container is empty, so a recreated activity that
        // already restored its fragment does not get a second one.
        CompanyYearFragment companyDetailsFragment = (CompanyYearFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (companyDetailsFragment == null) {
            loadRootFragment(R.id.content_frame, CompanyYearFragment.newInstance(getIntent().getStringExtra("company_year_ticket")));
        }
    }
}
