/*
 * Hosts the entrust-contact list screen. It inflates the layout and binds the title bar, then
 * reuses or adds a CardContactFragment in the content frame. Finally it attaches a new
 * CardContactPresenterImpl to that fragment.
 */
package com.brisatia.qmppro.ui.minecard.contact;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class CardContactActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_bar_title)
    TextView titleView;

    @OnClick(R.id.title_bar_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_contact);
        setImmerseLayout();
        ButterKnife.bind(this);

        titleView.setText("委托联系");
        // After recreation the fragment already exists, so it is reused and only a fresh presenter
        // is attached to it.
        CardContactFragment fragment = (CardContactFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = CardContactFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // The presenter constructor hands itself to the fragment through setPresenter, which has
        // to happen here, before the fragment resumes and calls it.
        new CardContactPresenterImpl(fragment);
    }
}
