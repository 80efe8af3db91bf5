/*
 * Fills the fragment's twelve @BindView fields by finding each view by id in the inflated root,
 * and clears all twelve in unbind. The constructor runs when ButterKnife.bind is called in
 * onCreateView. Each lookup is also given a field description to report if a view is missing or
 * has the wrong type.
 */
package com.brisatia.qmppro.ui.foreign_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForeignLibraryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value means the bindings are already released.
   */
  private ForeignLibraryFragment target;

  public ForeignLibraryFragment_ViewBinding(ForeignLibraryFragment target, View source) {
    this.target = target;

    // The source is the root view inflated from fragment_foreign_library.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.project_library_recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the field first, so a second unbind call throws
    // IllegalStateException instead of clearing the fields again.
    ForeignLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the released views.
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
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
