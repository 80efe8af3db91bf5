/*
 * Binds InvestChanceFragment's refresh layout, recycler view, three filter header groups with
 * their icons and labels, and the bottom bar from the given view tree. It wires a tap on the
 * bottom touch area to createRzNeed. Each view lookup is required, so a layout missing any of
 * these ids fails during construction. unbind nulls every bound field and detaches the click
 * listener, and it may run only once.
 */
package com.brisatia.qmppro.ui.investment_chance;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvestChanceFragment_ViewBinding implements Unbinder {
  private InvestChanceFragment target;

  private View createRzNeedView;

  /**
   * The fragment supplies its inflated root as source, so binding must happen after inflation.
   */
  public InvestChanceFragment_ViewBinding(final InvestChanceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup checks that the id exists and casts it to the named type, so a wrong type fails
    // here rather than on later use.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.invest_chance_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.invest_chance_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.filterHeader = Utils.findRequiredViewAsType(source, R.id.filter_content_header, "field 'filterHeader'", LinearLayout.class);
    target.filterHeader1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header1, "field 'filterHeader1'", LinearLayout.class);
    target.filterHeader2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header2, "field 'filterHeader2'", LinearLayout.class);
    target.filterHeader3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header3, "field 'filterHeader3'", LinearLayout.class);
    target.headerImage1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image1, "field 'headerImage1'", ImageView.class);
    target.headerText1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text1, "field 'headerText1'", TextView.class);
    target.headerImage2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image2, "field 'headerImage2'", ImageView.class);
    target.headerText2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text2, "field 'headerText2'", TextView.class);
    target.headerImage3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image3, "field 'headerImage3'", ImageView.class);
    target.headerText3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text3, "field 'headerText3'", TextView.class);
    target.bottomCl = Utils.findRequiredViewAsType(source, R.id.invest_bottom, "field 'bottomCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.invest_bottom_touch, "method 'createRzNeed'");
    // Kept in a field so unbind can later remove the listener from this view.
    createRzNeedView = view;
    // Taps are debounced, so a quick double tap does not call createRzNeed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createRzNeed();
      }
    });
  }

  @Override
  public void unbind() {
    InvestChanceFragment target = this.target;
    // target is nulled first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.filterHeader = null;
    target.filterHeader1 = null;
    target.filterHeader2 = null;
    target.filterHeader3 = null;
    target.headerImage1 = null;
    target.headerText1 = null;
    target.headerImage2 = null;
    target.headerText2 = null;
    target.headerImage3 = null;
    target.headerText3 = null;
    target.bottomCl = null;

    // The listener holds target, so it is removed before the view reference is dropped.
    createRzNeedView.setOnClickListener(null);
    createRzNeedView = null;
  }
}
