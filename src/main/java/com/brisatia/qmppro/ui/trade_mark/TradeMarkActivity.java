/*
 * Hosts the trademark list screen. It sets a fixed title and makes the back button finish the
 * activity. It places a TradeMarkFragment in the content frame, built from the "trade_mark_ticket"
 * extra, and then creates the presenter, which attaches itself to that fragment.
 */
package com.brisatia.qmppro.ui.trade_mark;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * 商标信息
 */
public class TradeMarkActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_view)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_mark);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("商标信息");

        // A fragment already in the frame is reused instead of adding a second one. A presenter is
        // still made on every onCreate, because its constructor calls setPresenter on the
        // fragment.
        TradeMarkFragment tradeMarkFragment = (TradeMarkFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (tradeMarkFragment == null) {
            tradeMarkFragment = TradeMarkFragment.newInstance(getIntent().getStringExtra("trade_mark_ticket"));

            loadRootFragment(R.id.content_frame, tradeMarkFragment);
        }

        new TradeMarkPresenterImpl(tradeMarkFragment);
    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

}
