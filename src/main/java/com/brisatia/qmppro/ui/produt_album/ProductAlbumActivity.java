/*
 * Hosts the product-album screen: it sets up the title bar, attaches a ProductAlbumFragment to
 * content_frame and connects a ProductAlbumPresenterImpl to it. The right-hand title button
 * forwards to the fragment's onCompleteClick, and the back button closes the activity.
 */
package com.brisatia.qmppro.ui.produt_album;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ProductAlbumActivity extends BaseAppCompatActivity {

    @BindView(R.id.common_bar_title)
    TextView titleView;
    @BindView(R.id.common_bar_right_title)
    TextView rightView;
    private ProductAlbumFragment mFragment;


    @OnClick(R.id.common_bar_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.common_bar_right_title)
    void onRightClick() {
        mFragment.onCompleteClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_album);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();

        // When the activity is re-created, the fragment manager may already hold the fragment, so
        // it is reused. A new one is built from the intent extras only when none is found, and
        // those extras carry the ticket the fragment reads.
        mFragment = (ProductAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ProductAlbumFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter registers itself on the fragment in its constructor, and the fragment
        // needs it before initData runs in onViewCreated.
        new ProductAlbumPresenterImpl(mFragment);
    }

    private void initView() {
        titleView.setText("加入专辑");
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("完成");
        rightView.setTextColor(ContextCompat.getColor(this, R.color.text_color));
    }
}
