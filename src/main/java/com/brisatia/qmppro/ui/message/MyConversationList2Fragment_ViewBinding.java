/*
 * Binds the fragment's two view fields by id from the inflated root and clears them again on
 * unbind. The constructor looks up both ids through findRequiredViewAsType, which fails when a
 * view is missing or has the wrong type.
 */
package com.brisatia.qmppro.ui.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseConversationList;
import com.brisatia.qmppro.R;

public class MyConversationList2Fragment_ViewBinding implements Unbinder {
    private MyConversationList2Fragment target;

    public MyConversationList2Fragment_ViewBinding(MyConversationList2Fragment target, View source) {
        this.target = target;

        target.easeList = Utils.findRequiredViewAsType(source, R.id.list, "field 'easeList'", EaseConversationList.class);
        target.noValueLl = Utils.findRequiredViewAsType(source, R.id.list_no_value, "field 'noValueLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyConversationList2Fragment target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.easeList = null;
        target.noValueLl = null;
    }
}
