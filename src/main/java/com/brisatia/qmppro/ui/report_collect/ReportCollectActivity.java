/*
 * Shows the saved-reports screen. It sets the title, puts the list fragment into the content
 * frame, and gives that fragment a presenter.
 */
package com.brisatia.qmppro.ui.report_collect;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ReportCollectActivity extends BaseAppCompatActivity {
    @BindView(R.id.common_layout_title_text)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_collect);
        setImmerseLayout();
        // Binding has to run after setContentView so the views exist, and before titleView is used
        // on the next line.
        ButterKnife.bind(this);
        titleView.setText("收藏报告");
        // After the activity is recreated, the fragment manager may already hold the fragment, so
        // it is looked up before a new one is made.
        ReportCollectFragment fragment =
                (ReportCollectFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ReportCollectFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // The fragment keeps whichever presenter last called setPresenter. This gives a reused
        // fragment a presenter and replaces the one made in newInstance.
        new ReportCollectPresenterImpl(fragment);
    }

    @OnClick({R.id.common_layout_title_back})
    void onBackClick() {
        finish();
    }
}
