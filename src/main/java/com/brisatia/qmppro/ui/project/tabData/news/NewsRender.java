/*
 * Binds one news row with its title, source and post time. Tapping the row opens the article in
 * DetailWebActivity.
 */
package com.brisatia.qmppro.ui.project.tabData.news;

import android.content.Intent;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ProductNewsResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.detail_web.DetailWebActivity;

public class NewsRender implements CommonHolderHelper.OnRenderListener<ProductNewsResponseBean.ListBean> {

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, ProductNewsResponseBean.ListBean bean) {
        TextView news_name = (TextView) holder.getView(R.id.news_name);
        TextView news_from = (TextView) holder.getView(R.id.news_from);
        TextView news_time = (TextView) holder.getView(R.id.news_time);
        news_name.setText(bean.getTitle());
        news_from.setText(bean.getSource());
        news_time.setText(bean.getPostTime());
        // The click listener is reset on every bind, so a recycled row opens the article of its
        // current bean rather than an earlier one.
        holder.itemView.setOnClickListener(v -> {
            // The extras carry the detail URL, title and news id from the bean, plus the fixed
            // relation type "product". The key strings must match the ones DetailWebActivity
            // reads.
            Intent intent = new Intent(holder.itemView.getContext(), DetailWebActivity.class);
            intent.putExtra("detail_web_url", bean.getNewsDetail());
            intent.putExtra("detail_web_title", bean.getTitle());
            intent.putExtra("detail_web_news_id", bean.getNewsId());
            intent.putExtra("detail_web_relation_type", "product");
            holder.itemView.getContext().startActivity(intent);
        });
    }
}
