/*
 * Hosts the album search screen without a title bar. It adds an `AlbumSearchFragment` built from
 * the "album_type" intent extra, but only when the content frame does not already hold one.
 */
package com.brisatia.qmppro.ui.album.search;

import android.os.Bundle;
import android.view.Window;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * Album搜索
 */
public class AlbumSearchActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature must be requested before the content view is set.
        setContentView(R.layout.activity_album_search);

        setImmerseLayout();

        AlbumSearchFragment albumSearchFragment =
                (AlbumSearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // When the activity is recreated, the fragment manager may already hold the fragment, and
        // no second one is added.
        if (albumSearchFragment == null) {
            albumSearchFragment = AlbumSearchFragment.newInstance(getIntent().getStringExtra("album_type"));
            loadRootFragment(R.id.content_frame,albumSearchFragment);
        }
    }
}
