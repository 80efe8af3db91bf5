/*
 * Binds report category beans to grid cells that show the category name and an optional clear
 * icon, and vibrates briefly when a cell is long-pressed.
 */
package com.brisatia.qmppro.ui.report_edit;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowReportCategoryResponseBean;

import java.util.List;

public class ReportEditAdapter extends CommonBaseAdapter<ShowReportCategoryResponseBean.ListBean> {

    /**
     * Set once in the constructor; when it is false, every cell hides the clear icon.
     */
    private boolean showClear = false;

    public ReportEditAdapter(Context context, List<ShowReportCategoryResponseBean.ListBean> datas, boolean pullToLoad, boolean showClear) {
        super(context, datas, pullToLoad);
        this.showClear = showClear;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.edit_theme_item;
    }

    @Override
    protected void convert(ViewHolder holder, ShowReportCategoryResponseBean.ListBean data, int position) {
        String name = data.getName();
        ((TextView) holder.getView(R.id.theme_item_text)).setText(name);

        // The cell whose name equals this literal never shows the clear icon, even when showClear
        // is true.
        if (showClear && !"全部报告".equals(name)) {
            holder.getView(R.id.theme_item_clear).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.theme_item_clear).setVisibility(View.GONE);
        }

        // Vibrates for 70 ms; returning false reports the long click as not handled, so the press
        // is not consumed here.
        holder.getConvertView().setOnLongClickListener(v -> {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(70);
            }
            return false;
        });
    }
}
