/*
 * Runs the award-experience editing screen: it sets up a header with a title and a save button,
 * attaches the form fragment, and creates the presenter that links itself to that fragment. The
 * header save button forwards to the fragment's submit logic, and the back button finishes the
 * activity.
 */
package com.brisatia.qmppro.ui.edit_award;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class EditAwardActivity extends BaseAppCompatActivity {

    @BindView(R.id.main_header_2_title)
    TextView titleView;
    @BindView(R.id.main_header_2_right)
    TextView rightTv;

    private EditAwardFragment mFragment;

    @OnClick(R.id.main_header_2_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_award);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("获奖经历");

        rightTv.setText("保存");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // After the activity is recreated, the fragment manager may already hold the restored
        // fragment, so a new one is created and added only when the container is empty.
        mFragment = (EditAwardFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (null == mFragment) {
            mFragment = EditAwardFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // The presenter's constructor calls setPresenter on the fragment, so this runs on every
        // onCreate, including after restore, to give the fragment a presenter.
        new EditAwardPresenterImpl(mFragment);
    }

    @OnClick(R.id.main_header_2_right)
    void onRightClick() {
        mFragment.setSubmitClick();
    }
}
