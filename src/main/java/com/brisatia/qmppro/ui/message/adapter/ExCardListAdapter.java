/*
 * Shows the users who asked to exchange cards: each row gets a round avatar, a nickname, and a
 * line combining company and position. Items must be ApplyUserListResponseBean.ListBean objects.
 */
package com.brisatia.qmppro.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ApplyUserListResponseBean;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.util.List;

/**
 * 申请交换名片 列表
 */
public class ExCardListAdapter extends CommonBaseAdapter {
    private Context context;

    public ExCardListAdapter(Context context, List datas, boolean isOpenLoadAnimation) {
        super(context, datas, isOpenLoadAnimation);
        this.context = context;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.excard_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // A cast that throws if the list holds any other type.
        ApplyUserListResponseBean.ListBean bean = (ApplyUserListResponseBean.ListBean) item;
        GlideUtils.getGlideUtils().circleTransformation(bean.getImgUrl(), (ImageView) holder.getView(R.id.excard_icon));
        ((TextView) holder.getView(R.id.excard_name)).setText(bean.getNickname());
        // Builds the "company | position" line and puts "-" in place of any side that is empty or
        // null. For example, an empty company with the position "CTO" gives "- | CTO", and both
        // empty gives "- | -".
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getCompany())) {
            stringBuffer.append(bean.getCompany());
        } else {
            stringBuffer.append("-");
        }
        stringBuffer.append(" | ");
        if (!TextUtils.isEmpty(bean.getZhiwei())) {
            stringBuffer.append(bean.getZhiwei());
        } else {
            stringBuffer.append("-");
        }
        ((TextView) holder.getView(R.id.excard_text)).setText(stringBuffer);
    }
}
