/*
 * Hosts the profile screen. It binds the title and back control, then reuses the fragment already
 * in content_frame, which is the case after recreation, or creates one from the intent extras. It
 * then builds the presenter around that fragment.
 */
package com.brisatia.qmppro.ui.mine_data;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MineDataActivity extends BaseAppCompatActivity {

    @BindView(R.id.main_page_company_center_text)
    TextView titleView;

    /**
     * Tapping the back control closes the screen.
     */
    @OnClick(R.id.main_page_company_change_view)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_data);
        ButterKnife.bind(this);

        setImmerseLayout();

        titleView.setText("我的资料");

        // The lookup runs before any fragment is created, so a fragment restored by the fragment
        // manager is reused and not stacked a second time.
        FragmentManager fm = getSupportFragmentManager();
        MineDataFragment mineDataFragment =
                (MineDataFragment) fm.findFragmentById(R.id.content_frame);
        if (mineDataFragment == null) {
            mineDataFragment = MineDataFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mineDataFragment);
        }

        // A presenter is built on every onCreate, even when the fragment was restored. The
        // activity keeps no reference to it.
        new MineDataPresenterImpl(mineDataFragment);
    }
}
