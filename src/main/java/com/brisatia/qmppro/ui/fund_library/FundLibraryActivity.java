/*
 * Hosts the fund list screen in one of two modes picked by an int extra. It sets the header title
 * from that mode and places one list fragment in content_frame, passing on the same extras so the
 * fragment reads the mode under the same key. Callers open it with toMe.
 */
package com.brisatia.qmppro.ui.fund_library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class FundLibraryActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_base_title_384)
    TextView titleTv;

    public static final String PARAMS_NAME = "type";
    public static final int TYPE_FUND = 0;//基金库
    public static final int TYPE_PRIVATE_FUND = 1;//私募基金管理人

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_library);
        setImmerseLayout();
        ButterKnife.bind(this);
        // A missing extra falls back to 0, so the screen opens as TYPE_FUND; any value other than
        // 0 or 1 leaves the title unset.
        int type = getIntent().getIntExtra(PARAMS_NAME, 0);
        if(type == TYPE_FUND){
            titleTv.setText("基金库");
        }else if(type == TYPE_PRIVATE_FUND){
            titleTv.setText("私募基金管理人");
        }
        FundLibraryFragment fundLibraryFragment = (FundLibraryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only on first creation.
        if (fundLibraryFragment == null) {
            loadRootFragment(R.id.content_frame, FundLibraryFragment.newInstance(getIntent().getExtras()));
        }
    }
    /**
     * Expects TYPE_FUND or TYPE_PRIVATE_FUND, which both this activity and its fragment read back.
     */
    public static void toMe(Context context, int type) {
        Intent intent = new Intent(context, FundLibraryActivity.class);
        intent.putExtra(PARAMS_NAME, type);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_head_search_back)
    void onBackClick() {
        finish();
    }
}
