/*
 * Hosts the project library screen. It sets the title bar text, shows the right-hand export button
 * and places a ProjectLibraryFragment in the content frame. A ProjectLibraryPresenterImpl is
 * created with that fragment on every onCreate. Taps on the export button are forwarded to the
 * fragment's onRightClick, and the back area closes the activity.
 */
package com.brisatia.qmppro.ui.project_librrary;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ProjectLibraryActivity extends BaseAppCompatActivity {

    @BindView(R.id.common_title_tv)
    TextView titleView;
    @BindView(R.id.common_right_tv)
    TextView rightTv;

    ProjectLibraryFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_library);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("项目库");
        rightTv.setText("导出");
        rightTv.setVisibility(View.VISIBLE);
        // An existing fragment is looked up first, so a recreated activity reuses the restored one
        // instead of adding a second copy. A new fragment is loaded only when none is found.
        mFragment = (ProjectLibraryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ProjectLibraryFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter is built after mFragment is resolved, so it receives the fragment that is
        // actually on screen.
        new ProjectLibraryPresenterImpl(mFragment);
    }

    @OnClick(R.id.common_right_tv)
    void onRightClick() {
        mFragment.onRightClick();
    }

    @OnClick(R.id.common_back_ll)
    void onBackClick() {
        finish();
    }
}
