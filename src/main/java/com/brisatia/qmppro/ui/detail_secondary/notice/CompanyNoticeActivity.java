/*
 * Hosts the company-notice list screen: it sets a title and a filter-menu icon from the launching
 * intent, then attaches a CompanyNoticeFragment built with isHome false and the same extras. The
 * fragment calls showMenu, hideMenu and updateMenu to keep the icon in step with search text and
 * filter state, and a menu tap is passed to the fragment's showFilterView.
 */
package com.brisatia.qmppro.ui.detail_secondary.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class CompanyNoticeActivity extends BaseAppCompatActivity {

    /**
     * Either the fragment restored by the fragment manager or a new one; onMenuClick relies on
     * initView having set it.
     */
    private CompanyNoticeFragment mFragment;


    @OnClick(R.id.company_notice_back)
    void back() {
        finish();
    }

    @BindView(R.id.company_notice_title)
    TextView title;
    @BindView(R.id.company_notice_menu)
    ImageView menuView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_notice);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setImmerseLayout();
        // Without a name extra the screen shows a fixed title and no menu; with one, the menu
        // shows only when the plate extra equals the A-share label, compared null-safely by
        // TextUtils.equals.
        if (!getIntent().hasExtra(CompanyNoticeFragment.NOTICE_NAME)) {
            title.setText("公司公告");
            menuView.setVisibility(View.GONE);
        } else {
            String name = getIntent().getStringExtra(CompanyNoticeFragment.NOTICE_NAME);
            title.setText(name + "-全部公告");
            String plate = getIntent().getStringExtra(CompanyNoticeFragment.NOTICE_PLATE);
            menuView.setVisibility(TextUtils.equals(plate, "A股") ? View.VISIBLE : View.GONE);
            menuView.setImageResource(R.mipmap.filter_small);
        }

        // Looking up the existing fragment first avoids adding a second copy when the activity is
        // recreated from saved state.
        mFragment = (CompanyNoticeFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = CompanyNoticeFragment.newInstance(false, getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }

    }

    @OnClick(R.id.company_notice_menu)
    void onMenuClick() {
        mFragment.showFilterView();
    }

    public void showMenu() {
        menuView.setVisibility(View.VISIBLE);
    }

    public void hideMenu() {
        menuView.setVisibility(View.GONE);
    }

    /**
     * The red icon marks an active filter; otherwise the plain small icon is shown.
     */
    public void updateMenu(boolean hasFilter) {
        menuView.setImageResource(hasFilter ? R.mipmap.filter_red : R.mipmap.filter_small);
    }
}
