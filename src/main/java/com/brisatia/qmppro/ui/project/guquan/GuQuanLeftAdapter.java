/*
 * Renders the left column of the shareholder table, with the shareholder name and an icon on each
 * row.
 */
package com.brisatia.qmppro.ui.project.guquan;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class GuQuanLeftAdapter extends BaseQuickAdapter<BusinessRegisterResponseBean.RegisterShareholdersBean, CommonViewHolder> {

    public GuQuanLeftAdapter() {
        super(R.layout.layout_guquan_left_adater);
    }

    @Override
    protected void convert(CommonViewHolder helper, BusinessRegisterResponseBean.RegisterShareholdersBean item) {
        ImageView iv_guquan_left = (ImageView) helper.getView(R.id.iv_guquan_left);
        // The icon is chosen by which name field is filled: agency first, then product, then
        // person. The icon paired with that name is used, e.g. an item with both an agency name
        // and a person name uses the agency icon. If the chosen icon is empty, or no name is
        // filled, the default partner image is shown.
        String img = "";
        if (!TextUtils.isEmpty(item.getAgencyName())) {
            img = item.getAgencyIcon();
        } else if (!TextUtils.isEmpty(item.getProduct())) {
            img = item.getIcon();
        } else if (!TextUtils.isEmpty(item.getPersonName())) {
            img = item.getPersonIcon();
        }

        if (TextUtils.isEmpty(img)) {
            GlideUtils.getGlideUtils().defaultImage(R.mipmap.default_partner, iv_guquan_left);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(img, iv_guquan_left);
        }
        AppCompatTextView tv_guquan_left = (AppCompatTextView) helper.getView(R.id.tv_guquan_left);
        tv_guquan_left.setText(item.getGdName());

    }
}
