package com.brisatia.qmppro.ui.detail_secondary.detaildatamore;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * Full list behind a detail page's "more": hosts DetailMoreFragment with the intent's extras
 * ("detail_more_type" picks the list, "detail_more_ticket" its owner, "detail_more_title" the
 * title). The header's right text opens the list's feedback dialog when the list has one.
 */
public class DetailMoreActivity extends BaseAppCompatActivity {

    private DetailMoreFragment mFragment;
    private TextView mRightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_more);
        setImmerseLayout();

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("detail_more_title"));
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        mRightTv = findViewById(R.id.right_btn);
        mRightTv.setText("反馈");
        mRightTv.setVisibility(View.GONE);
        mRightTv.setOnClickListener(v -> mFragment.onRightClick());

        // A fragment restored after recreation is reused, so only a fresh start adds one.
        mFragment = (DetailMoreFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            Bundle extras = getIntent().getExtras();
            mFragment = DetailMoreFragment.newInstance(extras != null ? extras : new Bundle());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter registers itself on the fragment, which uses it from onViewCreated on.
        new DetailMorePresenterImpl(mFragment);
    }

    /**
     * Shows the feedback text when the list offers feedback.
     */
    public void updateRight(boolean show) {
        mRightTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
