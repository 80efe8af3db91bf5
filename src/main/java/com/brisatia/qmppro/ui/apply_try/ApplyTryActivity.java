/*
 * Hosts the trial-application screen: it binds the title and back button, places an
 * ApplyTryFragment in content_frame and creates an ApplyTryPresenterImpl that attaches itself to
 * that fragment through setPresenter.
 */
package com.brisatia.qmppro.ui.apply_try;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.phone_login.PhoneLoginActivity;

/**
 * @desction:    申请试用
 */
public class ApplyTryActivity extends BaseAppCompatActivity{

    @BindView(R.id.activity_title_name)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_try);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("申请试用");
        // A fragment already in content_frame after recreation is reused; a new one is loaded only
        // when none is found.
        ApplyTryFragment fragment = (ApplyTryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null == fragment) {
            fragment = ApplyTryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // Runs on every onCreate, so a reused fragment also gets a fresh presenter.
        new ApplyTryPresenterImpl(fragment);
    }

    @OnClick(R.id.relative_back)
    void onBackClick(){
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // NEW_TASK with CLEAR_TASK drops the current task, so any finish, including the back
        // click, leaves the login screen as the root of a new one.
        startActivity(new Intent(this, PhoneLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
