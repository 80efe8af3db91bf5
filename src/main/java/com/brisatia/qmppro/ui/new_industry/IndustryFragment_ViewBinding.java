/*
 * Looks up the industry fragment's child views in the given root view and stores them in its
 * fields. It also attaches debounced click listeners that call search, onMoreAClick and
 * onMoreBClick. The constructor does all of this binding, and unbind undoes it by nulling the
 * fields and detaching the listeners. A second unbind on the same instance throws. The three
 * stored click views exist only so unbind can reach them again.
 */
package com.brisatia.qmppro.ui.new_industry;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.ShadowView;

public class IndustryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private IndustryFragment target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View searchView;
    private View moreAClickView;
    private View moreBClickView;

    public IndustryFragment_ViewBinding(IndustryFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class throws at once; the quoted text names the field
        // in that error.
        target.vp_new_industry = Utils.findRequiredViewAsType(source, R.id.vp_new_industry, "field 'vp_new_industry'", ViewPager.class);
        target.radio_group_b = Utils.findRequiredViewAsType(source, R.id.radio_group_b, "field 'radio_group_b'", RadioGroup.class);
        target.recycler_race = Utils.findRequiredViewAsType(source, R.id.recycler_race, "field 'recycler_race'", RecyclerView.class);
        // Both includes are bound as plain View, so no class check is made for them.
        target.include_b = Utils.findRequiredView(source, R.id.include_b, "field 'include_b'");
        target.include_c = Utils.findRequiredView(source, R.id.include_c, "field 'include_c'");
        target.shadow_industry = Utils.findRequiredViewAsType(source, R.id.shadow_industry, "field 'shadow_industry'", ShadowView.class);
        // One local is reused for each click target, while the matching field keeps each view for
        // unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search_industry, "method 'search'");
        searchView = view;
        // Taps that follow the previous one too closely are ignored, so search is not started
        // twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_more_a, "method 'onMoreAClick'");
        moreAClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreAClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_more_b, "method 'onMoreBClick'");
        moreBClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreBClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken because the field is cleared before the target's view fields are
        // nulled.
        IndustryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vp_new_industry = null;
        target.radio_group_b = null;
        target.recycler_race = null;
        target.include_b = null;
        target.include_c = null;
        target.shadow_industry = null;

        // Removing the listener drops the anonymous class, which holds a reference to the
        // fragment.
        searchView.setOnClickListener(null);
        searchView = null;

        moreAClickView.setOnClickListener(null);
        moreAClickView = null;

        moreBClickView.setOnClickListener(null);
        moreBClickView = null;
    }
}
