/*
 * Hosts the single-field edit screen: it binds the title bar, shows the title from the
 * edit_input_title extra, and turns the right-hand text into a save button. It then attaches an
 * EditInputFragment built from the same intent extras. Save clicks are forwarded to that fragment,
 * and a new EditInputPresenterImpl is wired to the fragment on every onCreate.
 */
package com.brisatia.qmppro.ui.edit_input;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class EditInputActivity extends BaseAppCompatActivity {

    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.title_view)
    TextView titleView;

    private EditInputFragment mFragment;

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.right_tv)
    void onRightClick() {
        mFragment.onRightClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_input);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText(getIntent().getStringExtra("edit_input_title"));

        rightTv.setText("保存");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // A fragment restored by the fragment manager after recreation is reused; a new one is
        // created and loaded only when none exists.
        mFragment = (EditInputFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = EditInputFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        new EditInputPresenterImpl(mFragment);
    }
}
