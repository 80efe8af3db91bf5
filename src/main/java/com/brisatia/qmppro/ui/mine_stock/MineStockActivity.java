/*
 * Hosts the watchlist screen: it sets up a title bar with back and edit buttons, then places one
 * MineStockFragment in the content frame, and that fragment does all the list loading. Back
 * finishes the activity; edit opens EditStockActivity.
 */
package com.brisatia.qmppro.ui.mine_stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.edit_stock.EditStockActivity;

public class MineStockActivity extends BaseAppCompatActivity {

    @BindView(R.id.selected_title)
    TextView titleView;
    @BindView(R.id.selected_rt)
    TextView rightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_stock);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("我的自选股");
        rightTv.setText("编辑");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // The fragment manager restores its fragments after the activity is recreated, so an
        // existing fragment is reused here and a second copy is never stacked on top.
        MineStockFragment mineStockFragment = (MineStockFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mineStockFragment == null) {
            mineStockFragment = MineStockFragment.newInstance();
            loadRootFragment(R.id.content_frame, mineStockFragment);
        }
    }

    @OnClick(R.id.selected_bk)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.selected_rt)
    void onRightClick() {
        startActivity(new Intent(this, EditStockActivity.class));
    }
}
