/*
 * Grid adapter used for both lists of the theme editor; showClear marks the selected list. convert
 * sets each item's name and, for the selected list, shows a clear marker on every name except
 * three fixed ones. It also installs a long-click that starts a drag through the ItemTouchHelper
 * given by setItemTouchHelper.
 */
package com.brisatia.qmppro.ui.main.homenews.theme;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ThemeListResponseBean;

import java.util.List;

public class ThemeSelectionAdapter extends CommonBaseAdapter<ThemeListResponseBean> {

    private boolean showClear;
    private ItemTouchHelper mItemTouchHelper;

    public ThemeSelectionAdapter(Context context, List<ThemeListResponseBean> list, boolean isMultiItemType, boolean showClear) {
        super(context, list, isMultiItemType);
        this.showClear = showClear;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.edit_theme_item;
    }

    @Override
    protected void convert(ViewHolder holder, ThemeListResponseBean item, int position) {
        String name = item.getName();
        ((TextView) holder.getView(R.id.theme_item_text)).setText(name);
        // The three fixed names never show the clear marker, and the activity's click handler uses
        // that to refuse removing them.
        if (showClear && !name.equals("推荐") && !name.equals("最新") && !name.equals("专栏")) {
            holder.getView(R.id.theme_item_clear).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.theme_item_clear).setVisibility(View.GONE);
        }
        // Only the selected list gets a long-click listener, so items in the other list cannot be
        // dragged.
        if (showClear){
            holder.getConvertView().setOnLongClickListener(v -> {
                if (TextUtils.equals(name, "最新") ||
                        TextUtils.equals(name, "推荐") ||
                        TextUtils.equals(name, "专栏")) {
                    // Returning true consumes the long press on a fixed name without starting a
                    // drag.
                    return true;
                }
                // Needs setItemTouchHelper to have been called first; the activity does this in
                // initView.
                mItemTouchHelper.startDrag(holder);
                Vibrator vib = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                // A 70 ms vibration signals that the drag started.
                vib.vibrate(70);
                return false;
            });
        }
    }

    public ItemTouchHelper getItemTouchHelper() {
        return mItemTouchHelper;
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        mItemTouchHelper = itemTouchHelper;
    }
}
