/*
 * Connects HotFragment's annotated fields and click handlers to the inflated layout. The
 * constructor looks up five views by id and casts them into the fragment's fields, then wires four
 * clickable views to their handler methods. ButterKnife.bind in onCreateView builds this object
 * and returns it as the fragment's Unbinder, and unbind reverses every step when the view is
 * destroyed.
 */
package com.brisatia.qmppro.ui.main.new_home.hot;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  private View recommendAllClickView;

  private View personHotAllClickView;

  private View findRaceAllClickView;

  private View trackAllClickView;

  @UiThread
  public HotFragment_ViewBinding(final HotFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.discover_track_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mPersonHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_hot_recycler, "field 'mPersonHotRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_group_race_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecommendFrame = Utils.findRequiredViewAsType(source, R.id.discover_recommend_frame, "field 'mRecommendFrame'", FrameLayout.class);
    target.trackFrame = Utils.findRequiredViewAsType(source, R.id.discover_track_frame, "field 'trackFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.discover_group_recommend_all, "method 'onRecommendAllClick'");
    // Each clickable view is kept so that unbind can later detach its listener.
    recommendAllClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecommendAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.person_hot_all, "method 'onPersonHotAllClick'");
    personHotAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPersonHotAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_group_race_all, "method 'onFindRaceAllClick'");
    findRaceAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFindRaceAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discover_group_track_all, "method 'onTrackAllClick'");
    trackAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrackAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    // A second unbind throws here, which is why onDestroyView nulls mUnbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners lets the destroyed view hierarchy be released
    // while the fragment instance lives on.
    target.mRadioGroup = null;
    target.mPersonHotRecyclerView = null;
    target.mRecyclerView = null;
    target.mRecommendFrame = null;
    target.trackFrame = null;

    recommendAllClickView.setOnClickListener(null);
    recommendAllClickView = null;
    personHotAllClickView.setOnClickListener(null);
    personHotAllClickView = null;
    findRaceAllClickView.setOnClickListener(null);
    findRaceAllClickView = null;
    trackAllClickView.setOnClickListener(null);
    trackAllClickView = null;
  }
}
