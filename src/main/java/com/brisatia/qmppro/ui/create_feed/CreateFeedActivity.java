/*
 * Hosts the feedback screen. It sets up the title bar with a back button and a submit text, finds
 * or adds the CreateFeedFragment in content_frame, and attaches a new presenter to that fragment.
 * Tapping the submit text calls the fragment's onFeedClick, which validates the input and uploads
 * it.
 */
package com.brisatia.qmppro.ui.create_feed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;

public class CreateFeedActivity extends BaseAppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.feed)
    TextView feed;

    private CreateFeedFragment mFragment;

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_feed);
        setImmerseLayout();
        ButterKnife.bind(this);
        initView();

        // The fragment is looked up first so that one restored by the fragment manager is reused
        // rather than added a second time; either way a new presenter is attached to it.
        mFragment = (CreateFeedFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            loadRootFragment(R.id.content_frame, mFragment = CreateFeedFragment.newInstance());
        }
        new CreateFeedPresenterImpl(mFragment);
    }

    private void initView() {

        title.setText("我要反馈");
        feed.setText("反馈");
        feed.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        feed.setVisibility(View.VISIBLE);
        feed.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // mFragment is set in onCreate before any click can arrive, so it is non-null
                // here.
                mFragment.onFeedClick();
            }
        });
    }
}
