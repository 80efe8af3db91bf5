/*
 * Screen that hosts ProjectDetailFragment in R.id.content_frame, hands it the "detail" string from
 * the launching Intent and then builds a ProjectDetailPresenterImpl around that fragment.
 */
package com.brisatia.qmppro.ui.detail.project;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ProjectDetailActivity extends BaseAppCompatActivity {

    private ProjectDetailFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        ButterKnife.bind(this);
        setImmerseLayout();
        // Null when the launching Intent carries no "detail" extra; it is passed on unchanged.
        String detail = getIntent().getStringExtra("detail");
        // After recreation the fragment manager may already hold the fragment, so it is reused
        // instead of adding a second copy; only a fresh fragment receives the "detail" argument.
        mFragment = (ProjectDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            // Create the fragment
            mFragment = ProjectDetailFragment.newInstance(detail);
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // Create the presenter
        new ProjectDetailPresenterImpl(mFragment);
    }

    @Override
    protected void setPopMenu() {
    }

}
