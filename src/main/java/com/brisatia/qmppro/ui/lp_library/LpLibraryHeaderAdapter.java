/*
 * Renders the type-filter labels as a strip of buttons. A row is marked selected when its adapter
 * position matches a stored index, which starts at the first row.
 */
package com.brisatia.qmppro.ui.lp_library;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class LpLibraryHeaderAdapter extends BaseQuickAdapter<String, CommonViewHolder> {
    private int selectedPosition = 0;

    public LpLibraryHeaderAdapter() {
        super(R.layout.lp_library_header);
    }

    /**
     * This only stores the index; the caller must notify the adapter before rows redraw, as the
     * presenter's click handler does.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(CommonViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.lp_header_button);
        textView.setText(item);
        // setSelected drives the view's selected-state appearance for the chosen filter.
        textView.setSelected(selectedPosition == helper.getAdapterPosition());
    }


}
