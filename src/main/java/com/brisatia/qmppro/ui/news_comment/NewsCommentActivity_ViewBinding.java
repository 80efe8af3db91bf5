/*
 * Connects NewsCommentActivity's annotated fields to views found by id under a source view and
 * routes clicks on the back control to onBackClick; unbind reverses this. The single-argument
 * constructor uses the activity window's decor view as that source.
 */
package com.brisatia.qmppro.ui.news_comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class NewsCommentActivity_ViewBinding implements Unbinder {
    private NewsCommentActivity target;

    private View backView;

    public NewsCommentActivity_ViewBinding(NewsCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsCommentActivity_ViewBinding(final NewsCommentActivity target, View source) {
        this.target = target;
        target.headerTv = Utils.findRequiredViewAsType(source, R.id.app_title_back_text, "field 'headerTv'", TextView.class);
        target.menuView = Utils.findRequiredViewAsType(source, R.id.app_title_back_menu_image, "field 'menuView'", ImageView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.include_header_last_two_image, "field 'shareView'", ImageView.class);
        target.navbar = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'navbar'", ConstraintLayout.class);
        // The back view is kept in a field so unbind can later remove its listener.
        View view = Utils.findRequiredView(source, R.id.app_title_back, "method 'onBackClick'");
        backView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap calls
        // onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewsCommentActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run at most once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headerTv = null;
        target.menuView = null;
        target.shareView = null;
        target.navbar = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
