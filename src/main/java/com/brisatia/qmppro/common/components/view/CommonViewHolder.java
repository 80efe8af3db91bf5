package com.brisatia.qmppro.common.components.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The row holder of the app's lists: looks views up by id once and offers the chained setters of
 * BaseViewHolder. BaseQuickAdapter subclasses name it as their holder type, and
 * CommonRecyclerViewAdapter binds its rows through it.
 */
public class CommonViewHolder extends BaseViewHolder {

    public CommonViewHolder(View view) {
        super(view);
    }
}
