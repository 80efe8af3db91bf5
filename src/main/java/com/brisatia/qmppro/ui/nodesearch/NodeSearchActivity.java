/*
 * Hosts the node search screen. It inflates the layout and binds a back button that finishes the
 * activity, attaches a NodeSearchFragment built from the intent extras, builds a presenter around
 * that fragment, and picks the header title from an intent flag.
 */
package com.brisatia.qmppro.ui.nodesearch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class NodeSearchActivity extends BaseAppCompatActivity {
    @BindView(R.id.common_search_title)
    TextView titleView;

    @OnClick(R.id.iv_common_search_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_search);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // window.
        ButterKnife.bind(this);
        setImmerseLayout();

        // After recreation the fragment manager already holds the fragment, so it is reused and no
        // second copy is added over content_frame.
        NodeSearchFragment fragment = (NodeSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = NodeSearchFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }
        initView();
        // Runs on every onCreate, so a reused fragment also gets a new presenter.
        new NodeSearchPresenterImpl(fragment);
    }

    /**
     * The relation title is used only when the extras contain node_publish_relation set to true.
     * No intent, no extras, a missing key or false all give the search title.
     */
    private void initView() {
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("node_publish_relation")
                && getIntent().getExtras().getBoolean("node_publish_relation")) {
            titleView.setText("请选择关联对象");
        } else {
            titleView.setText("请搜索节点");
        }
        titleView.setVisibility(View.VISIBLE);
    }
}
