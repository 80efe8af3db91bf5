/*
 * Looks up the activity's four views by id, assigns them to its fields, and nulls them again on
 * unbind.
 */
package com.brisatia.qmppro.ui.project.tabData.actual_control_person;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;

public class ControlPersonActivity_ViewBinding implements Unbinder {
    private ControlPersonActivity target;

    public ControlPersonActivity_ViewBinding(ControlPersonActivity target) {
        // With only the activity given, the window's decor view serves as the root for the id
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ControlPersonActivity_ViewBinding(ControlPersonActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // names the field in the message.
        target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
        target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", CustomTextView.class);
        target.progress_cp = Utils.findRequiredViewAsType(source, R.id.progress_cp, "field 'progress_cp'", ProgressBar.class);
        target.web_view_cp = Utils.findRequiredViewAsType(source, R.id.web_view_cp, "field 'web_view_cp'", WebView.class);

    }

    @Override
    public void unbind() {
        ControlPersonActivity target = this.target;
        // A second unbind throws, because target was nulled by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.include_header_back = null;
        target.include_header_title = null;
        target.progress_cp = null;
        target.web_view_cp = null;

    }
}
