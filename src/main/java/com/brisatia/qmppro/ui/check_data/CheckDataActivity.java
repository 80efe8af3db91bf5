/*
 * Hosts the data-tools fragment under a shared header bar and switches that header between browse
 * and edit modes. onCreate binds the views, reuses a fragment already in content_frame or creates
 * one from the intent extras, then builds a CheckDataPresenterImpl around it. The header buttons
 * forward to the fragment, and updateView sets the header for edit or browse state.
 */
package com.brisatia.qmppro.ui.check_data;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.utils.AppDotUtil;

public class CheckDataActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_left_text)
    TextView leftTv;
    @BindView(R.id.include_header_back_img)
    ImageView backIv;
    @BindView(R.id.include_header_title_text)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTv;
    @BindString(R.string.check_data_title)
    String title;
    /**
     * Set in onCreate before any click can arrive; the header click handlers depend on it being
     * non-null.
     */
    private CheckDataFragment mFragment;

    @OnClick(R.id.include_header_back_img)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_data);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();

        // Looking in the container first avoids adding a second fragment when the activity is
        // recreated with its fragment manager state restored.
        mFragment = (CheckDataFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = CheckDataFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter is created on every onCreate, and no reference to it is kept here.
        new CheckDataPresenterImpl(mFragment);

    }

    private void initView() {
        titleView.setText(title);
        rightTv.setText(R.string.edit);
        leftTv.setText(getString(R.string.cancel));
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        rightTv.setVisibility(View.GONE);
    }

    @OnClick(R.id.include_header_left_text)
    void onLeftClick() {
        // Cancel resets the fragment's data and returns the header to browse mode, the same layout
        // updateView(false) produces.
        rightTv.setVisibility(View.GONE);
        mFragment.onResetData();
        leftTv.setVisibility(View.GONE);
        backIv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.include_header_right_text)
    void onRightClick() {
        // Passes isReset as false.
        mFragment.onEditClick(false);
    }

    /**
     * Edit mode shows Complete on the right and Cancel on the left in place of the back arrow, and
     * records event 300021 through AppDotUtil. Leaving edit mode clears the right text and brings
     * the back arrow back.
     */
    public void updateView(boolean isEdit) {
        if (isEdit) {
            rightTv.setText(getString(R.string.complete));
            rightTv.setVisibility(View.VISIBLE);
            AppDotUtil.getInstance().insertData("300021");
            leftTv.setVisibility(View.VISIBLE);
            backIv.setVisibility(View.GONE);
        } else {
            rightTv.setText("");
            rightTv.setVisibility(View.GONE);
            leftTv.setVisibility(View.GONE);
            backIv.setVisibility(View.VISIBLE);
        }
    }
}
