/*
 * Looks up the view pager and tab strip as required views under the fragment's root and loads the
 * tab titles from a string array resource. Unbind clears only the two views.
 */
package com.brisatia.qmppro.ui.search.result;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
    private SearchResultFragment target;

    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.searchViewPager, "field 'viewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.search_result_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // Titles come from the resources of the root view's context and stay set after unbind.
        target.titles = res.getStringArray(R.array.search_result_titles);
    }

    @Override
    public void unbind() {
        SearchResultFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.mTabLayout = null;
    }
}
