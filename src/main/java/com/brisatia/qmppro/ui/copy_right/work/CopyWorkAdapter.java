package com.brisatia.qmppro.ui.copy_right.work;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.WorksCopyrightListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class CopyWorkAdapter extends BaseQuickAdapter<WorksCopyrightListResponseBean.ListBean, CommonViewHolder> {

    public CopyWorkAdapter() {
        super(R.layout.copy_work_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, WorksCopyrightListResponseBean.ListBean item) {
        // The mapping from fields to views is by id only: regnum goes to the licence-code view,
        // regtime to the publish-date view and publishtime to the ratify-date view.
        helper.setText(R.id.book_name, item.getFullname())
                .setText(R.id.book_type, item.getType())
                .setText(R.id.book_complete_time, item.getFinishTime())
                .setText(R.id.book_licence_code, item.getRegnum())
                .setText(R.id.book_publish_date, item.getRegtime())
                .setText(R.id.book_ratify_date, item.getPublishtime());
    }
}
