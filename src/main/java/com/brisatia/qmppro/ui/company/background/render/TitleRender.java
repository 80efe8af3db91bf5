/*
 * Renders a section title row by setting the text and applying a stored visibility to the divider
 * line. setViewVisible changes that stored value and returns this, so it can be chained where the
 * renderer is created.
 */
package com.brisatia.qmppro.ui.company.background.render;

import android.view.View;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;

public class TitleRender implements CommonHolderHelper.OnRenderListener<String> {

    View title_line;
    /**
     * Defaults to VISIBLE. The value is applied on every render, so a change affects only rows
     * bound after it.
     */
    int visible = View.VISIBLE;

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, String title) {
        CustomTextView titleText = holder.getView(R.id.title_text);
        title_line = holder.getView(R.id.title_line);
        title_line.setVisibility(visible);
        titleText.setText(title);
    }

    public TitleRender setViewVisible(int visible) {
        this.visible = visible;
        return this;
    }
}
