/*
 * Hosts the liked-items screen: it sets the title and back button, places one fragment in the
 * content frame and builds a presenter around that fragment. On recreation it reuses the fragment
 * the fragment manager already holds instead of adding another.
 */
package com.brisatia.qmppro.ui.mine_like;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MineLikeActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_view)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_like);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        //初始化根fragment
        MineLikeFragment mineLikeFragment = (MineLikeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The fragment is created and loaded only when none is in the content frame, as on first
        // launch; after recreation the restored one is reused.
        if (mineLikeFragment == null) {
            mineLikeFragment = MineLikeFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineLikeFragment);
        }
        // This runs on every creation, so a restored fragment is also paired with a new presenter.
        new MineLikePresenterImpl(mineLikeFragment);
    }

    private void initView() {
        titleView.setText("我的点赞");
    }

    @OnClick(R.id.icon_view)
    void onBackClick() {
        finish();
    }
}
