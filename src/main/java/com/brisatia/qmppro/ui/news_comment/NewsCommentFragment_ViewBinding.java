/*
 * Wires a NewsCommentFragment to its inflated layout. The constructor looks up each view by
 * resource id under the given root, stores it in the fragment's fields, and attaches debounced
 * click listeners that call the fragment's handler methods. Every view that gets a listener is
 * also kept in a field of this object, so unbind can detach the listeners after the fragment
 * fields have been nulled. The binding must be created after the layout exists, and it can be
 * unbound only once; a second unbind throws.
 */
package com.brisatia.qmppro.ui.news_comment;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.components.view.CustomTextView;

public class NewsCommentFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private NewsCommentFragment target;

    /**
     * These six views each got a click listener in the constructor and are held here only so
     * unbind can remove it. The like view has no matching fragment field at all, so this is its
     * only reference.
     */
    private View commentListClickView;
    private View forwardListClickView;
    private View relationClickView;
    private View mediaClickView;
    private View subscribeClickView;
    private View likeClickView;

    /**
     * source is the root the ids are searched under. Each findRequired call throws
     * IllegalStateException naming the quoted field or method when the id is missing, so a layout
     * without one of these ids fails here instead of leaving a null field to fail later.
     */
    public NewsCommentFragment_ViewBinding(final NewsCommentFragment target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.news_comment_progress, "field 'mProgressBar'", ProgressBar.class);
        target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.news_comment_scroll, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
        target.scrollLl = Utils.findRequiredViewAsType(source, R.id.news_comment_scroll_linear, "field 'scrollLl'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.mews_comment_web, "field 'webView'", WebView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.comment_news_time, "field 'timeTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.comment_news_desc, "field 'descTv'", TextView.class);
        target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.comment_news_image, "field 'imageRecycler'", RecyclerView.class);
        target.linkLl = Utils.findRequiredViewAsType(source, R.id.link_ll, "field 'linkLl'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_comment_recycler, "field 'mRecyclerView'", RecyclerView.class);

        View view;
        // A view that is both stored and clickable is found once, cast to the field's type,
        // remembered for unbind, and then given its listener. castView throws if the view found
        // has a different type.
        view = Utils.findRequiredView(source, R.id.news_comment_comment, "field 'commentListTv' and method 'onCommentListClick'");
        target.commentListTv = Utils.castView(view, R.id.news_comment_comment, "field 'commentListTv'", CustomTextView.class);
        commentListClickView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the main thread
        // has finished with the previous one, so a quick double tap calls onCommentListClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommentListClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.news_comment_forward, "field 'forwardListTv' and method 'onForwardListClick'");
        target.forwardListTv = Utils.castView(view, R.id.news_comment_forward, "field 'forwardListTv'", CustomTextView.class);
        forwardListClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForwardListClick();
            }
        });

        // These two are bound without a type check, so any View subclass at these ids is accepted.
        target.dynamicView = Utils.findRequiredView(source, R.id.news_comment_dynamic, "field 'dynamicView'");
        target.shareView = Utils.findRequiredView(source, R.id.comment_default_share, "field 'shareView'");
        target.bottomHintView = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom_text, "field 'bottomHintView'", TextView.class);
        target.defaultBottomLl = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom, "field 'defaultBottomLl'", LinearLayout.class);
        target.awesomeImageView = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_img, "field 'awesomeImageView'", ImageView.class);
        target.awesomeTv = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_text, "field 'awesomeTv'", TextView.class);
        target.commentCl = Utils.findRequiredViewAsType(source, R.id.comment_default_comment, "field 'commentCl'", ConstraintLayout.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_default_comment_text, "field 'commentTv'", TextView.class);
        target.forwardCl = Utils.findRequiredViewAsType(source, R.id.comment_default_forward, "field 'forwardCl'", ConstraintLayout.class);
        target.forwardTv = Utils.findRequiredViewAsType(source, R.id.comment_default_forward_text, "field 'forwardTv'", TextView.class);
        target.commandLl = Utils.findRequiredViewAsType(source, R.id.news_comment_command_ll, "field 'commandLl'", LinearLayout.class);
        target.newsCommandView = Utils.findRequiredViewAsType(source, R.id.news_comment_command, "field 'newsCommandView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.news_comment_relation, "field 'relationTv' and method 'onRelationClick'");
        target.relationTv = Utils.castView(view, R.id.news_comment_relation, "field 'relationTv'", TextView.class);
        relationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRelationClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.news_media_cl, "field 'mediaCl' and method 'onMediaClick'");
        target.mediaCl = Utils.castView(view, R.id.news_media_cl, "field 'mediaCl'", ConstraintLayout.class);
        mediaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMediaClick();
            }
        });

        target.mMediaIconView = Utils.findRequiredViewAsType(source, R.id.news_media_icon, "field 'mMediaIconView'", CustomIconView.class);

        view = Utils.findRequiredView(source, R.id.news_media_subscribe, "field 'mMediaSucScribeTv' and method 'onSubscribeClick'");
        target.mMediaSucScribeTv = Utils.castView(view, R.id.news_media_subscribe, "field 'mMediaSucScribeTv'", TextView.class);
        subscribeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubscribeClick();
            }
        });

        target.mMediaTimeTv = Utils.findRequiredViewAsType(source, R.id.news_media_time, "field 'mMediaTimeTv'", TextView.class);
        target.mMediaTitleTv = Utils.findRequiredViewAsType(source, R.id.news_media_title, "field 'mMediaTitleTv'", TextView.class);

        // The like area is bound only for its click; the fragment gets no field for it.
        view = Utils.findRequiredView(source, R.id.comment_default_awesome, "method 'onLikeClick'");
        likeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLikeClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes a second unbind fail at once with
        // IllegalStateException.
        NewsCommentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment fields drops its references to the released view hierarchy. Any
        // fragment code that reads these fields after unbind gets null.
        target.mProgressBar = null;
        target.mHorizontalScrollView = null;
        target.scrollLl = null;
        target.webView = null;
        target.timeTv = null;
        target.descTv = null;
        target.imageRecycler = null;
        target.linkLl = null;
        target.mRecyclerView = null;
        target.commentListTv = null;
        target.forwardListTv = null;
        target.dynamicView = null;
        target.shareView = null;
        target.bottomHintView = null;
        target.defaultBottomLl = null;
        target.awesomeImageView = null;
        target.awesomeTv = null;
        target.commentCl = null;
        target.commentTv = null;
        target.forwardCl = null;
        target.forwardTv = null;
        target.commandLl = null;
        target.newsCommandView = null;
        target.relationTv = null;
        target.mediaCl = null;
        target.mMediaIconView = null;
        target.mMediaSucScribeTv = null;
        target.mMediaTimeTv = null;
        target.mMediaTitleTv = null;

        // Each listener is an anonymous class that captures the fragment, so listeners are removed
        // before the references are dropped, and the views no longer point back at it.
        commentListClickView.setOnClickListener(null);
        commentListClickView = null;
        forwardListClickView.setOnClickListener(null);
        forwardListClickView = null;
        relationClickView.setOnClickListener(null);
        relationClickView = null;
        mediaClickView.setOnClickListener(null);
        mediaClickView = null;
        subscribeClickView.setOnClickListener(null);
        subscribeClickView = null;
        likeClickView.setOnClickListener(null);
        likeClickView = null;
    }
}
