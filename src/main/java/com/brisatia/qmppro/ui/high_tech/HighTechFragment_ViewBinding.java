/*
 * Connects HighTechFragment's annotated view fields to views in its inflated layout and clears
 * them again on unbind. The constructor looks up each view by id and casts it to the field's type,
 * and unbind nulls the same fields so the fragment keeps no view references after its view is
 * gone.
 */
package com.brisatia.qmppro.ui.high_tech;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HighTechFragment_ViewBinding implements Unbinder {
    private HighTechFragment target;

    /**
     * findRequiredViewAsType fails at once if an id is missing from the layout or has a different
     * type, so layout and field declarations must stay in step.
     */
    public HighTechFragment_ViewBinding(HighTechFragment target, View source) {
        this.target = target;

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

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.high_tech_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);

    }

    /**
     * Clears the same fields the constructor set; a field added there must also be cleared here.
     */
    @Override
    public void unbind() {
        HighTechFragment target = this.target;
        // A second unbind is rejected, since the target reference was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes this binding unusable for any later unbind.
        this.target = null;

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

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.search_view = null;
    }
}
