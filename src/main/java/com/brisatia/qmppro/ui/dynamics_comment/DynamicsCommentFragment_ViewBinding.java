/*
 * Binds the fragment's comment list, share button, bottom bar, like, comment and forward views for
 * ButterKnife. Only the like container gets a click handler. unbind clears every field and that
 * handler. Unlike the activity binding, there is no constructor that finds the root view itself,
 * so the caller must pass the fragment's view as source.
 */
package com.brisatia.qmppro.ui.dynamics_comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class DynamicsCommentFragment_ViewBinding implements Unbinder {
    private DynamicsCommentFragment target;

    /**
     * Kept only so unbind can remove the click listener from the like container.
     */
    private View awesomeView;

    @UiThread
    public DynamicsCommentFragment_ViewBinding(DynamicsCommentFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout must contain all nine views.
        target.commentContent = Utils.findRequiredViewAsType(source, R.id.dynamics_comment_content, "field 'commentContent'", RecyclerView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.comment_default_share, "field 'shareView'", ConstraintLayout.class);
        target.bottomHintView = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom_text, "field 'bottomHintView'", TextView.class);
        target.defaultBottomLl = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom, "field 'defaultBottomLl'", LinearLayout.class);
        target.awesomeImageView = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_img, "field 'awesomeImageView'", ImageView.class);
        target.awesomeTv = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_text, "field 'awesomeTv'", TextView.class);
        target.commentCl = Utils.findRequiredViewAsType(source, R.id.comment_default_comment, "field 'commentCl'", ConstraintLayout.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_default_comment_text, "field 'commentTv'", TextView.class);
        target.forwardCl = Utils.findRequiredViewAsType(source, R.id.comment_default_forward, "field 'forwardCl'", ConstraintLayout.class);

        View view;
        // The click target is the comment_default_awesome container, not the image or text inside
        // it that are bound above.
        view = Utils.findRequiredView(source, R.id.comment_default_awesome, "method 'onLikeClick'");
        awesomeView = view;
        // Debounced, so rapid repeated taps do not call onLikeClick several times in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLikeClick();
            }
        });
    }

    @Override
    public void unbind() {
        DynamicsCommentFragment target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the fragment's references to views that belong to the bound
        // layout.
        target.commentContent = null;
        target.shareView = null;
        target.bottomHintView = null;
        target.defaultBottomLl = null;
        target.awesomeImageView = null;
        target.awesomeTv = null;
        target.commentCl = null;
        target.commentTv = null;
        target.forwardCl = null;

        awesomeView.setOnClickListener(null);
        awesomeView = null;
    }
}
