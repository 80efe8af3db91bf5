/*
 * Connects AgencyLibraryFragment's annotated fields to views in its inflated layout and routes
 * taps on the four header rows to onHeader1Click through onHeader4Click. The constructor does
 * every lookup at once, so a missing view, or one of the wrong type, fails as soon as binding
 * runs. unbind clears those fields and the click listeners, and it can succeed only once.
 */
package com.brisatia.qmppro.ui.agency_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * An instance of this class is what ButterKnife.bind returns in the fragment's onCreateView, where
 * it is kept as mUnbinder.
 */
public class AgencyLibraryFragment_ViewBinding implements Unbinder {
    private AgencyLibraryFragment target;

    /**
     * Kept here so that unbind can still remove the click listeners after the fragment's own
     * fields are set to null.
     */
    private View filterHeader1View;
    private View filterHeader2View;
    private View filterHeader3View;
    private View filterHeader4View;

    public AgencyLibraryFragment_ViewBinding(AgencyLibraryFragment target, View source) {
        this.target = target;

        // A required lookup throws, naming the quoted field in its message, when the id is absent
        // or the view is of another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.agency_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.filterHeader = Utils.findRequiredViewAsType(source, R.id.filter_content_header, "field 'filterHeader'", LinearLayout.class);
        View view;
        // Each header view is found once, stored both in the fragment and here, and given a
        // debouncing listener, so taps in quick succession are collapsed into one.
        view = Utils.findRequiredView(source, R.id.filter_content_header1, "field 'filterHeader1' and method 'onHeader1Click'");
        target.filterHeader1 = Utils.castView(view, R.id.filter_content_header1, "field 'filterHeader1'", LinearLayout.class);
        filterHeader1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHeader1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_content_header2, "field 'filterHeader2' and method 'onHeader2Click'");
        target.filterHeader2 = Utils.castView(view, R.id.filter_content_header2, "field 'filterHeader2'", LinearLayout.class);
        filterHeader2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHeader2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_content_header3, "field 'filterHeader3' and method 'onHeader3Click'");
        target.filterHeader3 = Utils.castView(view, R.id.filter_content_header3, "field 'filterHeader3'", LinearLayout.class);
        filterHeader3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHeader3Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_content_header4, "field 'filterHeader4' and method 'onHeader4Click'");
        target.filterHeader4 = Utils.castView(view, R.id.filter_content_header4, "field 'filterHeader4'", LinearLayout.class);
        filterHeader4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHeader4Click();
            }
        });
        target.headerImage1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image1, "field 'headerImage1'", ImageView.class);
        target.headerText1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text1, "field 'headerText1'", TextView.class);
        target.headerImage2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image2, "field 'headerImage2'", ImageView.class);
        target.headerText2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text2, "field 'headerText2'", TextView.class);
        target.headerImage3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image3, "field 'headerImage3'", ImageView.class);
        target.headerText3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text3, "field 'headerText3'", TextView.class);
        target.headerImage4 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image4, "field 'headerImage4'", ImageView.class);
        target.headerText4 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text4, "field 'headerText4'", TextView.class);
    }

    @Override
    public void unbind() {
        AgencyLibraryFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the fragment must not touch these views until a new binding fills
        // them again.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.filterHeader = null;
        target.filterHeader1 = null;
        target.filterHeader2 = null;
        target.filterHeader3 = null;
        target.filterHeader4 = null;
        target.headerImage1 = null;
        target.headerText1 = null;
        target.headerImage2 = null;
        target.headerText2 = null;
        target.headerImage3 = null;
        target.headerText3 = null;
        target.headerImage4 = null;
        target.headerText4 = null;

        // The listeners are removed so the header views no longer call back into the fragment.
        filterHeader1View.setOnClickListener(null);
        filterHeader1View = null;
        filterHeader2View.setOnClickListener(null);
        filterHeader2View = null;
        filterHeader3View.setOnClickListener(null);
        filterHeader3View = null;
        filterHeader4View.setOnClickListener(null);
        filterHeader4View = null;
    }
}
