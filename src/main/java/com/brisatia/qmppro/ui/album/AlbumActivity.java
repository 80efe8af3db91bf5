/*
 * Hosts the album list screen. It reads the album_type extra to set the title, shows a search
 * button that opens the search screen with the same type, and attaches an AlbumFragment for that
 * type together with a new AlbumPresenterImpl.
 */
package com.brisatia.qmppro.ui.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.album.search.AlbumSearchActivity;

import java.util.Objects;

public class AlbumActivity extends BaseAppCompatActivity {
    @BindView(R.id.back_title)
    TextView titleView;
    @BindView(R.id.last_iv)
    ImageView lastIv;

    @OnClick(R.id.last_iv)
    void onSearchClick() {
        Intent intent = new Intent(this, AlbumSearchActivity.class);
        // Forwards the same album_type extra, so the search screen works on the same kind of
        // album.
        intent.putExtra("album_type", getIntent().getStringExtra("album_type"));
        startActivity(intent);
    }

    @OnClick(R.id.back_img)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        setImmerseLayout();
        ButterKnife.bind(this);

        // requireNonNull makes a missing album_type extra throw here; an unknown value leaves the
        // title unchanged.
        switch (Objects.requireNonNull(getIntent().getStringExtra("album_type"))) {
            case "album_type_album":
                titleView.setText("热点赛道");
                break;
            case "album_type_top":
                titleView.setText("项目集");
                break;
            default:
                break;
        }

        lastIv.setVisibility(View.VISIBLE);
        lastIv.setImageResource(R.drawable.search_black);

        AlbumFragment fragment =
                (AlbumFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none is found.
        if (fragment == null) {
            fragment = AlbumFragment.newInstance(getIntent().getStringExtra("album_type"));
            loadRootFragment(R.id.content_frame, fragment);
        }

        // Runs on every onCreate, including when the existing fragment is reused; the instance is
        // not kept in a field.
        new AlbumPresenterImpl(fragment);
    }
}
