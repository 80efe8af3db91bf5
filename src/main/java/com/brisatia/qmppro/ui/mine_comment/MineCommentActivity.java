/*
 * Shows the "my comments" screen. It binds the title bar, then reuses the fragment already in
 * content_frame or creates and loads a new one. It then attaches a fresh presenter to that
 * fragment, and the back button finishes the activity.
 */
package com.brisatia.qmppro.ui.mine_comment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MineCommentActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_bar_text)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_comment);
        ButterKnife.bind(this);
        setImmerseLayout();

        initView();
        // A fragment may already be in content_frame when the activity is recreated, so one is
        // only created and loaded when the lookup returns null.
        MineCommentFragment mineCommentFragment = (MineCommentFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mineCommentFragment == null) {
            mineCommentFragment = MineCommentFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineCommentFragment);
        }
        // The presenter's constructor calls setPresenter on the fragment, so the fragment gets a
        // new presenter on every onCreate, even when the fragment itself is reused.
        new MineCommentPresenterImpl(mineCommentFragment);
    }

    private void initView() {
        titleView.setText("我的评论");
    }

    @OnClick(R.id.title_bar_back_layout)
    void onBackClick() {
        finish();
    }
}
