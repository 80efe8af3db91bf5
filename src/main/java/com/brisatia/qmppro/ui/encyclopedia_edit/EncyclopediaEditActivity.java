/*
 * Hosts the encyclopedia edit screen. It reads a serialized product bean from the launching intent
 * to set the title, then places the edit fragment in the content frame and gives it a presenter.
 * If the fragment manager already holds a fragment, that fragment is reused, but a new presenter
 * is built on every create.
 */
package com.brisatia.qmppro.ui.encyclopedia_edit;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;

public class EncyclopediaEditActivity extends BaseAppCompatActivity {

    @BindView(R.id.text_title)
    TextView titleView;

    EncyclopediaEditFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encyclopedia_edit);
        ButterKnife.bind(this);
        setImmerseLayout();
        // The "BAIKE_DATA" extra is required, because the next line calls getProduct on the bean
        // without a null check.
        DetailProductResponseBean.ProductBkBean productBkBean = (DetailProductResponseBean.ProductBkBean) getIntent().getSerializableExtra("BAIKE_DATA");
        titleView.setText(productBkBean.getProduct() + "百科");

        // After recreation the fragment manager restores the fragment, so a new one is made only
        // on a first start.
        mFragment = (EncyclopediaEditFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = EncyclopediaEditFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter's constructor calls setPresenter on the fragment, so the activity keeps no
        // reference to it.
        new EncyclopediaEditPresenterImpl(mFragment);
    }

    @OnClick(R.id.top_bar_back)
    void onBackClick() {
        finish();
    }
}
