/*
 * Wires the activity's header title and back arrow to their views, searching under the window's
 * decor view when no root is given. unbind clears both fields and may run only once; a second call
 * throws.
 */
package com.brisatia.qmppro.ui.bind_phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // Required lookups throw if the layout lacks the id, so a missing header view fails at
        // creation rather than later.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'titleView'", TextView.class);
        target.backView = Utils.findRequiredViewAsType(source, R.id.header_back_out, "field 'backView'", ImageView.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.backView = null;
    }
}
