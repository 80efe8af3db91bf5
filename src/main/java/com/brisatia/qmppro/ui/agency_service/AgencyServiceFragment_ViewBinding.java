/*
 * Binds the fragment's twelve annotated view fields to views found by id in the inflated layout,
 * and sets them back to null on unbind. Each lookup uses findRequiredViewAsType, which throws when
 * the id is missing or the view has another type.
 */
package com.brisatia.qmppro.ui.agency_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyServiceFragment_ViewBinding implements Unbinder {

    /**
     * Held only until unbind, which sets it to null and so marks the bindings cleared.
     */
    private AgencyServiceFragment target;

    /**
     * Every field must be found in source; one missing view fails the whole binding.
     */
    public AgencyServiceFragment_ViewBinding(AgencyServiceFragment target, View source) {
        this.target = target;
        target.ll_filter_head = Utils.findRequiredViewAsType(source, R.id.ll_filter_head, "field 'll_filter_head'", LinearLayout.class);
        target.ll_filter_area = Utils.findRequiredViewAsType(source, R.id.ll_filter_area, "field 'll_filter_area'", LinearLayout.class);
        target.ll_filter_job = Utils.findRequiredViewAsType(source, R.id.ll_filter_job, "field 'll_filter_job'", LinearLayout.class);
        target.ll_filter_time = Utils.findRequiredViewAsType(source, R.id.ll_filter_time, "field 'll_filter_time'", LinearLayout.class);
        target.headerImage1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image1, "field 'headerImage1'", ImageView.class);
        target.headerText1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text1, "field 'headerText1'", TextView.class);
        target.headerImage2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image2, "field 'headerImage2'", ImageView.class);
        target.headerText2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text2, "field 'headerText2'", TextView.class);
        target.headerImage3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image3, "field 'headerImage3'", ImageView.class);
        target.headerText3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text3, "field 'headerText3'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.agency_service_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * Nulls each bound field so the fragment holds no views after unbinding.
     */
    @Override
    public void unbind() {
        AgencyServiceFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later unbind call fails fast.
        this.target = null;

        target.ll_filter_head = null;
        target.ll_filter_area = null;
        target.ll_filter_job = null;
        target.ll_filter_time = null;
        target.headerImage1 = null;
        target.headerText1 = null;
        target.headerImage2 = null;
        target.headerText2 = null;
        target.headerImage3 = null;
        target.headerText3 = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
