/*
 * Copies a register change record's name, time, before value and after value into four text views.
 * It sets no listeners and does no formatting, so each text appears as the bean holds it.
 */
package com.brisatia.qmppro.ui.company.background.render;

import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class RegisterChangeRender implements CommonHolderHelper.OnRenderListener<BusinessRegisterResponseBean.RegisterChangeBean> {
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, BusinessRegisterResponseBean.RegisterChangeBean bean) {
        ((TextView)holder.getView(R.id.change_name)).setText(bean.getChangeName());
        ((TextView)holder.getView(R.id.change_time)).setText(bean.getChangeTime());
        ((TextView)holder.getView(R.id.change_before)).setText(bean.getChangeBefore());
        ((TextView)holder.getView(R.id.change_after)).setText(bean.getChangeAfter());
    }
}
