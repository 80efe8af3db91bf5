/*
 * Renders each BP in the selection list as a radio button checked from the item's selected flag
 * beside the BP name; the adapter only reads the flag and never changes it.
 */
package com.brisatia.qmppro.ui.bp_select;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.WorkBpListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class BpSelectedAdapter extends BaseQuickAdapter<WorkBpListResponseBean.ListBean, CommonViewHolder> {

    public BpSelectedAdapter() {
        super(R.layout.bp_selected_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, WorkBpListResponseBean.ListBean item) {
        helper.setChecked(R.id.bp_selected_radio, item.isSelected())
                .setText(R.id.bp_selected_text, item.getBpName());
    }
}
