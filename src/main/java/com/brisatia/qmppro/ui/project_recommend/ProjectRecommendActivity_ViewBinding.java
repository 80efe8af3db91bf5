/*
 * Connects ProjectRecommendActivity to its layout by filling the title field and routing back-icon
 * clicks to onBackClick. unbind undoes both, so the activity stops holding the views.
 */
package com.brisatia.qmppro.ui.project_recommend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ProjectRecommendActivity_ViewBinding implements Unbinder {
  private ProjectRecommendActivity target;

  private View onBackClickView;

  public ProjectRecommendActivity_ViewBinding(ProjectRecommendActivity activity) {
        // Given only the activity, views are looked up from its window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    public ProjectRecommendActivity_ViewBinding(ProjectRecommendActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_layout_title, "field 'titleView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.title_layout_back_icon, "method 'onBackClick'");
        this.onBackClickView = view;
        // The debouncing listener drops clicks that come in quick succession, so a fast double tap
        // calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProjectRecommendActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;

        this.onBackClickView.setOnClickListener(null);
        this.onBackClickView = null;
    }
}
