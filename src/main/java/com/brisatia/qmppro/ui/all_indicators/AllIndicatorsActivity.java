/*
 * Hosts the indicators screen. It inflates the layout, binds the title bar, and reads two string
 * extras from the launching intent. It then puts an AllIndicatorsFragment built from those extras
 * into the content frame and attaches a presenter to that fragment. The back button closes the
 * screen.
 */
package com.brisatia.qmppro.ui.all_indicators;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AllIndicatorsActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.tv_right)
    TextView rightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_indicators);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("财务报表");
        rightTv.setText("反馈");
        String ipoCode = getIntent().getStringExtra("indicators_ipo_code");
        String stype = getIntent().getStringExtra("indicators_type");


        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));

        // A fragment already in the frame, such as one restored after recreation, is reused, so
        // only a missing one is built and loaded here.
        AllIndicatorsFragment indicatorsFragment = (AllIndicatorsFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (indicatorsFragment == null) {
            indicatorsFragment = AllIndicatorsFragment.newInstance(ipoCode, stype);
            loadRootFragment(R.id.content_frame, indicatorsFragment);
        }

        new AllIndicatorsPresenterImpl(indicatorsFragment);

    }

    @OnClick(R.id.iv_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_right)
    void onRightClick() {

    }
}
