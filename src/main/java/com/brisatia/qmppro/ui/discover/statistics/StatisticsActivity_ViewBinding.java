/*
 * Binds four view fields and two click handlers of a StatisticsActivity by id, and undoes them in
 * unbind. The one-argument constructor uses the window's decor view as the root to search from.
 * The back and omit views are kept in fields so unbind can remove their listeners; unbind may run
 * only once, and a second call throws.
 */
package com.brisatia.qmppro.ui.discover.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.brisatia.qmppro.R;

public class StatisticsActivity_ViewBinding implements Unbinder {

    private StatisticsActivity target;
    private View backView;
    private View omitView;

    public StatisticsActivity_ViewBinding(StatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source must contain every id listed here, or the constructor fails on the first one that is
     * missing.
     */
    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.statistics_segment_tablayout, "field 'mTabLayout'", SegmentTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.statistics_viewpager, "field 'mViewPager'", ViewPager.class);

        target.rootView = Utils.findRequiredViewAsType(source, R.id.statistics_root, "field 'rootView'", LinearLayout.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.statistics_header, "field 'headerLayout'", RelativeLayout.class);

        backView = Utils.findRequiredView(source, R.id.statistics_header_back, "method 'onBack'");
        // DebouncingOnClickListener ignores a tap that comes too soon after another, so a quick
        // double tap does not run finish or open the menu twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });

        omitView = Utils.findRequiredView(source, R.id.statistics_segment_omit, "method 'onOmitClick'");
        omitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        StatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        target.rootView = null;
        target.headerLayout = null;

        // The listeners are removed before the references are dropped, so the views no longer
        // point back at the activity.
        backView.setOnClickListener(null);
        backView = null;
        omitView.setOnClickListener(null);
        omitView = null;
    }
}
