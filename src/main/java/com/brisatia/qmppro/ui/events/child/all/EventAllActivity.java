/*
 * Screen that hosts one AllFragment and finishes when the back button is pressed. On creation it
 * sets a fixed title and, if the container is empty, adds an AllFragment with the library source
 * and country "EN".
 */
package com.brisatia.qmppro.ui.events.child.all;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class EventAllActivity extends BaseAppCompatActivity {

    @BindView(R.id.right_btn)
    TextView titleView;

    @OnClick(R.id.back_btn)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_all);
        // Binding must follow setContentView so the bound views already exist.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("国外上市");
        // After recreation the fragment manager may already hold the fragment, so a new one is
        // added only when none is found, which avoids stacking duplicates.
        AllFragment all = (AllFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (all == null) {
            Bundle bundle = new Bundle();
            bundle.putString("finance_from", "finance_from_library");
            bundle.putString(AllFragment.ALL_COUNTRY, "EN");
            all = AllFragment.newInstance(bundle);
            loadRootFragment(R.id.content_frame, all);
        }
    }
}
