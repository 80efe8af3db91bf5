/*
 * Fills the activity's bound fields with views from its layout and wires the back button; unbind
 * undoes all of this. The one-argument constructor looks the views up under the window's decor
 * view, and each required lookup fails if an id is missing or its view has the wrong type. unbind
 * clears the target first, so a second call throws instead of running again.
 */
package com.brisatia.qmppro.ui.detail_secondary.appdata;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.brisatia.qmppro.R;

public class AppDataDetailActivity_ViewBinding implements Unbinder {
    private AppDataDetailActivity target;

    /**
     * Kept so that unbind can detach the click listener set on it.
     */
    private View backView;

    public AppDataDetailActivity_ViewBinding(AppDataDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppDataDetailActivity_ViewBinding(final AppDataDetailActivity target, View source) {
        this.target = target;

        target.lineChart = Utils.findRequiredViewAsType(source, R.id.app_data_appstore_linechart, "field 'lineChart'", LineChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.app_data_android_barchart, "field 'barChart'", BarChart.class);
        target.appstoreWeek = Utils.findRequiredViewAsType(source, R.id.app_data_appstore_week, "field 'appstoreWeek'", TextView.class);
        target.appstoreMonth = Utils.findRequiredViewAsType(source, R.id.app_data_appstore_month, "field 'appstoreMonth'", TextView.class);
        target.androidWeek = Utils.findRequiredViewAsType(source, R.id.app_data_android_week, "field 'androidWeek'", TextView.class);
        target.androidMonth = Utils.findRequiredViewAsType(source, R.id.app_data_android_month, "field 'androidMonth'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.app_data_appstore_num_text, "field 'score'", TextView.class);
        target.down = Utils.findRequiredViewAsType(source, R.id.app_data_android_num_text, "field 'down'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.detail_navbar_back, "method 'back'");
        // ButterKnife's debouncing listener forwards clicks to the activity's back method, which
        // finishes it.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AppDataDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineChart = null;
        target.barChart = null;
        target.appstoreWeek = null;
        target.appstoreMonth = null;
        target.androidWeek = null;
        target.androidMonth = null;
        target.title = null;
        target.score = null;
        target.down = null;

        // Removing the listener drops the listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
