/*
 * Shows a titled screen that hosts AgencyServiceFragment. toMe puts the title, type and broker
 * name into the intent that starts it, and onCreate reads them back. onCreate creates the fragment
 * only when the content frame does not already hold one.
 */
package com.brisatia.qmppro.ui.agency_service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AgencyServiceActivity extends BaseAppCompatActivity {
    public static final String PARAMS_TITLE = "title";
    @BindView(R.id.title_view)
    TextView titleView;
    AgencyServiceFragment fragment;

    /**
     * Throws when title is null or empty; type and brokerName are passed through without checks.
     */
    public static void toMe(Context context, String title, String type, String brokerName) {
        // 校验输入参数
        if (TextUtils.isEmpty(title)) {
            throw new AndroidRuntimeException("need params");
        }

        Intent intent = new Intent(context, AgencyServiceActivity.class);

        intent.putExtra(PARAMS_TITLE, title);
        intent.putExtra("type", type);
        intent.putExtra("brokerName", brokerName);

        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // Binding has to follow setContentView, because the view lookups search the layout that
        // call just inflated.
        ButterKnife.bind(this);

        setImmerseLayout();

        String title = getIntent().getStringExtra(PARAMS_TITLE);
        titleView.setText("" + title);

        String type = getIntent().getStringExtra("type");
        String brokerName = getIntent().getStringExtra("brokerName");
        // When the activity is recreated, the fragment manager already holds the fragment in
        // content_frame, so the extras are used only to build the first instance.
        fragment = (AgencyServiceFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = AgencyServiceFragment.newInstance(type, brokerName);
            loadRootFragment(R.id.content_frame, fragment);
        }
    }
}
