/*
 * Hosts DynamicsListFragment under a navigation bar. The bar's back button closes the screen, and
 * its title depends on the dynamic_list_type extra. The intent's whole extras bundle goes to the
 * fragment.
 */
package com.brisatia.qmppro.ui.dynamics.dynamicsList;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class DynamicsListActivity extends BaseAppCompatActivity {

    @BindView(R.id.detail_navbar_title)
    TextView title;

    @OnClick(R.id.detail_navbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_base);
        ButterKnife.bind(this);

        setImmerseLayout();

        final Bundle bundle = getIntent().getExtras();
        // initView must run after ButterKnife.bind, because it writes to the bound title view.
        initView();
        loadRootFragment(R.id.content, DynamicsListFragment.newInstance(bundle));
    }

    private void initView() {
        String type = getIntent().getStringExtra("dynamic_list_type");
        // A switch on a null String throws NullPointerException, so the intent needs this extra.
        // The publish type and any unknown value share the first title.
        switch (type) {
            case "dynamic_list_type_publish":
            default:
                title.setText("全部观点");
                break;
            case "dynamic_list_type_comment":
                title.setText("全部评价");
                break;
        }
    }
}
