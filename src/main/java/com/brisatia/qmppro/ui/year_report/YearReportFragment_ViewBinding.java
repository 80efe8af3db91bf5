/*
 * Connects a YearReportFragment to the views of its inflated layout and detaches them again. The
 * report has eight collapsible-looking sections: basic, web, partner, state, guarantee, invest,
 * change and social. For each section the constructor looks up an arrow ImageView, a content
 * container (a LinearLayout, or a RecyclerView for the list sections), a header LinearLayout and a
 * bottom view, and stores each in the fragment's fields. Each header's click is routed to a
 * matching fragment method. The constructor must run before unbind, and unbind may run only once,
 * because it nulls the target and a second call throws.
 */
package com.brisatia.qmppro.ui.year_report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

/**
 * Holds the fragment between binding and unbinding; unbind sets it to null and uses that null as
 * its "already cleared" marker.
 */
public class YearReportFragment_ViewBinding implements Unbinder {
  private YearReportFragment target;

  /**
   * Each header view is kept here only so unbind can remove the click listener set in the
   * constructor; the fragment's own header fields are nulled separately.
   */
  private View basicHeaderClickView;
  private View webHeaderClickView;
  private View partnerHeaderClickView;
  private View stateHeaderClickView;
  private View guaranteeHeaderClickView;
  private View investHeaderClickView;
  private View changeHeaderClickView;
  private View socialHeaderClickView;

  public YearReportFragment_ViewBinding(final YearReportFragment target, View source) {
    this.target = target;

    // A single local is reused for every header so that the instance looked up, the instance
    // stored in the fragment and the instance given a listener are the same object.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent from the
    // layout, using the quoted description in its message, so a layout lacking any section fails
    // at bind time rather than with a later NullPointerException.
    target.basicArrowView = Utils.findRequiredViewAsType(source, R.id.report_basic_arrow, "field 'basicArrowView'", ImageView.class);
    target.basicLl = Utils.findRequiredViewAsType(source, R.id.report_basic_ll, "field 'basicLl'", LinearLayout.class);
    // The header is looked up untyped first and cast on the next line; the description names both
    // the field and the click method, so a missing header reports both users of that id.
    view = Utils.findRequiredView(source, R.id.report_basic_header, "field 'basicHeaderLl' and method 'onBasicHeaderClick'");
    target.basicHeaderLl = Utils.castView(view, R.id.report_basic_header, "field 'basicHeaderLl'", LinearLayout.class);
    // Keeps the header so unbind can call setOnClickListener(null) on it later.
    basicHeaderClickView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // processed, so a quick double tap calls onBasicHeaderClick once. Every later header uses the
    // same pattern with its own handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBasicHeaderClick();
      }
    });
    // Bottom views are bound as plain View with no cast, so any view type with this id is
    // accepted.
    target.basicBottomView = Utils.findRequiredView(source, R.id.report_basic_bottom, "field 'basicBottomView'");
    target.webArrowView = Utils.findRequiredViewAsType(source, R.id.report_web_arrow, "field 'webArrowView'", ImageView.class);
    // The web section shows its entries in a RecyclerView instead of a LinearLayout; the partner,
    // guarantee, invest and change sections do the same.
    target.mWebRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_web_recycler, "field 'mWebRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.report_web_header, "field 'webHeaderLl' and method 'onWebHeaderClick'");
    target.webHeaderLl = Utils.castView(view, R.id.report_web_header, "field 'webHeaderLl'", LinearLayout.class);
    webHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWebHeaderClick();
      }
    });
    target.webBottomView = Utils.findRequiredView(source, R.id.report_web_bottom, "field 'webBottomView'");
    target.partnerArrowView = Utils.findRequiredViewAsType(source, R.id.report_partner_arrow, "field 'partnerArrowView'", ImageView.class);
    target.mPartnerRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_partner_recycler, "field 'mPartnerRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.report_partner_header, "field 'partnerHeaderLl' and method 'onPartnerHeaderClick'");
    target.partnerHeaderLl = Utils.castView(view, R.id.report_partner_header, "field 'partnerHeaderLl'", LinearLayout.class);
    partnerHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPartnerHeaderClick();
      }
    });
    target.partnerBottomView = Utils.findRequiredView(source, R.id.report_partner_bottom, "field 'partnerBottomView'");
    target.stateArrowView = Utils.findRequiredViewAsType(source, R.id.report_state_arrow, "field 'stateArrowView'", ImageView.class);
    target.stateLl = Utils.findRequiredViewAsType(source, R.id.report_state_ll, "field 'stateLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.report_state_header, "field 'stateHeaderLl' and method 'onStateHeaderClick'");
    target.stateHeaderLl = Utils.castView(view, R.id.report_state_header, "field 'stateHeaderLl'", LinearLayout.class);
    stateHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStateHeaderClick();
      }
    });
    target.stateBottomView = Utils.findRequiredView(source, R.id.report_state_bottom, "field 'stateBottomView'");
    target.guaranteeArrowView = Utils.findRequiredViewAsType(source, R.id.report_guarantee_arrow, "field 'guaranteeArrowView'", ImageView.class);
    target.mGuaranteeRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_guarantee_recycler, "field 'mGuaranteeRecyclerView'", RecyclerView.class);
    // The guarantee, invest, change and social headers call onGuaranteeClick, onInvestClick,
    // onChangeClick and onSocialClick, which have no "Header" in their names, unlike the first
    // four sections.
    view = Utils.findRequiredView(source, R.id.report_guarantee_header, "field 'guaranteeHeaderLl' and method 'onGuaranteeClick'");
    target.guaranteeHeaderLl = Utils.castView(view, R.id.report_guarantee_header, "field 'guaranteeHeaderLl'", LinearLayout.class);
    guaranteeHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuaranteeClick();
      }
    });
    target.guaranteeBottomView = Utils.findRequiredView(source, R.id.report_guarantee_bottom, "field 'guaranteeBottomView'");
    target.investArrowView = Utils.findRequiredViewAsType(source, R.id.report_invest_arrow, "field 'investArrowView'", ImageView.class);
    target.mInvestRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_invest_recycler, "field 'mInvestRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.report_invest_header, "field 'investHeaderLl' and method 'onInvestClick'");
    target.investHeaderLl = Utils.castView(view, R.id.report_invest_header, "field 'investHeaderLl'", LinearLayout.class);
    investHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInvestClick();
      }
    });
    target.investBottomView = Utils.findRequiredView(source, R.id.report_invest_bottom, "field 'investBottomView'");
    target.changeArrowView = Utils.findRequiredViewAsType(source, R.id.report_change_arrow, "field 'changeArrowView'", ImageView.class);
    target.mChangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_change_recycler, "field 'mChangeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.report_change_header, "field 'changeHeaderLl' and method 'onChangeClick'");
    target.changeHeaderLl = Utils.castView(view, R.id.report_change_header, "field 'changeHeaderLl'", LinearLayout.class);
    changeHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeClick();
      }
    });
    target.changeBottomView = Utils.findRequiredView(source, R.id.report_change_bottom, "field 'changeBottomView'");
    target.socialArrowView = Utils.findRequiredViewAsType(source, R.id.report_social_arrow, "field 'socialArrowView'", ImageView.class);
    target.socialLl = Utils.findRequiredViewAsType(source, R.id.report_social_ll, "field 'socialLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.report_social_header, "field 'socialHeaderLl' and method 'onSocialClick'");
    target.socialHeaderLl = Utils.castView(view, R.id.report_social_header, "field 'socialHeaderLl'", LinearLayout.class);
    socialHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSocialClick();
      }
    });
    target.socialBottomView = Utils.findRequiredView(source, R.id.report_social_bottom, "field 'socialBottomView'");
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has the
    // fragment to work on.
    YearReportFragment target = this.target;
    // A second unbind finds target null and throws, so callers must pair each binding with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the check above fails on every call after this one.
    this.target = null;

    // Nulls all 32 view fields in the fragment so it stops referring to the layout once that
    // layout has been torn down.
    target.basicArrowView = null;
    target.basicLl = null;
    target.basicHeaderLl = null;
    target.basicBottomView = null;
    target.webArrowView = null;
    target.mWebRecyclerView = null;
    target.webHeaderLl = null;
    target.webBottomView = null;
    target.partnerArrowView = null;
    target.mPartnerRecyclerView = null;
    target.partnerHeaderLl = null;
    target.partnerBottomView = null;
    target.stateArrowView = null;
    target.stateLl = null;
    target.stateHeaderLl = null;
    target.stateBottomView = null;
    target.guaranteeArrowView = null;
    target.mGuaranteeRecyclerView = null;
    target.guaranteeHeaderLl = null;
    target.guaranteeBottomView = null;
    target.investArrowView = null;
    target.mInvestRecyclerView = null;
    target.investHeaderLl = null;
    target.investBottomView = null;
    target.changeArrowView = null;
    target.mChangeRecyclerView = null;
    target.changeHeaderLl = null;
    target.changeBottomView = null;
    target.socialArrowView = null;
    target.socialLl = null;
    target.socialHeaderLl = null;
    target.socialBottomView = null;

    // Each anonymous listener captures the fragment, so removing it stops the header views from
    // keeping the fragment reachable. The header fields are then cleared so this binding drops its
    // own view references too.
    basicHeaderClickView.setOnClickListener(null);
    basicHeaderClickView = null;
    webHeaderClickView.setOnClickListener(null);
    webHeaderClickView = null;
    partnerHeaderClickView.setOnClickListener(null);
    partnerHeaderClickView = null;
    stateHeaderClickView.setOnClickListener(null);
    stateHeaderClickView = null;
    guaranteeHeaderClickView.setOnClickListener(null);
    guaranteeHeaderClickView = null;
    investHeaderClickView.setOnClickListener(null);
    investHeaderClickView = null;
    changeHeaderClickView.setOnClickListener(null);
    changeHeaderClickView = null;
    socialHeaderClickView.setOnClickListener(null);
    socialHeaderClickView = null;
  }
}
