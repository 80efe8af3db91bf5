/*
 * Fills one recommendation entry row with its product name, round label, tag, business text, news
 * link title and a corner-rounded icon. The link and tag views are registered as child-click
 * views, so ProjecrRecommendAdapter's item-child listener receives them and tells them apart by
 * view id. A tap anywhere else on the row goes to the item listener.
 */
package com.brisatia.qmppro.ui.project_recommend;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.RecommendProductListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class ProjectRecommendChildAdapter extends BaseQuickAdapter<RecommendProductListResponseBean.ListBeanX.ListBean, CommonViewHolder> {

    public ProjectRecommendChildAdapter() {
        super(R.layout.project_recommend_child);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecommendProductListResponseBean.ListBeanX.ListBean item) {
        helper.setText(R.id.recommend_child_title, item.getProduct())
                .setText(R.id.recommend_child_label, item.getLunci())
                .setGone(R.id.recommend_child_label, !TextUtils.isEmpty(item.getLunci()))
                .setText(R.id.recommend_child_type, item.getTag())
                .setText(R.id.recommend_child_desc, item.getYewu())
                .setText(R.id.recommend_child_link_text, item.getNewsTitle())
                .addOnClickListener(R.id.recommend_child_link)
                .addOnClickListener(R.id.recommend_child_type);

        ImageView mIcon = (ImageView) helper.getView(R.id.recommend_child_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), mIcon);
    }
}
