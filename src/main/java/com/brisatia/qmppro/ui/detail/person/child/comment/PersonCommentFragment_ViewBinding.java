/*
 * Binds the two views of PersonCommentFragment: the constructor finds the refresh layout and the
 * recycler by id and assigns them to the fragment's fields, and unbind clears those fields again.
 * findRequiredViewAsType throws if a view is missing or of the wrong type.
 */
package com.brisatia.qmppro.ui.detail.person.child.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonCommentFragment_ViewBinding implements Unbinder {
    private PersonCommentFragment target;

    public PersonCommentFragment_ViewBinding(PersonCommentFragment target, View source) {
        this.target = target;

        target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
        target.recycler_comment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recycler_comment'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonCommentFragment target = this.target;
        // unbind works only once; a second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smart_refresh_layout = null;
        target.recycler_comment = null;
    }
}
