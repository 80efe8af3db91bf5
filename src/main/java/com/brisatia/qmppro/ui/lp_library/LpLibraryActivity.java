/*
 * Hosts the LP library screen. It sets the title, shows a right-hand text action and attaches an
 * LpLibraryFragment to the content frame unless one is already there. Clicks on the right-hand
 * text go to that fragment, and the back icon closes the activity.
 */
package com.brisatia.qmppro.ui.lp_library;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * LP库
 */
public class LpLibraryActivity extends BaseAppCompatActivity {

    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.title_tv)
    TextView titleTv;
    LpLibraryFragment fragment;

    @OnClick(R.id.iv_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_library);
        setImmerseLayout();
        ButterKnife.bind(this);
        titleTv.setText("LP库");
        rightTv.setText("导出");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        // The fragment manager may already hold a fragment in this frame when the activity is
        // recreated, so that one is reused instead of adding a second.
        fragment = (LpLibraryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = LpLibraryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
    }

    @OnClick(R.id.right_tv)
    public void onRightClick() {
        // Nothing happens if no fragment has been attached yet.
        if (fragment == null) {
            return;
        }
        fragment.onRightClick();
    }

    /**
     * The body is empty, so the fragment's calls leave the right-hand text unchanged.
     */
    public void showRightClick(boolean show) {
    }
}
