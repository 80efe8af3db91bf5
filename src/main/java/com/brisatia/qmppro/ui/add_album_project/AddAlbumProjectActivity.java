/*
 * Hosts the add-project screen. It shows one fragment in content_frame, creating it from the
 * intent's extras only when none is attached yet, and then attaches a new presenter to it.
 */
package com.brisatia.qmppro.ui.add_album_project;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AddAlbumProjectActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_album_project);

        ButterKnife.bind(this);

        setImmerseLayout();

        // The presenter is built on every creation, even when the fragment is found already
        // attached, so a recreated fragment still has a presenter before its onViewCreated calls
        // it.
        AddAlbumProjectFragment fragment = (AddAlbumProjectFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = AddAlbumProjectFragment.newInstance(getIntent().getExtras());

            loadRootFragment(R.id.content_frame, fragment);
        }

        // The presenter registers itself with the fragment
        new AddAlbumProjectPresenterImpl(fragment);
    }
}
