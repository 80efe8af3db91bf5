/*
 * Hosts the project-library search screen: it asks for a window with no title before
 * setContentView, applies the immersive layout, then places a ProjectLibrarySearchFragment into
 * content_frame.
 */
package com.brisatia.qmppro.ui.project_librrary.search;

import android.os.Bundle;
import android.view.Window;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ProjectLibrarySearchActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_base_search);
        setImmerseLayout();
        ProjectLibrarySearchFragment searchFragment = (ProjectLibrarySearchFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when none is found, which avoids a duplicate.
        if (null == searchFragment) {
            loadRootFragment(R.id.content_frame, ProjectLibrarySearchFragment.newInstance());
        }
    }
}
