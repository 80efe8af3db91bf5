/*
 * Binds a FindFragment's views and click handlers from an inflated layout, and undoes that binding
 * later. The constructor looks up nine views by id and stores them in the fragment's fields. It
 * then attaches a click listener to eight more views, and each listener forwards the click to one
 * no-argument method on the fragment. The constructor must run after the layout holding every one
 * of those ids has been inflated into source. unbind() must be called at most once, when the
 * fragment's views go away; it clears the fragment's fields and detaches every listener.
 */
package com.brisatia.qmppro.ui.main.find;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(), which sets it to null and so marks this binding as
   * cleared.
   */
  private FindFragment target;

  /**
   * These eight view fields exist only so unbind() can find the clickable views again and remove
   * their listeners; the fragment itself gets no field for them.
   */
  private View searchClickView;

  private View chartAllClickView;

  private View toNewAllClickView;

  private View toChooseAllView;

  private View subscribeAllClickView;

  private View enAllClickView;

  private View companyAllClickView;

  private View advisoryAllClickView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id under source, casts the view to the given class, and
    // throws IllegalStateException if the view is absent or of the wrong type. The quoted
    // description names the field in that error, so a mismatched layout fails here at bind time
    // rather than later with a null field.
    target.mToolRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_data_group_root, "field 'mToolRecyclerView'", RecyclerView.class);
    target.mSubscribeFrame = Utils.findRequiredViewAsType(source, R.id.find_subscribe_frame, "field 'mSubscribeFrame'", FrameLayout.class);
    target.mChartRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_group_chart_recycler, "field 'mChartRecyclerView'", RecyclerView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchTv'", TextView.class);
    target.mNewFrame = Utils.findRequiredViewAsType(source, R.id.find_new_frame, "field 'mNewFrame'", FrameLayout.class);
    target.mChooseFrame = Utils.findRequiredViewAsType(source, R.id.find_choose_frame, "field 'mChooseFrame'", FrameLayout.class);
    target.mEnFrame = Utils.findRequiredViewAsType(source, R.id.find_en_frame, "field 'mEnFrame'", FrameLayout.class);
    target.mCompanyFrame = Utils.findRequiredViewAsType(source, R.id.find_company_frame, "field 'mCompanyFrame'", FrameLayout.class);
    target.mAdvisoryFrame = Utils.findRequiredViewAsType(source, R.id.find_advisory_frame, "field 'mAdvisoryFrame'", FrameLayout.class);
    // The search bar is looked up only to receive clicks; the text inside it is bound separately
    // as searchTv.
    view = Utils.findRequiredView(source, R.id.search_bar_view, "method 'onSearchClick'");
    searchClickView = view;
    // The listener keeps a reference to the final target parameter, which is why unbind() must
    // remove it; DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
    // onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_group_chart_all, "method 'onChartAllClick'");
    chartAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_group_new_all, "method 'toNewAllClick'");
    toNewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toNewAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_group_choose_all, "method 'toChooseAll'");
    toChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChooseAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_group_subscribe_all, "method 'onSubscribeAllClick'");
    subscribeAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_group_en_all, "method 'onEnAllClick'");
    enAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_group_company_all, "method 'onCompanyAllClick'");
    companyAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompanyAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_group_advisory_all, "method 'onAdvisoryAllClick'");
    advisoryAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAdvisoryAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind() call fails here instead of silently dereferencing views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolRecyclerView = null;
    target.mSubscribeFrame = null;
    target.mChartRecyclerView = null;
    target.searchTv = null;
    target.mNewFrame = null;
    target.mChooseFrame = null;
    target.mEnFrame = null;
    target.mCompanyFrame = null;
    target.mAdvisoryFrame = null;

    // Removing the listener breaks the link from the view back to the fragment through the
    // anonymous listener, so a view that outlives this binding no longer forwards clicks to a
    // fragment whose fields are now null.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    chartAllClickView.setOnClickListener(null);
    chartAllClickView = null;
    toNewAllClickView.setOnClickListener(null);
    toNewAllClickView = null;
    toChooseAllView.setOnClickListener(null);
    toChooseAllView = null;
    subscribeAllClickView.setOnClickListener(null);
    subscribeAllClickView = null;
    enAllClickView.setOnClickListener(null);
    enAllClickView = null;
    companyAllClickView.setOnClickListener(null);
    companyAllClickView = null;
    advisoryAllClickView.setOnClickListener(null);
    advisoryAllClickView = null;
  }
}
