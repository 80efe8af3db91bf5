/*
 * Binds CheckDataBean rows into the check_data_item layout. Each row shows an icon, an optional
 * title, an add or remove marker visible only in edit mode, and at most one membership badge
 * chosen by the bean's type. A title of -1 marks a placeholder cell. With isShock set, a long
 * press on a real cell starts a drag through the given ItemTouchHelper and vibrates briefly.
 */
package com.brisatia.qmppro.ui.check_data;

import android.app.Service;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

import java.util.List;

public class CheckDataAdapter extends BaseQuickAdapter<CheckDataBean, CommonViewHolder> {
    /**
     * Read during convert, so a change through setEdit shows only on rows bound after it.
     */
    private boolean isEdit;
    private boolean isShock;
    /**
     * Used only by the long-press handler to start a drag.
     */
    private ItemTouchHelper mItemTouchHelper;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public CheckDataAdapter(@Nullable List<CheckDataBean> data) {
        super(R.layout.check_data_item, data);
    }

    public CheckDataAdapter(@Nullable List<CheckDataBean> data, boolean isShock) {
        super(R.layout.check_data_item, data);
        this.isShock = isShock;
    }

    public CheckDataAdapter(@Nullable List<CheckDataBean> data, boolean isShock, ItemTouchHelper itemTouchHelper) {
        super(R.layout.check_data_item, data);
        this.isShock = isShock;
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    protected void convert(CommonViewHolder helper, CheckDataBean item) {
        int title = item.getTitle();

        ImageView ivEdit = helper.getView(R.id.check_data_item_edit);
        // Selected items show the remove marker, the others the add marker.
        ivEdit.setImageResource(item.isSelected() ? R.drawable.check_data_reduce : R.drawable.check_data_add);
        if (title == -1) {
            // Placeholders use INVISIBLE rather than GONE, so the cell keeps its layout size.
            ivEdit.setVisibility(View.INVISIBLE);
            helper.getView(R.id.check_data_item_text).setVisibility(View.INVISIBLE);
        } else {
            // Real cells drop the marker entirely outside edit mode.
            ivEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            helper.getView(R.id.check_data_item_text).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.check_data_item_text)).setText(title);
        }

        ((ImageView) helper.getView(R.id.check_data_item_icon)).setImageResource(item.getImgId());

        // All badges are reset first because view holders are reused; otherwise a recycled row
        // could keep the previous item's badge.
        helper.getView(R.id.check_data_item_vip).setVisibility(View.GONE);
        helper.getView(R.id.check_data_item_cvip).setVisibility(View.GONE);
        helper.getView(R.id.check_data_item_svip).setVisibility(View.GONE);
        // A null type shows no badge, and NONE or any other value falls to default.
        if (item.getType() != null) {
            switch (item.getType()) {
                case CHECK_TOOL_TYPE_VIP:
                    helper.getView(R.id.check_data_item_vip).setVisibility(View.VISIBLE);
                    break;
                case CHECK_TOOL_TYPE_C_VIP:
                    helper.getView(R.id.check_data_item_cvip).setVisibility(View.VISIBLE);
                    break;
                case CHECK_TOOL_TYPE_S_VIP:
                    helper.getView(R.id.check_data_item_svip).setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        if (isShock) {
            // 长按拖动排序，占位项不响应
            helper.itemView.setOnLongClickListener(view -> {
                // Returning true consumes the long press on a placeholder, so it neither drags nor
                // reaches other handlers.
                if (title == -1) {
                    return true;
                }

                mItemTouchHelper.startDrag(helper);

                Vibrator vib = (Vibrator) mContext.getSystemService(Service.VIBRATOR_SERVICE);
                if (vib != null) {
                    // A 70 ms vibration signals that dragging has started.
                    vib.vibrate(70);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }
}
