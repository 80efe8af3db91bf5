/*
 * Hosts a BusinessFragment under a white nav bar that shows a logo and a more-menu instead of a
 * title. onCreate binds the views and styles the bar. It creates the fragment from three intent
 * extras only when the fragment manager has none, so a recreated activity keeps its restored
 * fragment. The pop-up menu either sends the cut action through the permission dispatcher to that
 * fragment or opens MainActivity.
 */
package com.brisatia.qmppro.ui.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.main.MainActivity;

public class BusinessActivity extends BaseAppCompatActivity {

    /**
     * Intent extra keys that onCreate reads and passes to BusinessFragment.newInstance.
     * IS_FUND_PEOPLE defaults to false when it is absent.
     */
    public static final String BUSINESS_TICKET = "ticket";
    public static final String BUSINESS_NAME = "name";
    public static final String IS_FUND_PEOPLE = "isFund";

    @BindView(R.id.detail_navbar)
    ConstraintLayout navbar;

    @BindView(R.id.detail_navbar_title)
    TextView title;

    @BindView(R.id.detail_navbar_back)
    ImageView back;

    @BindView(R.id.detail_navbar_menu)
    ImageView menuView;

    @BindView(R.id.detail_navbar_logo)
    ImageView logoView;

    private BusinessFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        // Binding must come before initNavBarView and the navbar call, because those fields are
        // null until bound.
        ButterKnife.bind(this);
        setImmerseLayout();
        initNavBarView();
        navbar.setBackgroundColor(Color.WHITE);
        // After a configuration change the fragment manager restores the earlier fragment, so a
        // new one is created and loaded only when none is found.
        mFragment = (BusinessFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = BusinessFragment.newInstance(getIntent().getStringExtra(BUSINESS_TICKET),
                    getIntent().getStringExtra(BUSINESS_NAME),
                    getIntent().getBooleanExtra(IS_FUND_PEOPLE, false));
            loadRootFragment(R.id.content_frame, mFragment);
        }
    }

    public void initNavBarView() {
        title.setVisibility(View.GONE);
        logoView.setVisibility(View.VISIBLE);
        logoView.setOnClickListener((view) -> {
            // Tapping the logo runs the back button's listener, so the logo also finishes the
            // activity.
            back.callOnClick();
        });
        menuView.setImageResource(R.mipmap.menu_more);
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener((view) -> showPopMenu(navbar));
        back.setOnClickListener(v -> finish());
    }

    @Override
    protected void setPopMenu() {
        getPopMenu();
        // The cut action is guarded by the storage permission check: onCutClick runs at once if
        // permission is held, otherwise only after the user grants it.
        setPopMenuItem(R.id.menu_cut_large, (view) -> {
            dismissPopMenu();
            BusinessFragmentPermissionsDispatcher.onCutClickWithPermissionCheck(mFragment);
        });
        setPopMenuItem(R.id.menu_home, (view) -> {
            dismissPopMenu();
            startActivity(new Intent(BusinessActivity.this, MainActivity.class));
        });
    }
}
