/*
 * Hosts the note-linking search screen: it inflates the layout, reuses a search fragment already
 * in content_frame or loads a new one, and then attaches a fresh presenter to that fragment.
 */
package com.brisatia.qmppro.ui.notes.relation;

import android.os.Bundle;
import android.view.Window;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class NoteRelationActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because window features can't be requested once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search);

        setImmerseLayout();

        NoteRelationFragment f = (NoteRelationFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (f == null) {
            f = NoteRelationFragment.newInstance();
            loadRootFragment(R.id.content_frame, f);
        }
        // 创建 Presenter
        new NoteRelationPresenterImpl(f);
    }
}
