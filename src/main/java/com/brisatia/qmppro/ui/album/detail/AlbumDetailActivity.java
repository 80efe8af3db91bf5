/*
 * Hosts the album detail screen: it shows the title from the launching intent, reuses or creates
 * the AlbumDetailFragment that holds the list, and wires a presenter to that fragment. The back
 * button closes the screen and the share icon forwards to the fragment's share sheet.
 */
package com.brisatia.qmppro.ui.album.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AlbumDetailActivity extends BaseAppCompatActivity {

    public static final String ALBUM_DETAIL_TITLE = "album_detail_title";
    public static final String ALBUM_DETAIL_TAG = "album_detail_tag";
    public static final String ALBUM_DETAIL_SHARE = "album_detail_share";

    @BindView(R.id.album_detail_title)
    TextView titleView;
    @BindView(R.id.album_detail_share)
    ImageView shareView;

    @OnClick(R.id.album_detail_back)
    void onBackClick() {
        finish();
    }

    private String title;
    private AlbumDetailFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_detail);
        setImmerseLayout();
        ButterKnife.bind(this);
        // After recreation the fragment manager may already hold the fragment in content_frame, so
        // it is reused instead of adding a second one; otherwise all intent extras become its
        // arguments.
        mFragment = (AlbumDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = AlbumDetailFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        title = getIntent().getStringExtra(ALBUM_DETAIL_TITLE);
        titleView.setText(title);
        shareView.setVisibility(View.VISIBLE);
        // The presenter is not kept here; it receives the fragment as its view.
        new AlbumDetailPresenterImpl(mFragment);
    }

    @OnClick(R.id.album_detail_share)
    void onDetailShare() {
        mFragment.onDetailShare();
    }
}
