/*
 * Hosts the workbench screen. It sets the title, reuses the MoreFragment already in content_frame
 * or adds a new one, and then attaches a MorePresenterImpl to that fragment.
 */
package com.brisatia.qmppro.ui.more;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MoreActivity extends BaseAppCompatActivity {
    @BindView(R.id.more_title)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText(R.string.mine_workbench);
        MoreFragment fragment = (MoreFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // A fragment the system restored is found here, so a second one is not added. That
        // fragment still gets a fresh presenter below.
        if (null == fragment) {
            fragment = MoreFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }

        new MorePresenterImpl(fragment);
    }

    @OnClick(R.id.header_back)
    void onBackClick() {
        finish();
    }
}
