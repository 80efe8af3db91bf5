/*
 * Hosts the news search screen. It sets the title, reuses the news fragment already in the
 * container or creates one from the "search_news" intent extra, and then attaches a presenter to
 * it. The back control closes the activity.
 */
package com.brisatia.qmppro.ui.search.news;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class SearchNewsActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_title)
    TextView title;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_news);
        ButterKnife.bind(this);
        setImmerseLayout();
        title.setText("新闻");

        // Looking the fragment up first lets a recreated activity reuse the restored fragment
        // instead of adding a second one.
        SearchItemNewsFragment fragment = (SearchItemNewsFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            String corpName = getIntent().getStringExtra("search_news");
            fragment = SearchItemNewsFragment.newInstance(corpName);
            loadRootFragment(R.id.content_frame, fragment);
        }

        // A new presenter is built on every onCreate, including after recreation; its constructor
        // registers it with the fragment.
        new SearchItemNewsPresenterImpl(fragment);
    }

    @OnClick(R.id.layout_back)
    void onBackClick() {
        finish();
    }
}
