/*
 * Binds TeamWorkActivity's annotated view fields and clears them again. The one-argument
 * constructor looks the views up in the window's decor view. Each lookup fails with an exception
 * naming the field when the id is missing or the view has another type. unbind clears every field
 * and may run only once.
 */
package com.brisatia.qmppro.ui.teamwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamWorkActivity_ViewBinding implements Unbinder {
  private TeamWorkActivity target;

  /**
   * Needs setContentView to have run first, or the lookups find nothing.
   */
  public TeamWorkActivity_ViewBinding(TeamWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamWorkActivity_ViewBinding(TeamWorkActivity target, View source) {
    this.target = target;

    target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", TextView.class);
    target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
    target.include_header_right_text = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'include_header_right_text'", TextView.class);
    target.et_search_industry = Utils.findRequiredViewAsType(source, R.id.et_search_industry, "field 'et_search_industry'", AppCompatEditText.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.recyclerview_data = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'recyclerview_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamWorkActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_header_title = null;
    target.include_header_back = null;
    target.include_header_right_text = null;
    target.et_search_industry = null;
    target.smart_refresh_layout = null;
    target.recyclerview_data = null;
  }
}
