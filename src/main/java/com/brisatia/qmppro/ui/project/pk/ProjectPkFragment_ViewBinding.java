/*
 * Binds the fragment's two RecyclerView fields to views in the inflated layout and clears them on
 * unbind, following the ButterKnife Unbinder contract.
 */
package com.brisatia.qmppro.ui.project.pk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ProjectPkFragment_ViewBinding implements Unbinder {
    private ProjectPkFragment target;

    public ProjectPkFragment_ViewBinding(ProjectPkFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView;
        // the quoted field name is used in that error message.
        target.recycler_left_project_pk =
                Utils.findRequiredViewAsType(source, R.id.recycler_left_project_pk,
                        "field 'recycler_left_project_pk'",
                        RecyclerView.class);
        target.recycler_right_project_pk =
                Utils.findRequiredViewAsType(source, R.id.recycler_right_project_pk,
                        "field 'recycler_right_project_pk'",
                        RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProjectPkFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recycler_left_project_pk = null;
        target.recycler_right_project_pk = null;
    }
}
