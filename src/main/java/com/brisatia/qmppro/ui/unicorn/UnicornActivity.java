/*
 * Opens the unicorn list screen. toMe starts it with a string extra under PARAMS_NAME. onCreate
 * sets a fixed title, places a UnicornFragment built from that extra in the content frame unless
 * one is already there, and creates a UnicornPresenterImpl for it.
 */
package com.brisatia.qmppro.ui.unicorn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class UnicornActivity extends BaseAppCompatActivity {
    /**
     * Intent extra key written by toMe and read back in onCreate.
     */
    public static final String PARAMS_NAME = "unicorn";
    @BindView(R.id.title_view)
    TextView titleView;

    /**
     * Replaced in onCreate by the intent extra, which is null if the extra was not supplied.
     */
    private String unicorn = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unicorn);
        ButterKnife.bind(this);
        setImmerseLayout();
        unicorn = getIntent().getStringExtra(PARAMS_NAME);
        // initView uses titleView, so it must follow ButterKnife.bind.
        initView();
        UnicornFragment unicornFragment = (UnicornFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (unicornFragment == null) {
            unicornFragment = UnicornFragment.newInstance(getIntent().getStringExtra(PARAMS_NAME));

            loadRootFragment(R.id.content_frame, unicornFragment);
        }

        // Created on every onCreate, including when an existing fragment was found in the frame.
        new UnicornPresenterImpl(unicornFragment);
    }

    @OnClick(R.id.back_view)
    void onBackClick() {
        finish();
    }

    private void initView() {
        titleView.setText("中国独角兽");
    }

    /**
     * Builds the explicit intent whose extra onCreate reads back under PARAMS_NAME.
     */
    public static void toMe(Context context, String unicorn) {
        Intent intent = new Intent(context, UnicornActivity.class);
        intent.putExtra(PARAMS_NAME, unicorn);
        context.startActivity(intent);
    }
}
