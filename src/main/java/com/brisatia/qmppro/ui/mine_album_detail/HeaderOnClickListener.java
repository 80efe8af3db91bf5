/*
 * Forwards a click on a header control to the owning fragment's cancel-edit handler, along with
 * the two layouts, sort icon and sort label captured when the listener was built.
 */
package com.brisatia.qmppro.ui.mine_album_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderOnClickListener implements View.OnClickListener {
    public final MineAlbumDetailFragment fragment;
    public final ConstraintLayout uncheckCl;
    public final ConstraintLayout checkCl;
    public final ImageView sortIcon;
    public final TextView sortTv;

    public HeaderOnClickListener(MineAlbumDetailFragment fragment, ConstraintLayout uncheckCl, ConstraintLayout checkCl, ImageView sortIcon, TextView sortTv) {
        this.fragment = fragment;
        this.uncheckCl = uncheckCl;
        this.checkCl = checkCl;
        this.sortIcon = sortIcon;
        this.sortTv = sortTv;
    }

    @Override
    public final void onClick(View view) {
        // Passes the stored views in constructor order followed by the clicked view, so the
        // fragment works on the same header views it handed over at construction.
        this.fragment.onCancelEditClick(this.uncheckCl, this.checkCl, this.sortIcon, this.sortTv, view);
    }
}
