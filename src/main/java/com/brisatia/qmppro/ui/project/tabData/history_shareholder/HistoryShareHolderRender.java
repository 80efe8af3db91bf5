/*
 * Renders historical shareholders as a two-pane table: a left list and a right list fed the same
 * converted rows, under a title strip and a content strip whose horizontal scroll positions mirror
 * each other. Each entry is converted into the register-shareholder bean type that
 * GuQuanLeftAdapter and GuQuanRightAdapter take. The view references and adapters are stored in
 * fields and replaced on every onRender, so they always point at the most recently bound holder.
 */
package com.brisatia.qmppro.ui.project.tabData.history_shareholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;
import com.brisatia.qmppro.ui.project.guquan.GuQuanLeftAdapter;
import com.brisatia.qmppro.ui.project.guquan.GuQuanRightAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryShareHolderRender implements CommonHolderHelper.OnRenderListener<HistoryShareHolderBean> {

    CustomHorizontalScrollView hsv_guquan_title;
    CustomHorizontalScrollView hsv_guquan_content;
    RecyclerView recycler_left_guquan;
    RecyclerView recycler_right_guquan;
    GuQuanLeftAdapter left;
    GuQuanRightAdapter right;
    ViewGroup no_data;

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, HistoryShareHolderBean bean) {
        recycler_left_guquan = (RecyclerView) holder.getView(R.id.recycler_left_guquan);
        recycler_right_guquan = (RecyclerView) holder.getView(R.id.recycler_right_guquan);
        hsv_guquan_title = (CustomHorizontalScrollView) holder.getView(R.id.hsv_guquan_title);
        hsv_guquan_content = (CustomHorizontalScrollView) holder.getView(R.id.hsv_guquan_content);
        no_data = (ViewGroup) holder.getView(R.id.no_data);
        // A null bean, a null list or an empty list shows the no-data layout and returns before
        // any listener or adapter is set up.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            return;
        }
        // The empty layout is hidden again on the data path, because a holder bound earlier to an
        // empty bean would otherwise keep showing it.
        no_data.setVisibility(View.GONE);
        // Final locals let each anonymous listener reach the other scroll view. Each listener
        // scrolls its partner to the same x and y, so the header columns stay aligned with the
        // content.
        final CustomHorizontalScrollView titleScroll = hsv_guquan_title;
        final CustomHorizontalScrollView contentScroll = hsv_guquan_content;
        hsv_guquan_title.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {
            @Override
            public void onScrollChanged(HorizontalScrollView v, int l, int t) {
                contentScroll.scrollTo(l, t);
            }

            @Override
            public void onScrollFarLeft(HorizontalScrollView v) {

            }

            @Override
            public void onScrollFarRight(HorizontalScrollView v) {

            }
        });
        hsv_guquan_content.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {
            @Override
            public void onScrollChanged(HorizontalScrollView v, int l, int t) {
                titleScroll.scrollTo(l, t);
            }

            @Override
            public void onScrollFarLeft(HorizontalScrollView v) {

            }

            @Override
            public void onScrollFarRight(HorizontalScrollView v) {

            }
        });
        // Each pane needs its own vertical LinearLayoutManager, because a RecyclerView lays out
        // nothing without one.
        recycler_left_guquan.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        recycler_right_guquan.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        left = new GuQuanLeftAdapter();
        recycler_left_guquan.setAdapter(left);
        right = new GuQuanRightAdapter();
        recycler_right_guquan.setAdapter(right);
        left.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Converts each entry: holder becomes gdName, percent is copied as is, and amount and time
        // each become a list of zero or one strings.
        List<BusinessRegisterResponseBean.RegisterShareholdersBean> newRegisterShareholdersBeans = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            BusinessRegisterResponseBean.RegisterShareholdersBean shareholdersBean = new BusinessRegisterResponseBean.RegisterShareholdersBean();
            shareholdersBean.setGdName(bean.getList().get(i).getHolder());
            shareholdersBean.setPercent(bean.getList().get(i).getPercent());
            ArrayList<String> capital = new ArrayList<>();
            // For an entry with amount "100" and an empty time, capital is ["100"] and capitalTime
            // is []. Blank values give empty lists rather than lists holding an empty string.
            if (!TextUtils.isEmpty(bean.getList().get(i).getAmount())) {
                capital.add(bean.getList().get(i).getAmount());
            }
            shareholdersBean.setCapital(capital);
            ArrayList<String> capitalTime = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getList().get(i).getTime())) {
                capitalTime.add(bean.getList().get(i).getTime());
            }
            shareholdersBean.setCapitalTime(capitalTime);
            newRegisterShareholdersBeans.add(shareholdersBean);
        }
        // Both adapters get the same list instance, so left and right rows line up index for
        // index.
        left.setNewData(newRegisterShareholdersBeans);
        right.setNewData(newRegisterShareholdersBeans);
    }
}
