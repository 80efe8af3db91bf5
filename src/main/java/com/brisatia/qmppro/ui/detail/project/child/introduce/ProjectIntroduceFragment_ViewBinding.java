/*
 * Binds the fragment's content container and its NestedScrollView from the inflated source view.
 * unbind clears both fields and drops the fragment reference, so a second unbind throws
 * IllegalStateException.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ProjectIntroduceFragment_ViewBinding implements Unbinder {
    private ProjectIntroduceFragment target;

    public ProjectIntroduceFragment_ViewBinding(ProjectIntroduceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing from source or holds a view of
        // another type.
        target.content = Utils.findRequiredViewAsType(source, R.id.detail_content_container, "field 'content'", LinearLayout.class);
        target.detail_content = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detail_content'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ProjectIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so any later unbind fails the null check above.
        this.target = null;

        target.content = null;
        target.detail_content= null;
    }
}
