/*
 * Hosts the sourcing screen: it binds the title bar views, sets the bar's title and right-hand
 * text, and places a ProductSourcingFragment in the content frame. A tap on the right-hand text is
 * forwarded to that fragment's addSubscribeClick, so initView must have set the fragment field
 * before any tap.
 */
package com.brisatia.qmppro.ui.product_sourcing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ProductSourcingActivity extends BaseAppCompatActivity {

    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.r_tv)
    TextView rightTv;
    @BindView(R.id.l_iv)
    ImageView mLastView;
    private ProductSourcingFragment fragment;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.r_tv)
    void onRightClick() {
        fragment.addSubscribeClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_sourcing);
        // Binding has to follow setContentView because it looks views up in the inflated layout,
        // and initView then relies on the bound fields.
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
    }

    private void initView() {
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        rightTv.setText("管理");
        rightTv.setVisibility(View.VISIBLE);
        mLastView.setVisibility(View.GONE);
        titleView.setText("项目Sourcing");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reuses a fragment already in the frame, e.g. one restored by the fragment manager after
        // recreation, and creates and loads a new one only when none is found.
        fragment = (ProductSourcingFragment) fragmentManager.findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = ProductSourcingFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
    }
}
