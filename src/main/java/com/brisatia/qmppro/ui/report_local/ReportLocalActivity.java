/*
 * Shows the browsing-history screen: it sets the title, makes the back button close the activity
 * and places a ReportLocalFragment in content_frame. After that it creates a presenter for the
 * fragment.
 */
package com.brisatia.qmppro.ui.report_local;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ReportLocalActivity extends BaseAppCompatActivity {

    @BindView(R.id.titles_view)
    TextView titleView;

    @OnClick(R.id.back_iv)
    void onBackClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_local);

        setImmerseLayout();
        ButterKnife.bind(this);
        titleView.setText("浏览历史");

        // After recreation the fragment manager returns the restored fragment, so a second one is
        // not stacked into content_frame.
        ReportLocalFragment mPageFragment = (ReportLocalFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (mPageFragment == null) {
            mPageFragment = ReportLocalFragment.newInstance();
            loadRootFragment(R.id.content_frame, mPageFragment);
        }

        new ReportLocalPresenterImpl(mPageFragment);
    }

}
