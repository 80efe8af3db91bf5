/*
 * Hosts the stock-editing screen: it sets the title, shows an add icon in the header, and puts a
 * single EditStockFragment in the content frame. Header clicks either close the screen or open
 * AddSharesActivity. The fragment and its presenter do all the list work, so this activity only
 * provides the frame and the header.
 */
package com.brisatia.qmppro.ui.edit_stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.add_shares.AddSharesActivity;

public class EditStockActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.last_iv)
    ImageView lastIv;
    private EditStockFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_stock);
        // Binding has to come after setContentView so that the header views exist and can be
        // found.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("编辑我的自选股");
        lastIv.setImageResource(R.drawable.edit_stock_add);
        lastIv.setVisibility(View.VISIBLE);
        mFragment = (EditStockFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager already holds the restored fragment, so a new one
        // is added only when none is found, which keeps two lists from stacking.
        if (mFragment == null) {
            mFragment = EditStockFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
    }

    @OnClick(R.id.back_button)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.last_iv)
    void onLastClick() {
        startActivity(new Intent(this, AddSharesActivity.class));
    }
}
