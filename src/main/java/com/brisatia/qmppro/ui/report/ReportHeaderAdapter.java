/*
 * Shows a list of ReportHeaderBean entries, one icon and one title per row, using the
 * report_header_item layout.
 */
package com.brisatia.qmppro.ui.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ReportHeaderAdapter extends BaseQuickAdapter<ReportHeaderBean, CommonViewHolder> {

    public ReportHeaderAdapter() {
        super(R.layout.report_header_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ReportHeaderBean item) {
        // Both values are resource ids, so the title is resolved from string resources rather than
        // set as literal text.
        helper.setImageResource(R.id.report_header_item_icon, item.getImgId())
                .setText(R.id.report_header_item_text, item.getTitleId());
    }
}
