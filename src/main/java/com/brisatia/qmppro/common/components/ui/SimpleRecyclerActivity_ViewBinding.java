/*
 * Connects the five view fields of SimpleRecyclerActivity to views by resource id; there are no
 * click handlers. Each lookup throws if the view is missing or of a different type, naming the
 * field in the message. unbind nulls the fields and can run only once.
 */
package com.brisatia.qmppro.common.components.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SimpleRecyclerActivity_ViewBinding implements Unbinder {
    private SimpleRecyclerActivity target;

    @UiThread
    public SimpleRecyclerActivity_ViewBinding(SimpleRecyclerActivity target) {
        // Starting from the decor view lets the lookups reach every view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleRecyclerActivity_ViewBinding(SimpleRecyclerActivity target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the view is missing or
        // of a different type.
        target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
        target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", CustomTextView.class);
        target.include_header_last_image = Utils.findRequiredViewAsType(source, R.id.include_header_last_image, "field 'include_header_last_image'", ImageView.class);
        target.recycler_data = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'recycler_data'", RecyclerView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleRecyclerActivity target = this.target;
        // Clearing target first makes a second unbind call throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once bindings are
        // cleared.
        target.include_header_back = null;
        target.include_header_title = null;
        target.include_header_last_image = null;
        target.recycler_data = null;
        target.smart_refresh = null;

    }
}
