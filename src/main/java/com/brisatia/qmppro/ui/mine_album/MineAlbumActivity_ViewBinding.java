/*
 * Connects MineAlbumActivity's annotated fields and back handler to views and disconnects them
 * again on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor fills the title and menu fields and fails if either id is missing from
 * the source. It then sends clicks on the back view to onBackClick through a debouncing listener.
 * unbind clears the fields and removes that listener.
 */
package com.brisatia.qmppro.ui.mine_album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineAlbumActivity_ViewBinding implements Unbinder {
    private MineAlbumActivity target;

    private View backView;

    public MineAlbumActivity_ViewBinding(MineAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineAlbumActivity_ViewBinding(final MineAlbumActivity target,
                                         View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.albums_title, "field 'titleView'", TextView.class);
        target.menuView = Utils.findRequiredViewAsType(source, R.id.albums_menu, "field 'menuView'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.albums_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        MineAlbumActivity target = this.target;
        // unbind may run only once, because the first call clears target and any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.menuView = null;

        // backView is kept only so that its click listener can be removed here.
        backView.setOnClickListener(null);
        backView = null;
    }
}
