package com.brisatia.qmppro.ui.copy_right.book;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CopyrightListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class CopyBookAdapter extends BaseQuickAdapter<CopyrightListResponseBean.ListBean, CommonViewHolder> {

    public CopyBookAdapter() {
        super(R.layout.copy_book_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CopyrightListResponseBean.ListBean item) {
        // Each setText returns the holder, so the calls chain. For example, fullname goes to
        // book_name, regnum to book_licence_code and regtime to book_ratify_date.
        helper.setText(R.id.book_name, item.getFullname())
                .setText(R.id.book_nick, item.getSimplename())
                .setText(R.id.book_num, item.getVersion())
                .setText(R.id.book_licence_code, item.getRegnum())
                .setText(R.id.book_type_code, item.getCatnum())
                .setText(R.id.book_publish_date, item.getPublishtime())
                .setText(R.id.book_ratify_date, item.getRegtime());
    }
}
