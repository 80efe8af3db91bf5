/*
 * Connects CompanyRelationsActivity's four view fields to views found by id, and clears them
 * again. The one-argument constructor searches the window's decor view. unbind nulls each field
 * and may be called only once.
 */
package com.brisatia.qmppro.ui.project.tabData.company_relations;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;

public class CompanyRelationsActivity_ViewBinding implements Unbinder {
    private CompanyRelationsActivity target;

    public CompanyRelationsActivity_ViewBinding(CompanyRelationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyRelationsActivity_ViewBinding(CompanyRelationsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without one of these views fails at bind time.
        target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
        target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", CustomTextView.class);
        target.progress_cp = Utils.findRequiredViewAsType(source, R.id.progress_cp, "field 'progress_cp'", ProgressBar.class);
        target.web_view_cp = Utils.findRequiredViewAsType(source, R.id.web_view_cp, "field 'web_view_cp'", WebView.class);
    }

    @Override
    public void unbind() {
        CompanyRelationsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than null the fields again.
        this.target = null;

        target.include_header_back = null;
        target.include_header_title = null;
        target.progress_cp = null;
        target.web_view_cp = null;
    }
}
