/*
 * Hosts the order-export list screen: it sets the title, reuses or creates a MineOrderFragment in
 * content_frame, and attaches a new MineOrderPresenterImpl to that fragment.
 */
package com.brisatia.qmppro.ui.mine_order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MineOrderActivity extends BaseAppCompatActivity  {

    @BindView(R.id.title_text)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        // Binding has to come before initView, which writes to titleView.
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // After recreation the fragment manager may already hold the fragment, and reusing it
        // avoids adding a second copy.
        MineOrderFragment mineOrderFragment = (MineOrderFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (mineOrderFragment == null) {
            mineOrderFragment = MineOrderFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineOrderFragment);
        }
        // A new presenter is built on every onCreate, including when the fragment is reused.
        new MineOrderPresenterImpl(mineOrderFragment);
    }

    private void initView() {
        titleView.setText("我的导出");
    }

    @OnClick(R.id.title_back)
    void onBackClick() {
        finish();
    }
}
