/*
 * Renders each scanned document as one row holding its name, its formatted size and a radio button
 * that mirrors its selected flag. Radio clicks are reported as child clicks so the presenter can
 * move the selection.
 */
package com.brisatia.qmppro.ui.local_file;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.bp.bean.BpLocalBean;

public class BpLocalFileAdapter extends BaseQuickAdapter<BpLocalBean, CommonViewHolder> {

    public BpLocalFileAdapter() {
        super(R.layout.bp_item_upload_layout);
    }

    @Override
    protected void convert(CommonViewHolder helper, BpLocalBean item) {

        // For a bean named plan.pdf with size "1.50MB", the row text is "plan.pdf(1.50MB)"; the
        // radio is checked only for the bean whose selected flag is true.
        helper.setText(R.id.bp_item_upload_name, item.getName() + "(" + item.getSize() + ")")
                .setChecked(R.id.bp_item_upload_radio, item.isSelected())
                .addOnClickListener(R.id.bp_item_upload_radio);
    }
}
