/*
 * Hosts the recommendation list in a screen with a title bar whose back icon finishes the
 * activity; the list itself is a ProjectRecommendFragment in the content frame.
 */
package com.brisatia.qmppro.ui.project_recommend;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ProjectRecommendActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_layout_title)
    TextView titleView;

    @OnClick(R.id.title_layout_back_icon)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_recommend);
        setImmerseLayout();
        ButterKnife.bind(this);

        // After recreation the fragment manager already holds the fragment, so a new one is made
        // only when none is found. Passing false gives the full 20-per-page list.
        ProjectRecommendFragment recommendFragment = (ProjectRecommendFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null == recommendFragment) {
            recommendFragment = ProjectRecommendFragment.newInstance(false);
            loadRootFragment(R.id.content_frame, recommendFragment);
        }

        titleView.setText("项目推荐");
    }
}
