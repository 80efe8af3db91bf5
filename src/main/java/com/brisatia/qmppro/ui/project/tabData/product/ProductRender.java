/*
 * Binds one product item to its list row. The icon is loaded into the logo image with rounded
 * corners through GlideUtils. The name, getClasses and getFilter_name values fill three text views
 * in that order, with no null checks on the item fields.
 */
package com.brisatia.qmppro.ui.project.tabData.product;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class ProductRender implements CommonHolderHelper.OnRenderListener<ProductBean.ListBean> {
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, ProductBean.ListBean data) {
        AppCompatImageView iv_logo_p_d_t_p = (AppCompatImageView) holder.getView(R.id.iv_logo_p_d_t_p);
        AppCompatTextView tv_name_p_d_t_p = (AppCompatTextView) holder.getView(R.id.tv_name_p_d_t_p);
        AppCompatTextView tv_lyv_p_d_t_p = (AppCompatTextView) holder.getView(R.id.tv_lyv_p_d_t_p);
        AppCompatTextView tv_desc_v_p_d_t_p = (AppCompatTextView) holder.getView(R.id.tv_desc_v_p_d_t_p);

        GlideUtils.getGlideUtils().cornersTransformation(
                data.getIcon(),
                iv_logo_p_d_t_p
        );
        tv_name_p_d_t_p.setText(
                data.getName()
        );
        // The getClasses value fills the tv_lyv_p_d_t_p view.
        tv_lyv_p_d_t_p.setText(
                data.getClasses()
        );
        // The getFilter_name value fills the description view.
        tv_desc_v_p_d_t_p.setText(
                data.getFilter_name()
        );
    }
}
