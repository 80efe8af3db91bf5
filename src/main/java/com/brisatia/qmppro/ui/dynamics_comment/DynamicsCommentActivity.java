/*
 * Hosts the comment screen. It reads the item identifier and the anonymous flag from the starting
 * Intent, creates or reuses the comment fragment, and attaches a presenter to it. On finish it
 * returns the fragment's Intent as the result.
 */
package com.brisatia.qmppro.ui.dynamics_comment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class DynamicsCommentActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_text)
    TextView titleView;

    private DynamicsCommentFragment mFragment;

    private String mTicket;
    private boolean anonymous;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamics_comment);
        setImmerseLayout();
        ButterKnife.bind(this);
        initData();
        initTitle();
        // After recreation the fragment manager restores the fragment, so it is looked up first
        // and only created when absent. initData must already have run, because newInstance needs
        // its values.
        mFragment = (DynamicsCommentFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = DynamicsCommentFragment.newInstance(anonymous, mTicket);
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter is built for the restored or new fragment alike; this activity keeps no
        // reference to it.
        new DynamicsCommentPresenterImpl(mFragment);
    }

    private void initData() {
        mTicket = getIntent().getStringExtra("dynamics_comment_ticket");
        anonymous = getIntent().getBooleanExtra("dynamics_comment_from", false);
    }

    private void initTitle() {
        titleView.setText("观点");
    }

    @OnClick(R.id.back_button_layout)
    void onBackClick(){
        finish();
    }

    @Override
    public void finish() {
        // Result code 1203 carries the fragment's Intent back to the caller. The title-bar back
        // button also exits through here.
        setResult(1203, mFragment.getIntent());
        super.finish();
    }
}
