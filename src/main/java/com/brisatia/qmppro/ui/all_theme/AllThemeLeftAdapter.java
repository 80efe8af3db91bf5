/*
 * Renders each category as a text label and highlights the selected one. The selection state lives
 * on the item beans, which the presenter sets before refreshing the adapter.
 */
package com.brisatia.qmppro.ui.all_theme;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ThemeClassifyResponseBean;

import java.util.List;

public class AllThemeLeftAdapter extends CommonBaseAdapter<ThemeClassifyResponseBean.ListBean> {
    public AllThemeLeftAdapter(Context context, List<ThemeClassifyResponseBean.ListBean> data, boolean isMulItemType) {
        super(context, data, isMulItemType);
    }

    @Override
    protected void convert(ViewHolder holder, ThemeClassifyResponseBean.ListBean item, int position) {
        View lineView = holder.getView(R.id.theme_left_view);
        TextView textView = holder.getView(R.id.theme_left_text);
        textView.setText(item.getName());
        // Both branches set colour, size and line visibility, because row holders are reused and
        // would otherwise keep an earlier row's look. A selected row shows 18sp level-1 text with
        // the marker line visible; any other row shows 14sp level-3 text with the line gone.
        if (item.isSelected()) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
            textView.setTextSize(18f);
            lineView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            textView.setTextSize(14f);
            lineView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_all_theme_left;
    }

}
