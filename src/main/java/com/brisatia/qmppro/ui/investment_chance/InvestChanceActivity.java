/*
 * Hosts the in-financing project list in a screen with a title bar and a back button. It adds an
 * InvestChanceFragment only when none is present, and the fragment can put a count in the title
 * through updateTitle.
 */
package com.brisatia.qmppro.ui.investment_chance;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * 在融项目
 */
public class InvestChanceActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_text)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_chance);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("在融项目");
        // After recreation the fragment manager may already hold the fragment, so a second copy is
        // added only when none is found.
        InvestChanceFragment investChanceFragment = (InvestChanceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null == investChanceFragment) {
            loadRootFragment(R.id.content_frame, InvestChanceFragment.newInstance("financing_from_invest_chance"));
        }
    }

    public void updateTitle(String text) {
        // For example, text "12" shows the title "在融项目(12)".
        titleView.setText("在融项目(" + text + ")");
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }
}
