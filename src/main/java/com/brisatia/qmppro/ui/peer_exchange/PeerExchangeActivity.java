/*
 * Hosts the peer-exchange screen. On creation it binds the title bar and reuses the fragment
 * already in the content frame, or creates one from the intent's "peer_exchange_ticket" and
 * "peer_exchange_from" extras. It then wires a new presenter to that fragment, and the back button
 * finishes the activity.
 */
package com.brisatia.qmppro.ui.peer_exchange;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class PeerExchangeActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleView;

    @OnClick(R.id.title_back) 
    void onBackClick() {
        finish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peer_exchange);
        ButterKnife.bind(this);
        setImmerseLayout();
        // A fragment found in the frame was restored by the fragment manager, so only a missing
        // one is created and loaded.
        PeerExchangeFragment peerExchangeFragment = (PeerExchangeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null == peerExchangeFragment) {
            peerExchangeFragment = PeerExchangeFragment.newInstance(getIntent().getStringExtra("peer_exchange_ticket"), getIntent().getStringExtra("peer_exchange_from"));
            loadRootFragment(R.id.content_frame, peerExchangeFragment);
        }
        titleView.setText("同行交流");
        // The constructor calls setPresenter on the fragment, so creating the presenter here is
        // what connects the two; nothing else keeps a reference to it.
        new PeerExchangePresenterImpl(peerExchangeFragment);
    }
}
