/*
 * Screen that places VisitAgencyFragment in its content frame, under a fixed header title and a
 * back button. ButterKnife binds the title view and the back click before initView writes the
 * title. The fragment is created only when the frame holds none, so a recreated activity keeps the
 * fragment the manager restored and does not add a second one.
 */
package com.brisatia.qmppro.ui.visit_agency;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * 一线机构都在看
 */
public class VisitAgencyActivity extends BaseAppCompatActivity {

    /* 标题 */
    @BindView(R.id.include_header_title_tv)
    TextView titleView;

    /* 返回事件 */
    @OnClick(R.id.include_header_back_fl)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_agency);
        ButterKnife.bind(this);

        setImmerseLayout();

        initView();

        //初始化Fragment
        VisitAgencyFragment visitAgencyFragment = (VisitAgencyFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (visitAgencyFragment == null) {
            visitAgencyFragment = VisitAgencyFragment.newInstance();
            loadRootFragment(R.id.content_frame, visitAgencyFragment);
        }
    }

    /* 初始化控件 */
    private void initView() {
        titleView.setText("一线机构都在看");
    }
}
