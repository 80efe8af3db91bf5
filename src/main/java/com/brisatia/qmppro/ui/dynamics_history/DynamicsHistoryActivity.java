/*
 * Sets up the screen listing the user's own published posts. onCreate inflates the layout, binds
 * the title view and back button, sets the title, then puts a DynamicsHistoryFragment into
 * content_frame and builds a DynamicsHistoryPresenterImpl around it.
 */
package com.brisatia.qmppro.ui.dynamics_history;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class DynamicsHistoryActivity extends BaseAppCompatActivity {

    @BindView(R.id.view_title_default)
    TextView titleView;

    @OnClick(R.id.iv_base_title_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamics_history);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // A fragment already in content_frame, such as one restored after recreation, is reused,
        // so a new one is created and added only when none is found.
        DynamicsHistoryFragment fragment = (DynamicsHistoryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = DynamicsHistoryFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // The presenter is not kept in a field; it is only constructed with whichever fragment
        // instance is current.
        new DynamicsHistoryPresenterImpl(fragment);
    }

    private void initView() {
        titleView.setText("我的发布");
    }
}
