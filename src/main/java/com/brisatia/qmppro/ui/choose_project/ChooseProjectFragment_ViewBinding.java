/*
 * Connects the search fragment's edit field, clear icon, sure button, refresh layout, list and
 * bottom bar, and routes the clear and sure clicks to the fragment. Constructing it binds
 * everything, and unbind reverses all of it.
 */
package com.brisatia.qmppro.ui.choose_project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseProjectFragment_ViewBinding implements Unbinder {
  private ChooseProjectFragment target;

  private View clearClickView;

  private View sureClickView;

  public ChooseProjectFragment_ViewBinding(final ChooseProjectFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if its id is missing. The typed lookups also throw if the
    // view has another class, so a layout change must keep these ids and types.
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'editText'", LastInputEditText.class);
    // The clear icon is both a field and a click target. One lookup is cast into clear and also
    // kept in clearClickView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    clearClickView = view;
    // The debouncing listener drops rapid repeat clicks before calling onClearClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    // The sure button follows the same pattern: it is stored in sureView and sureClickView, and
    // its clicks go to onSureClick.
    view = Utils.findRequiredView(source, R.id.choose_project_sure, "field 'sureView' and method 'onSureClick'");
    target.sureView = Utils.castView(view, R.id.choose_project_sure, "field 'sureView'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureClick();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_smart, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_project_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.choose_project_bottom, "field 'bottomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseProjectFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.clear = null;
    target.sureView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.bottomLl = null;

    // Listeners are removed from the kept views so they stop calling into the fragment after
    // unbind.
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
