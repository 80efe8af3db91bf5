package com.brisatia.qmppro.common.components.filterview;

import android.content.Context;

import com.brisatia.qmppro.common.interfaces.OnFilterViewListener;

/**
 * A filter panel over the activity's content with one section per filter, given as pairs of
 * title and SharedPreferences key of its options ({"领域", "key1", "轮次", "key2"}). It is a
 * NewHideFilterView without child sections: the picks are saved under each key on confirm.
 */
public class NewFilterView {

    private final NewHideFilterView mFilterView;

    /**
     * rows: the option rows (four options each) a section shows before it offers to expand; 0 or
     * less shows all.
     */
    public NewFilterView(Context context, int rows, String[] titlesAndSources) {
        this(context, rows, false, titlesAndSources);
    }

    /**
     * checkedSingle: at most one option is picked at a time.
     */
    public NewFilterView(Context context, int rows, boolean checkedSingle, String[] titlesAndSources) {
        FilterBean[] beans = new FilterBean[titlesAndSources.length / 2];
        for (int i = 0; i < beans.length; i++) {
            beans[i] = new FilterBean(titlesAndSources[2 * i], titlesAndSources[2 * i + 1]);
        }
        mFilterView = new NewHideFilterView(context, rows, beans);
        mFilterView.setCheckedSingle(checkedSingle);
    }

    /**
     * Told on confirm whether the saved picks changed.
     */
    public void setOnFilterViewListener(OnFilterViewListener onFilterViewListener) {
        mFilterView.setOnFilterViewListener(onFilterViewListener);
    }

    public void show() {
        mFilterView.show();
    }

    public boolean isShowing() {
        return mFilterView.isShowing();
    }
}
