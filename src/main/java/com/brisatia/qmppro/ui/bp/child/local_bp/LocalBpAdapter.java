/*
 * List adapter that inflates local_bp_item for each BpLocalBean and fills in only the name; the
 * presenter attaches the click handling.
 */
package com.brisatia.qmppro.ui.bp.child.local_bp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.bp.bean.BpLocalBean;

public class LocalBpAdapter extends BaseQuickAdapter<BpLocalBean, CommonViewHolder> {

    public LocalBpAdapter() {
        super(R.layout.local_bp_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, BpLocalBean item) {
        // Path, time and size on the bean are not shown in the row.
        helper.setText(R.id.local_bp_name, item.getName());
    }
}
