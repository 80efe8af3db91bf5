/*
 * Links MineAlbumDetailActivity to its layout. The constructor finds the three header views and
 * assigns them directly to the activity's package-private fields, failing fast if one is missing,
 * then routes debounced clicks on the back button to onBackClick. unbind undoes all of this and
 * may run only once.
 */
package com.brisatia.qmppro.ui.mine_album_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineAlbumDetailActivity_ViewBinding implements Unbinder {
    private MineAlbumDetailActivity target;

    private View back;

    @UiThread
    public MineAlbumDetailActivity_ViewBinding(MineAlbumDetailActivity target) {
        // The window's decor view is the search root, so setContentView must already have run;
        // onCreate calls it before ButterKnife.bind for that reason.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAlbumDetailActivity_ViewBinding(MineAlbumDetailActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
        target.menuView = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'menuView'", ImageView.class);
        target.headerCl = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'headerCl'", ConstraintLayout.class);

        // The back button is found only to attach a click; it is kept in a field so unbind can
        // detach the listener.
        back = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MineAlbumDetailActivity target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.menuView = null;
        target.headerCl = null;

        // Removing the listener stops the button's view from holding the activity through the
        // anonymous click object.
        back.setOnClickListener(null);
        back = null;
    }
}
