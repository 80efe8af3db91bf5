/*
 * Binds each patent into the patent_item layout, filling its title, kind, application number and
 * application date.
 */
package com.brisatia.qmppro.ui.patent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

/**
 * Rows of patents, each field shown as returned.
 */
public class PatentAdapter extends BaseQuickAdapter<PatentBean.ListBean, CommonViewHolder> {

    public PatentAdapter() {
        super(R.layout.patent_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, PatentBean.ListBean item) {
        // The setters chain on the holder, so all four fields are set again each time a row is
        // bound.
        helper.setText(R.id.patent_title, item.getTitle())
                .setText(R.id.patent_type, item.getType())
                .setText(R.id.patent_apply_num, item.getApply_num())
                .setText(R.id.patent_apply_time, item.getApply_time());
    }
}
