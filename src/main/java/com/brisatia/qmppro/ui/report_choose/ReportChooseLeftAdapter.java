/*
 * Renders industry names in the left list and marks one row as selected. The selection is held in
 * the adapter and set from outside. convert compares each row's position with it and styles the
 * row to match, so a caller must refresh the rows after changing the selection before the new
 * highlight appears.
 */
package com.brisatia.qmppro.ui.report_choose;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ReportChooseLeftAdapter extends BaseQuickAdapter<String, CommonViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int mSelectedPosition;

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    public ReportChooseLeftAdapter() {
        super(R.layout.report_choose_left_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, String item) {
        View leftView = helper.getView(R.id.race_left_view);
        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.race_left_rl);
        TextView textView = (TextView) helper.getView(R.id.race_left_text);
        textView.setText(item);
        // Both branches set the color, size, marker and background, because rows are reused and
        // would otherwise keep the previous row's style.
        if (helper.getAdapterPosition() == mSelectedPosition) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            textView.setTextSize(15);
            leftView.setVisibility(View.VISIBLE);
            rl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
            textView.setTextSize(14);
            leftView.setVisibility(View.GONE);
            rl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_f8f8f8));
        }
    }

}
