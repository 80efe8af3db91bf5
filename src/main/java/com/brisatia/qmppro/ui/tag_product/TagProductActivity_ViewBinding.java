/*
 * Connects TagProductActivity to its layout: it looks up the title text and the tab row by id,
 * stores them in the activity's fields, and routes clicks on the back view to onBackClick. unbind
 * reverses this and may run only once.
 */
package com.brisatia.qmppro.ui.tag_product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class TagProductActivity_ViewBinding implements Unbinder {
  private TagProductActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View backView;

  public TagProductActivity_ViewBinding(TagProductActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set as
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public TagProductActivity_ViewBinding(final TagProductActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    // A debouncing listener, so taps arriving in quick succession are collapsed rather than each
    // calling onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    TagProductActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mRadioGroup = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
