/*
 * Hosts the recommendation list full-screen: it sets the title and adds a list-mode fragment to
 * the content frame unless one is already there. A title-bar export button forwards to that
 * fragment's exportData.
 */
package com.brisatia.qmppro.ui.show_recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ShowRecommendActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.right_tv)
    TextView rightTv;

    ShowRecommendFragment fragment;

    @OnClick({R.id.back_view_title})
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_recommend);

        // Binding must come after setContentView, because the views are looked up in the window,
        // and before initView, which writes to titleView.
        ButterKnife.bind(this);

        setImmerseLayout();

        initView();

        fragment = (ShowRecommendFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager already holds the fragment, so a new one is made
        // only when none is found; this keeps two fragments out of the frame.
        if (fragment == null) {
            fragment = ShowRecommendFragment.newInstance(false);
            loadRootFragment(R.id.content_frame, fragment);
        }

        rightTv.setText("导出");
        rightTv.setVisibility(View.VISIBLE);

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.exportData();
            }
        });
    }

    private void initView() {
        titleView.setText("热点项目");
    }

}
