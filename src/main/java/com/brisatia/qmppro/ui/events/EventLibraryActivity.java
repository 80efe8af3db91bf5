package com.brisatia.qmppro.ui.events;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

/**
 * The event library: hosts EventLibraryFragment with the intent's extras
 * ("event_library_position" the starting tab, "event_library_page" the new-stock sub-page).
 * The header's right text ("导出") exports the current list where the page offers it.
 */
public class EventLibraryActivity extends BaseAppCompatActivity {

    private EventLibraryFragment mFragment;
    private TextView mRightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_library);
        setImmerseLayout();

        ((TextView) findViewById(R.id.tv_title)).setText("事件库");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        mRightTv = findViewById(R.id.right_btn);
        mRightTv.setText("导出");
        mRightTv.setOnClickListener(v -> mFragment.onRightClick());

        // A fragment restored after recreation is reused, so only a fresh start adds one.
        mFragment = (EventLibraryFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            // Callers may start the library without extras; the fragment reads its defaults then.
            Bundle extras = getIntent().getExtras();
            mFragment = EventLibraryFragment.newInstance(extras != null ? extras : new Bundle());
            loadRootFragment(R.id.content_frame, mFragment);
        }
    }

    /**
     * Shows the export text for the pages that can export (the fragment tells on page change).
     */
    public void updateRightTv(boolean show) {
        mRightTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
