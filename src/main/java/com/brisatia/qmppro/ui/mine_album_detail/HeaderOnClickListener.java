package com.brisatia.qmppro.ui.mine_album_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the fragment and four header views, and forwards each click on the header to the fragment
 * with them.
 */
public final class HeaderOnClickListener implements View.OnClickListener {
    public final MineAlbumDetailFragment fragment;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final ImageView imageView;
    public final TextView textView;

    public HeaderOnClickListener(MineAlbumDetailFragment mineAlbumDetailFragment, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView) {
        this.fragment = mineAlbumDetailFragment;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last, after the captured header views.
        this.fragment.onCancelEditClick(this.constraintLayout, this.constraintLayout2, this.imageView, this.textView, view);
    }
}
