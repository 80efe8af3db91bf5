/*
 * Connects FundFragment's annotated fields and click handlers to the inflated layout, and undoes
 * that link on unbind. The constructor looks up each required view by id, casts it into the
 * matching fragment field, and attaches debouncing click listeners that call the fragment's
 * handler methods. The clicked views are kept in private fields so unbind can detach their
 * listeners. unbind clears the fragment's fields and listeners and may run only once.
 */
package com.brisatia.qmppro.ui.main.event_all.fund;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class FundFragment_ViewBinding implements Unbinder {
  private FundFragment target;

  /**
   * Held only so unbind can remove the click listeners; lpEventView has no matching fragment
   * field.
   */
  private View eventView;
  private View lpEventView;
  private View managerView;
  private View fundView;
  private View newsView;

  public FundFragment_ViewBinding(final FundFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fund_tab_event, "field 'fund_tab_event' and method 'onClickEvent'");
    target.fund_tab_event = Utils.castView(view, R.id.fund_tab_event, "field 'fund_tab_event'", LinearLayout.class);
    eventView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent();
      }
    });

    // This view is bound only for its click handler, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.lp_fund_tab_event, "method 'onClickLp'");
    lpEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLp();
      }
    });


    // findRequiredViewAsType combines the lookup and the type check, and fails if the view is
    // missing or is not the given class.
    target.fund_tab_event_frg = Utils.findRequiredViewAsType(source, R.id.fund_tab_event_frg, "field 'fund_tab_event_frg'", FrameLayout.class);
    target.lp_fund_tab_event_frg = Utils.findRequiredViewAsType(source, R.id.lp_fund_tab_event_frg, "field 'lp_fund_tab_event_frg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fund_tab_manager, "field 'fund_tab_manager' and method 'onClickManager'");
    target.fund_tab_manager = Utils.castView(view, R.id.fund_tab_manager, "field 'fund_tab_manager'", LinearLayout.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickManager();
      }
    });
    target.fund_tab_manager_frg = Utils.findRequiredViewAsType(source, R.id.fund_tab_manager_frg, "field 'fund_tab_manager_frg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fund_tab_fund, "field 'fund_tab_fund' and method 'onClickFund'");
    target.fund_tab_fund = Utils.castView(view, R.id.fund_tab_fund, "field 'fund_tab_fund'", LinearLayout.class);
    fundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFund();
      }
    });
    target.fund_tab_fund_frg = Utils.findRequiredViewAsType(source, R.id.fund_tab_fund_frg, "field 'fund_tab_fund_frg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fund_tab_news, "field 'fund_tab_news' and method 'onClickNews'");
    target.fund_tab_news = Utils.castView(view, R.id.fund_tab_news, "field 'fund_tab_news'", LinearLayout.class);
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNews();
      }
    });
    target.fund_tab_news_frg = Utils.findRequiredViewAsType(source, R.id.fund_tab_news_frg, "field 'fund_tab_news_frg'", RecyclerView.class);


  }

  @Override
  public void unbind() {
    FundFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.fund_tab_event = null;
    target.fund_tab_event_frg = null;
    target.lp_fund_tab_event_frg = null;
    target.fund_tab_manager = null;
    target.fund_tab_manager_frg = null;
    target.fund_tab_fund = null;
    target.fund_tab_fund_frg = null;
    target.fund_tab_news = null;
    target.fund_tab_news_frg = null;


    // Detaching the listeners drops the references to the fragment that the anonymous listener
    // classes hold.
    eventView.setOnClickListener(null);
    eventView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    fundView.setOnClickListener(null);
    fundView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    lpEventView.setOnClickListener(null);
    lpEventView = null;
  }
}
