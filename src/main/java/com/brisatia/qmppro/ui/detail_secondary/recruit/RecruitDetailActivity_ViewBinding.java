/*
 * Connects a RecruitDetailActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the matching activity field, then gives the back button a
 * debouncing click listener that calls the activity's back method. unbind reverses this by nulling
 * every field and detaching the listener, and it can succeed only once per instance.
 */
package com.brisatia.qmppro.ui.detail_secondary.recruit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class RecruitDetailActivity_ViewBinding implements Unbinder {
  private RecruitDetailActivity target;

  private View backView;

  @UiThread
  public RecruitDetailActivity_ViewBinding(RecruitDetailActivity target) {
    // With no explicit source, the activity's decor view is searched, so every id must exist
    // somewhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitDetailActivity_ViewBinding(final RecruitDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.recruit_name, "field 'headTitle'", TextView.class);
    target.headSalary = Utils.findRequiredViewAsType(source, R.id.recruit_salary, "field 'headSalary'", TextView.class);
    target.headCity = Utils.findRequiredViewAsType(source, R.id.recruit_city, "field 'headCity'", TextView.class);
    target.headExperIence = Utils.findRequiredViewAsType(source, R.id.recruit_experience, "field 'headExperIence'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.recruit_desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_navbar_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables, so a quick
    // double tap reaches back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitDetailActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.headTitle = null;
    target.headSalary = null;
    target.headCity = null;
    target.headExperIence = null;
    target.desc = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which backView
    // would otherwise keep alive.
    backView.setOnClickListener(null);
    backView = null;
  }
}
