/*
 * Finds the views of a DiscussCommentActivity under a given root view, stores them in the
 * activity's fields, and wires the share and like containers to the activity's click handlers. The
 * constructor does every lookup at once and throws if a required id is missing or has the wrong
 * type. unbind reverses this by nulling each field and detaching both listeners. It can run only
 * once, because a second call throws.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscussCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private DiscussCommentActivity target;

  /**
   * Raw share view, kept only so unbind can remove its click listener.
   */
  private View forwardClickView;

  private View likeClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after setContentView;
   * otherwise the required lookups throw.
   */
  public DiscussCommentActivity_ViewBinding(DiscussCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscussCommentActivity_ViewBinding(final DiscussCommentActivity target, View source) {
    this.target = target;

    target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
    target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", CustomTextView.class);
    target.include_header_last_image = Utils.findRequiredViewAsType(source, R.id.include_header_last_image, "field 'include_header_last_image'", ImageView.class);
    target.recycler_discuss_comment = Utils.findRequiredViewAsType(source, R.id.recycler_discuss_comment, "field 'recycler_discuss_comment'", RecyclerView.class);
    // The share container is both a field and a click source, so it is looked up once as a plain
    // View, then cast for the field, and the raw view is kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.comment_default_share, "field 'shareView' and method 'onForwardClick'");
    target.shareView = Utils.castView(view, R.id.comment_default_share, "field 'shareView'", ConstraintLayout.class);
    forwardClickView = view;
    // The debouncing listener drops rapid repeat taps, so onForwardClick runs once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForwardClick();
      }
    });
    target.bottomHintView = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom_text, "field 'bottomHintView'", TextView.class);
    target.defaultBottomLl = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom, "field 'defaultBottomLl'", LinearLayout.class);
    target.awesomeImageView = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_img, "field 'awesomeImageView'", ImageView.class);
    target.awesomeTv = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_text, "field 'awesomeTv'", TextView.class);
    target.commentCl = Utils.findRequiredViewAsType(source, R.id.comment_default_comment, "field 'commentCl'", ConstraintLayout.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_default_comment_text, "field 'commentTv'", TextView.class);
    target.forwardCl = Utils.findRequiredViewAsType(source, R.id.comment_default_forward, "field 'forwardCl'", ConstraintLayout.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    // The like container has no field on the activity; only its listener is bound, so this
    // reference exists just for unbind.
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
    DiscussCommentActivity target = this.target;
    // Makes unbind single-use: a repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_header_back = null;
    target.include_header_title = null;
    target.include_header_last_image = null;
    target.recycler_discuss_comment = null;
    target.shareView = null;
    target.bottomHintView = null;
    target.defaultBottomLl = null;
    target.awesomeImageView = null;
    target.awesomeTv = null;
    target.commentCl = null;
    target.commentTv = null;
    target.forwardCl = null;
    target.smart_refresh_layout = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    forwardClickView.setOnClickListener(null);
    forwardClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
  }
}
