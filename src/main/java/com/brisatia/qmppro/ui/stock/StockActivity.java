/*
 * Hosts a stock list screen: it reads the list type from the launching intent, shows it as the
 * title and places a StockFragment in the content frame, while the back control closes the screen.
 */
package com.brisatia.qmppro.ui.stock;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class StockActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_title_name)
    TextView titleView;

    @OnClick(R.id.top_title_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);
        ButterKnife.bind(this);
        setImmerseLayout();

        String stock_detail_type = getIntent().getStringExtra("stock_detail_type");
        titleView.setText(stock_detail_type);

        // After recreation the fragment manager may already hold the fragment, so a new one is
        // added only when the frame is empty; otherwise two lists would stack in the same frame.
        StockFragment stockFragment = (StockFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (stockFragment == null) {
            stockFragment = StockFragment.newInstance(stock_detail_type,false,"stock_detail_from_common");
            loadRootFragment(R.id.content_frame, stockFragment);
        }
    }
}
