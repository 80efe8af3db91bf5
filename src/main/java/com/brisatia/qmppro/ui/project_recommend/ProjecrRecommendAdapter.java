/*
 * Binds each recommendation group to a row that shows its push date above a nested vertical list
 * of entries. The nested list is filled by a fresh ProjectRecommendChildAdapter on every bind. A
 * tap on an entry opens its detail screen, a tap on its link opens a web page with the news title
 * and URL, and a tap on its tag opens the atlas screen for that tag. Groups with four or more
 * entries start collapsed to three with a footer, and the expanded flag is kept on the group item
 * itself.
 */
package com.brisatia.qmppro.ui.project_recommend;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.RecommendProductListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

public class ProjecrRecommendAdapter extends BaseQuickAdapter<RecommendProductListResponseBean.ListBeanX, CommonViewHolder> {

    public ProjecrRecommendAdapter() {
        super(R.layout.project_recommend_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecommendProductListResponseBean.ListBeanX item) {
        ProjectRecommendChildAdapter mAdapter = new ProjectRecommendChildAdapter();
        helper.setText(R.id.recommend_item_time, DateUtils.formatDashToPoint(item.getPushDate()));
        RecyclerView childRecyclerView = (RecyclerView) helper.getView(R.id.recommend_item_recycler);
        childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        childRecyclerView.setNestedScrollingEnabled(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendProductListResponseBean.ListBeanX.ListBean childItem = mAdapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mContext, childItem.getDetail());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecommendProductListResponseBean.ListBeanX.ListBean childItem = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.recommend_child_link: {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", childItem.getNewsTitle());
                    intent.putExtra("url", childItem.getLinkUrl());
                    mContext.startActivity(intent);
                }
                break;
                case R.id.recommend_child_type: {
                    AtlasDetailActivity.toMe(mContext, childItem.getTag());
                }
                break;
            }
        });

        // Four or more entries collapse unless the group is already expanded. With five entries
        // the row first shows three plus the footer, and after the footer is tapped it shows all
        // five. With three or fewer it shows them all with no footer.
        if (item.getList().size() < 4) {
            mAdapter.setNewData(item.getList());
            mAdapter.removeAllFooterView();
        } else {
            if (item.isExpand()) {
                mAdapter.setNewData(item.getList());
                mAdapter.removeAllFooterView();
            } else {
                // Collapsed: show the first three entries and a footer that expands the group
                mAdapter.setNewData(item.getList().subList(0, 3));
                View view = LayoutInflater.from(mContext).inflate(R.layout.track_item_bottom, null);
                // The flag lives on the data item, so notifyDataSetChanged on the outer adapter
                // rebinds this row into the expanded branch, and the group stays open when its row
                // is recycled.
                view.setOnClickListener(v -> {
                    item.setExpand(true);
                    notifyDataSetChanged();
                });
                mAdapter.setFooterView(view);
            }
        }

        childRecyclerView.setAdapter(mAdapter);
    }
}
