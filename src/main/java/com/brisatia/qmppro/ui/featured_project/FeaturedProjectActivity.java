/*
 * Hosts the featured-project screen: it sets the title bar text and a filter icon, attaches a
 * FeaturedProjectFragment to content_frame and wires a FeaturedProjectPresenterImpl to it. Clicks
 * on the filter icon go to the fragment, which calls updateFilter back to switch the icon between
 * plain and red depending on whether any filter is active.
 */
package com.brisatia.qmppro.ui.featured_project;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class FeaturedProjectActivity extends BaseAppCompatActivity {
    @BindView(R.id.last_iv)
    ImageView lastIv;
    @BindView(R.id.title)
    TextView titleView;

    private FeaturedProjectFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_featured_project);
        ButterKnife.bind(this);
        setImmerseLayout();

        titleView.setText("精选项目");
        lastIv.setImageResource(R.mipmap.filter_small);
        lastIv.setVisibility(View.VISIBLE);
        
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment already in the manager is reused instead of adding a
        // second one.
        mFragment = (FeaturedProjectFragment) fm.findFragmentById(R.id.content_frame);
        if(mFragment == null) {
            loadRootFragment(R.id.content_frame, mFragment = FeaturedProjectFragment.newInstance());
        }
        // The presenter's constructor registers itself on the fragment through setPresenter, and
        // the fragment's load and refresh code call through that reference.
        new FeaturedProjectPresenterImpl(mFragment);
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.last_iv)
    void onLastImageClick() {
        mFragment.onFilterClick();
    }

    public void updateFilter(boolean hasFilter) {
        lastIv.setImageResource(hasFilter ? R.mipmap.filter_red : R.mipmap.filter_small);
    }
}
