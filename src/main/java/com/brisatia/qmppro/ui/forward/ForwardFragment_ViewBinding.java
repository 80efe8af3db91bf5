/*
 * Binds the fragment's preview, link and edit views from its inflated layout and makes the link
 * area call onLinkClick, clearing both in unbind. ForwardFragment gets this through
 * ButterKnife.bind in onCreateView and keeps the returned Unbinder.
 */
package com.brisatia.qmppro.ui.forward;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;

public class ForwardFragment_ViewBinding implements Unbinder {
  private ForwardFragment target;

  private View linkLlClickView;

  /**
   * source is the fragment's inflated root; a missing id throws with a message naming the field.
   */
  public ForwardFragment_ViewBinding(final ForwardFragment target, View source) {
    this.target = target;

    View view;
    target.centerRoot = Utils.findRequiredViewAsType(source, R.id.dynamics_center, "field 'centerRoot'", LinearLayout.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.dynamics_center_desc, "field 'descTextView'", TextView.class);
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.dynamics_center_image, "field 'imageRecycler'", RecyclerView.class);
    target.nodeGroup = Utils.findRequiredViewAsType(source, R.id.dynamics_center_node, "field 'nodeGroup'", FlexboxLayout.class);
    // The link view is looked up once and serves both as the linkLl field and as the click target.
    view = Utils.findRequiredView(source, R.id.link_ll, "field 'linkLl' and method 'onLinkClick'");
    target.linkLl = Utils.castView(view, R.id.link_ll, "field 'linkLl'", LinearLayout.class);
    linkLlClickView = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so one tap opens one web view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinkClick();
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.forward_edit, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ForwardFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerRoot = null;
    target.descTextView = null;
    target.imageRecycler = null;
    target.nodeGroup = null;
    target.linkLl = null;
    target.mEditText = null;

    // The listener is removed so the link view no longer references the fragment after unbind.
    linkLlClickView.setOnClickListener(null);
    linkLlClickView = null;
  }
}
