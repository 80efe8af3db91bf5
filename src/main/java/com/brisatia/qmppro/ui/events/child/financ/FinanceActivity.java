/*
 * Screen that hosts one FinanceFragment and finishes when the back button is pressed. On first
 * creation it sets a fixed title and adds the fragment with the library source and the home flag
 * set to false.
 */
package com.brisatia.qmppro.ui.events.child.financ;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class FinanceActivity extends BaseAppCompatActivity {

    @BindView(R.id.right_btn)
    TextView titleView;

    @OnClick(R.id.back_btn)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("国外投资");
        // The fragment is added only when the container has none, so recreation after a
        // configuration change does not add a second copy.
        FinanceFragment financeFragment = (FinanceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (financeFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("finance_from", "finance_from_library");
            // A false home flag makes the fragment pass false to its presenter and open the event
            // library at position 1 from its footer.
            bundle.putBoolean(FinanceFragment.FINANCE_HOME, false);
            financeFragment = FinanceFragment.newInstance(bundle);
            loadRootFragment(R.id.content_frame, financeFragment);
        }
    }
}
