/*
 * Shows the search screen without a title bar, reuses the root search fragment that the fragment
 * manager already holds or adds a new one, and attaches a tip presenter to it.
 */
package com.brisatia.qmppro.ui.search;

import android.os.Bundle;
import android.view.Window;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class SearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        setContentView(R.layout.activity_search);
        setImmerseLayout();
        SearchRootFragment fragment = (SearchRootFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = SearchRootFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }
        // Runs on every creation, so a reused fragment also gets a fresh presenter through
        // setPresenter.
        new SearchPresenterImpl(fragment);
    }
}
