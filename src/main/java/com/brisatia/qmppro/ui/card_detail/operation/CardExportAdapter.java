/*
 * Binds card entries to one of two row layouts, chosen by the screen's mode string. One is a
 * single-line row showing the name or name@product. The other shows name, position and company.
 * Both rows mirror the entry's selected flag in a radio button. The mode string maps to a view
 * type, and the view type picks both the layout and the binding branch.
 */
package com.brisatia.qmppro.ui.card_detail.operation;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.MultiBaseAdapter;
import com.brisatia.qmppro.R;

import java.util.List;

public class CardExportAdapter extends MultiBaseAdapter<CardExportBean> {

    private static final int CARD_EXPORT_TYPE = 1;
    private static final int CARD_DELETE_TYPE = 2;
    private String mShowType;

    public CardExportAdapter(Context context, List<CardExportBean> data, boolean isOpenLoadMore, String showType) {
        super(context, data, isOpenLoadMore);
        this.mShowType = showType;
    }

    @Override
    protected void convert(ViewHolder holder, CardExportBean data, int position, int viewType) {
        final String error = "-";
        if (viewType == CARD_EXPORT_TYPE) {
            TextView textView = holder.getView(R.id.card_export_item_text);
            RadioButton radioButton = holder.getView(R.id.card_export_item_radio);
            // With no product, the row shows the name alone, or "-" when the name is empty;
            // otherwise name and product are joined, so "Alpha" and "Beta" give "Alpha@Beta", even
            // when the name is empty.
            if (TextUtils.isEmpty(data.getProduct())) {
                textView.setText(!TextUtils.isEmpty(data.getName()) ? data.getName() : error);
            } else {
                textView.setText(data.getName() + "@" + data.getProduct());
            }
            radioButton.setChecked(data.isSelected());
        } else if (viewType == CARD_DELETE_TYPE) {
            TextView nameTextView = holder.getView(R.id.card_delete_item_name);
            RadioButton radioButton = holder.getView(R.id.card_delete_item_radio);
            TextView positionTextView = holder.getView(R.id.card_delete_item_position);
            TextView companyTextView = holder.getView(R.id.card_delete_item_company);
            // Position is shown as given, while an empty company falls back to "-".
            positionTextView.setText(data.getPosition());
            companyTextView.setText(TextUtils.isEmpty(data.getCompany()) ? "-" : data.getCompany());
            nameTextView.setText(!TextUtils.isEmpty(data.getName()) ? data.getName() : error);
            radioButton.setChecked(data.isSelected());
        }
    }

    @Override
    protected int getViewType(int position, CardExportBean item) {
        // The delete mode string maps to the single-line row type and the export mode string to
        // the three-field row type; any other mode gives 0, which has no layout and no binding
        // branch.
        if (TextUtils.equals(mShowType, "intent_card_export_type_delete")) {
            return CARD_EXPORT_TYPE;
        } else if (TextUtils.equals(mShowType, "intent_card_export_type_export")) {
            return CARD_DELETE_TYPE;
        }
        return 0;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        if (viewType == CARD_EXPORT_TYPE) {
            return R.layout.card_export_item;
        } else if (viewType == CARD_DELETE_TYPE) {
            return R.layout.card_delete_item;
        }
        return 0;
    }
}
