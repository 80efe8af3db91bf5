/*
 * Binds one financing-agency item to a list row. The row gets a cornered icon built from the
 * item's icon and name, the name in the theme blue, and the round value in a third-level text
 * color. A click opens the item's detail target through DetailUtils.
 */
package com.brisatia.qmppro.ui.project.tabData.agency;

import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowRongziJigouListResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.components.view.ETextView;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class AboutAgencyRender implements CommonHolderHelper.OnRenderListener<ShowRongziJigouListResponseBean.ListBean> {
    @Override
    public void onRender(CommonRecyclerViewAdapter mAdapter, CommonViewHolder helper, ShowRongziJigouListResponseBean.ListBean bean) {
        CustomIconView mIcon_view = (CustomIconView) helper.getView(R.id.agency_icon_view);
        ETextView mTitle = (ETextView) helper.getView(R.id.agency_title);
        ETextView mValue = (ETextView) helper.getView(R.id.agency_value);

        //公共信息
        mIcon_view.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).setIconIv(bean.getIcon()).setText(bean.getName()).show();

        mTitle.setText(bean.getName());
        // Colors are set on every bind, so a recycled row never keeps a color from an earlier
        // item.
        mTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.blue_theme));

        mValue.setText(bean.getLunci());
        mValue.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.text_level_3));

        // The lambda captures this bind's bean, so a recycled row opens the detail of the item it
        // currently shows.
        helper.itemView.setOnClickListener(v -> DetailUtils.getDetailUtils().toDetail(helper.itemView.getContext(), bean.getDetail()));
    }
}
