/*
 * Renders a member row as a coloured badge holding the first character of the name, followed by
 * the name itself and the getZhiwu text. Tapping the row passes the bean's getUniqHid value to
 * TycRequest.requestPerson.
 */
package com.brisatia.qmppro.ui.company.background.render;

import android.text.TextUtils;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.TextColorUtils;
import com.brisatia.qmppro.ui.company.TycRequest;

public class MemberRender implements CommonHolderHelper.OnRenderListener<BusinessRegisterResponseBean.RegisterPeoplesBean> {
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, BusinessRegisterResponseBean.RegisterPeoplesBean bean) {
        TextView iconText = (TextView) holder.getView(R.id.member_icon);
        TextView memberName = (TextView) holder.getView(R.id.member_name);
        TextView memberJob = (TextView) holder.getView(R.id.member_job);
        String name = bean.getName();
        // A null or empty name gives an empty badge. This guards substring(0, 1), which would
        // throw on a zero-length string. For a name "AB" the badge shows "A".
        iconText.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        // The background is a drawable resource id taken from TextColorUtils.getRectColor, and it
        // is looked up again on every bind.
        iconText.setBackground(holder.itemView.getContext().getResources().getDrawable(TextColorUtils.getTextColorUtils().getRectColor()));
        memberName.setText(name);
        memberJob.setText(bean.getZhiwu());
        holder.itemView.setOnClickListener(v -> {
            TycRequest.requestPerson(holder.itemView.getContext(), bean.getUniqHid());
        });
    }
}
