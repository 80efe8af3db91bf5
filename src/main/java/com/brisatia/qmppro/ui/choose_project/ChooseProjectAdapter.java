/*
 * Binds each search result into an item_choose_company row: the icon, the product name, and the
 * text from getYewu as the description.
 */
package com.brisatia.qmppro.ui.choose_project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class ChooseProjectAdapter extends BaseQuickAdapter<SearchResponseBean.ProductBean.ListBean, CommonViewHolder> {

    public ChooseProjectAdapter() {
        super(R.layout.item_choose_company);
    }

    @Override
    protected void convert(CommonViewHolder holder, SearchResponseBean.ProductBean.ListBean item) {
        ImageView companyIcon = holder.getView(R.id.company_icon);
        TextView companyName = holder.getView(R.id.company_name);
        TextView companyLabel = holder.getView(R.id.company_label);
        // The label is hidden on every bind, so a recycled row stays hidden even if it was made
        // visible elsewhere.
        companyLabel.setVisibility(View.GONE);
        TextView companyDesc = holder.getView(R.id.company_desc);

        // The icon is loaded through the shared GlideUtils instance with its corners
        // transformation, so loading and caching follow that helper's setup.
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), companyIcon);
        companyName.setText(item.getProduct());
        companyDesc.setText(item.getYewu());
    }
}
