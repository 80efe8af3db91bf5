/*
 * Hosts the forward screen: sets up the title bar with a publish button, reuses or creates the
 * ForwardFragment in the content frame and attaches a new ForwardPresenterImpl to it. The publish
 * button hands off to the fragment, which reads the typed text and asks the presenter to send it;
 * back closes the activity.
 */
package com.brisatia.qmppro.ui.forward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.utils.BasicUtils;

public class ForwardActivity
        extends BaseAppCompatActivity{

    private ForwardFragment mFragment;

    @BindView(R.id.base_head_title)
    TextView titleTv;

    @BindView(R.id.base_head_right_tv)
    TextView rightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward);
        setImmerseLayout();
        ButterKnife.bind(this);

        // After recreation the fragment manager may already hold the fragment, so a new one is
        // made only when none is found, with the intent extras as its arguments.
        mFragment = (ForwardFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ForwardFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        initView();
        // The presenter links itself to the fragment through setPresenter; the fragment's
        // onViewCreated uses it, so this has to happen before that.
        new ForwardPresenterImpl(mFragment);
    }

    @OnClick(R.id.base_head_right_tv)
    void onRightClick() {
        mFragment.publishData();
    }

    private void initView() {
        titleTv.setText("转发到观点");

        rightTv.setText("发布");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextSize(13);
        // 16dp horizontal and 6dp vertical padding, converted to pixels.
        rightTv.setPadding(BasicUtils.getBasicUtils().convertDpToPixel(16), BasicUtils.getBasicUtils().convertDpToPixel(6),
                BasicUtils.getBasicUtils().convertDpToPixel(16), BasicUtils.getBasicUtils().convertDpToPixel(6));
        rightTv.setTextColor(getResources().getColor(R.color.color_white));
        rightTv.setBackgroundResource(R.drawable.fill_background);
    }

    @OnClick(R.id.base_head_back_rl)
    void onBackClick() {
        finish();
    }
}
