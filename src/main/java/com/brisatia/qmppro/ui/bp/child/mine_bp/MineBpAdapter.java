/*
 * Binds each BP list entry to one row layout, showing its name followed by its size in
 * parentheses; click handling and paging are set up on this adapter by its presenter.
 */
package com.brisatia.qmppro.ui.bp.child.mine_bp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.WorkBpListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class MineBpAdapter extends BaseQuickAdapter<WorkBpListResponseBean.ListBean, CommonViewHolder> {

    public MineBpAdapter() {
        super(R.layout.mine_bp_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, WorkBpListResponseBean.ListBean item) {
        // For example, name "Deck" with size 3 shows "Deck(3)"; a null name is concatenated as the
        // text "null".
        helper.setText(R.id.mine_bp_item_name, item.getBpName() + "(" + item.getBpSize() + ")");
    }
}
