/*
 * Hosts the project search fragment under a title bar with a back button and an export button.
 * onCreate reuses the fragment already in content_frame, creating it from the "search_project"
 * intent extra only when none is there, and then attaches a new presenter to it. An export click
 * is forwarded to the fragment's exportData.
 */
package com.brisatia.qmppro.ui.search.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class SearchProjectActivity extends BaseAppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_btn_export)
    TextView rightTv;


    private SearchItemProjectFragment mFragment;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_project);
        ButterKnife.bind(this);
        setImmerseLayout();
        title.setText("项目");

        mFragment = (SearchItemProjectFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = SearchItemProjectFragment.newInstance(getIntent().getStringExtra("search_project"));// 创建fragment
            loadRootFragment(R.id.content_frame, mFragment);
        }
        rightTv.setText("导出");
        rightTv.setVisibility(View.VISIBLE);

        // A presenter is built on every onCreate, including after recreation, so a restored
        // fragment also receives one through setPresenter.
        new SearchItemProjectPresenterImpl(mFragment);
    }

    @OnClick(R.id.right_btn_export)
    void onRightClick() {
        mFragment.exportData();
    }
}
