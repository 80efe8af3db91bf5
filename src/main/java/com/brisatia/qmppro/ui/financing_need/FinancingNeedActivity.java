/*
 * Hosts the financing-need screen: it fills the title bar, reuses or adds a FinancingNeedFragment
 * in content_frame, and builds a presenter for that fragment. The right text forwards to the
 * fragment's feedback dialog, and the back button closes the screen.
 */
package com.brisatia.qmppro.ui.financing_need;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class FinancingNeedActivity extends BaseAppCompatActivity {

    @BindView(R.id.top_title)
    TextView titleView;
    @BindView(R.id.top_right_text)
    TextView rightTv;

    private FinancingNeedFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financing_need);
        // Must follow setContentView, because binding looks up top_title and top_right_text in the
        // layout that call inflated.
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("融资需求");
        rightTv.setText("反馈");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        rightTv.setVisibility(View.VISIBLE);

        // After a recreation the fragment manager may still hold the earlier fragment, so it is
        // reused instead of adding a second one.
        mFragment = (FinancingNeedFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = FinancingNeedFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // Runs on every onCreate, on the reuse path too, with whichever fragment was found or
        // created above; the fragment calls mPresenter in initData once its view exists.
        new FinancingNeedPresenterImpl(mFragment);
    }

    @OnClick(R.id.top_right_text)
    void onRightClick() {
        mFragment.onFeedClick();
    }

    @OnClick(R.id.top_back)
    void onBackClick() {
        finish();
    }

}
