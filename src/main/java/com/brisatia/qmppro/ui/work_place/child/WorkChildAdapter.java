/*
 * Binds each workplace contact to a work_child_item row: icon view, name title, a company and
 * position line, and a chat button wired to the adapter's child click callback.
 */
package com.brisatia.qmppro.ui.work_place.child;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.WorkplaceContactsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class WorkChildAdapter extends BaseQuickAdapter<WorkplaceContactsResponseBean.ListBean, CommonViewHolder> {

    public WorkChildAdapter() {
        super(R.layout.work_child_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, WorkplaceContactsResponseBean.ListBean item) {
        ((CustomIconView) helper.getView(R.id.custom_icon)).setIconIv(item.getIcon()).setText(item.getName())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CIRCLE).show();
        // Either missing part becomes "--": an empty company with position "Manager" gives "-- |
        // Manager".
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(item.getCompany()) ? "--" : item.getCompany()).append(" | ").append(!TextUtils.isEmpty(item.getZhiwu()) ? item.getZhiwu() : "--");
        // Taps on work_chat go to the adapter's item child click listener rather than the row
        // click.
        helper.setText(R.id.work_title, item.getName())
                .setText(R.id.work_content, sb)
                .addOnClickListener(R.id.work_chat);
    }
}
