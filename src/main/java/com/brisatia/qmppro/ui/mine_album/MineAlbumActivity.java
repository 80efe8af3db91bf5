/*
 * Sets up the album screen. It inflates the layout and binds the title bar, then places one
 * MineAlbumFragment in the content frame. If the fragment manager already holds that fragment, it
 * is reused. A new MineAlbumPresenterImpl is built on every creation and attaches itself to that
 * fragment. The title bar's add icon opens the fragment's new-album dialog.
 */
package com.brisatia.qmppro.ui.mine_album;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MineAlbumActivity extends BaseAppCompatActivity {

    @BindView(R.id.albums_menu)
    ImageView menuView;
    @BindView(R.id.albums_title)
    TextView titleView;

    private MineAlbumFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_album);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();

        // Looks for a restored fragment first, so that recreating the activity does not add a
        // second list on top of the first.
        mFragment = (MineAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = MineAlbumFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter is not stored here. Its constructor calls setPresenter on the fragment,
        // and that is the only reference keeping it.
        new MineAlbumPresenterImpl(mFragment);
    }

    private void initView() {
        titleView.setText("专辑管理");
        menuView.setVisibility(View.VISIBLE);
        menuView.setImageResource(R.mipmap.add);
        // The lambda reads mFragment when the icon is clicked, not now, so it works even though
        // the field is assigned only after initView returns.
        menuView.setOnClickListener(v -> mFragment.showAlbumDialog());
    }

    @OnClick(R.id.albums_back)
    void onBackClick(){
        finish();
    }
}
