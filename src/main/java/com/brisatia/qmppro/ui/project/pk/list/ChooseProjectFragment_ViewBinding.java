/*
 * Connects ChooseProjectFragment to its layout. It looks up the recycler view and the start button
 * by id and casts them into the fragment's fields. Clicks on start_pk and add_project are routed
 * to startPk and addProject through debouncing listeners. unbind undoes each step, clearing the
 * fields and listeners so the views no longer refer back to the fragment.
 */
package com.brisatia.qmppro.ui.project.pk.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ChooseProjectFragment_ViewBinding implements Unbinder {
    private ChooseProjectFragment target;

    private View startPkView;
    private View addProjectView;

    public ChooseProjectFragment_ViewBinding(final ChooseProjectFragment target, View source) {
        this.target = target;

        // Required lookups fail with an exception naming the field when the id is missing from the
        // layout.
        target.recycler_view_project_pk = Utils.findRequiredViewAsType(source, R.id.recycler_view_project_pk, "field 'recycler_view_project_pk'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.start_pk, "field 'start_pk' and method 'startPk'");
        target.start_pk = Utils.castView(view, R.id.start_pk, "field 'start_pk'", TextView.class);
        startPkView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not
        // start the comparison twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startPk();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_project, "method 'addProject'");
        addProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProject();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseProjectFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_project_pk = null;
        target.start_pk = null;

        startPkView.setOnClickListener(null);
        startPkView = null;
        addProjectView.setOnClickListener(null);
        addProjectView = null;
    }
}
