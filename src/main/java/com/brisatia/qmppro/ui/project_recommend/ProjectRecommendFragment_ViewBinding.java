/*
 * Connects ProjectRecommendFragment's refresh layout and list fields to the inflated view. unbind
 * nulls them again, so the fragment no longer holds the view tree.
 */
package com.brisatia.qmppro.ui.project_recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectRecommendFragment_ViewBinding implements Unbinder {

    private ProjectRecommendFragment target;

    public ProjectRecommendFragment_ViewBinding(ProjectRecommendFragment target, View source) {
        this.target = target;

        // Both views are required: a missing id or a view of another type makes the lookup throw
        // instead of leaving the field null.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_recommend_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.project_recommend_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProjectRecommendFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;

    }
}
