/*
 * Binds TeamMemberChildFragment's refresh layout and recycler view from the inflated page and
 * clears both on unbind. A missing view throws during binding, and a second unbind throws because
 * the target is already null.
 */
package com.brisatia.qmppro.ui.team_member.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamMemberChildFragment_ViewBinding implements Unbinder {
    private TeamMemberChildFragment target;

    @UiThread
    public TeamMemberChildFragment_ViewBinding(TeamMemberChildFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TeamMemberChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what makes the fragment's startRefresh and stopRefresh null
        // checks return early once the view is gone.
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
