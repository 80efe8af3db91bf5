/*
 * Fills BusinessFragment's content, scroll, refresh, no-result, home and feed fields from a given
 * root view and clears them on unbind. There is only a two-argument constructor, so the caller
 * must pass the fragment's inflated layout as source. Each lookup requires the id to be present in
 * that layout with the stated type.
 */
package com.brisatia.qmppro.ui.business;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  public BusinessFragment_ViewBinding(BusinessFragment target, View source) {
    this.target = target;

    // If any of these ids is missing or has another view type, construction throws, and none of
    // the later fields are set.
    target.content = Utils.findRequiredViewAsType(source, R.id.business_content, "field 'content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.business_scroll, "field 'scrollView'", NestedScrollView.class);
    target.refresh_business = Utils.findRequiredViewAsType(source, R.id.refresh_business, "field 'refresh_business'", SmartRefreshLayout.class);

    target.noResultLl = Utils.findRequiredViewAsType(source, R.id.not_result, "field 'noResultLl'", LinearLayout.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.detail_business_home, "field 'home'", LinearLayout.class);
    target.feed = Utils.findRequiredViewAsType(source, R.id.detail_business_feed, "field 'feed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's view references after its layout is gone.
    target.content = null;
    target.scrollView = null;
    target.refresh_business = null;

    target.noResultLl = null;
    target.home = null;
    target.feed = null;
  }
}
