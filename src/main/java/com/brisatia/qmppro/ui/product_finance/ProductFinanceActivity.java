/*
 * Hosts the financing form screen: it sets the layout and title, puts a ProductFinanceFragment
 * into content_frame, and then creates ProductFinancePresenterImpl with that fragment. The title
 * bar's back button closes the activity.
 */
package com.brisatia.qmppro.ui.product_finance;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ProductFinanceActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_finance);
        // Binding has to come before initView, because titleView stays null until it is bound.
        ButterKnife.bind(this);
        setImmerseLayout();

        // After the activity is recreated, the fragment manager restores the fragment it already
        // had, so a new one is built only when none is found. The intent extras then become its
        // arguments.
        ProductFinanceFragment productFinanceFragment = (ProductFinanceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (productFinanceFragment == null) {
            productFinanceFragment = ProductFinanceFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, productFinanceFragment);
        }

        initView();
        new ProductFinancePresenterImpl(productFinanceFragment);
    }

    private void initView() {
        titleView.setText("填写融资信息");
    }

    @OnClick(R.id.title_left)
    void onBackClick() {
        finish();
    }

}
