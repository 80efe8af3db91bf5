/*
 * Shows the screen listing the people the user follows. It sets the layout, binds the title and
 * back button, and puts a MineFollowFragment in the content frame. It then builds a
 * MineFollowPresenterImpl for that fragment, and the presenter registers itself on it.
 */
package com.brisatia.qmppro.ui.mine_follow;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MineFollowActivity extends BaseAppCompatActivity {

    @BindView(R.id.title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_follow);
        setImmerseLayout();
        ButterKnife.bind(this);

        initView();

        // A fragment already in the frame, as after the activity is recreated, is reused so that
        // no second copy is added.
        MineFollowFragment mineFollowFragment =
                (MineFollowFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mineFollowFragment == null) {
            mineFollowFragment = MineFollowFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineFollowFragment);
        }
        // The constructor hands itself to the fragment through setPresenter, so the result need
        // not be kept; a new presenter is attached on every onCreate.
        new MineFollowPresenterImpl(mineFollowFragment);
    }

    private void initView() {
        titleView.setText("我的关注");
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }
}
