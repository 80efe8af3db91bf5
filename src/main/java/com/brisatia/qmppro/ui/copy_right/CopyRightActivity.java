package com.brisatia.qmppro.ui.copy_right;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class CopyRightActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_view)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy_right);
        // Binding must follow setContentView so the views exist, and titleView is used two lines
        // later.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("著作权");

        CopyRightFragment rightFragment = (CopyRightFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager restores the earlier fragment into content_frame,
        // so a new one is created and loaded only when none is found there.
        if (rightFragment == null) {
            rightFragment = CopyRightFragment.newInstance(getIntent().getStringExtra("copy_right_ticket"));
            loadRootFragment(R.id.content_frame, rightFragment);
        }
    }

    @OnClick(R.id.title_back_layout)
    void onBackClick() {
        finish();
    }
}
