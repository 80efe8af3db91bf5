/*
 * Shows a paged, pull-to-refresh list of topics. Each row opens that topic's discussion list, and
 * the floating button opens the publish screen. On lazy init, the refresh layout's listeners and
 * the adapter are set up first, and then an automatic refresh starts loading. A refresh resets
 * page to 0, and getMoreData increments it before each request. The response callback uses page to
 * decide whether to replace the list or append to it, and marks no more data when a page holds
 * fewer than num items. A successful publish result triggers another refresh and scrolls to the
 * top.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.ui.recyclerview.ItemDecorationFactory;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.main.topic.bean.TopicListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

public class TopicListFragment extends CommonFragment {
    @BindView(R.id.refresh_layout_topic_list)
    SmartRefreshLayout refresh_layout_topic_list;
    @BindView(R.id.recycler_data_topic_list)
    RecyclerView recycler_data_topic_list;
    @BindView(R.id.fab)
    FloatingActionButton fab;


    CommonRecyclerViewAdapter adapter;
    /**
     * Built once in initView and shared by every page's helper in setData, so initView must run
     * before any data arrives.
     */
    CommonHolderHelper.OnRenderListener listener;

    /**
     * page holds the last page requested (0 means none yet); num is both the page size sent and
     * the threshold for detecting the last page.
     */
    int page = 0;
    int num = 20;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_list, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        refresh_layout_topic_list.setOnRefreshListener(refreshLayout -> getFirstData());
        refresh_layout_topic_list.setOnLoadMoreListener(refreshLayout -> getMoreData());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recycler_data_topic_list.setLayoutManager(linearLayoutManager);
        recycler_data_topic_list.addItemDecoration(ItemDecorationFactory.getVerticalLine(mActivity, getResources().getColor(R.color.gray_e6e6e6), DisplayUtil.dip2px(mActivity, 0.5f)));


        adapter = new CommonRecyclerViewAdapter();
        recycler_data_topic_list.setItemAnimator(null);
        recycler_data_topic_list.setAdapter(adapter);

        // Binds one topic row: the cover image, title, description and a combined read and
        // discussion count line. Tapping the row opens the discussion list for that topic's bean.
        listener = (CommonHolderHelper.OnRenderListener<TopicListBean.ListBean>) (adapter, holder, bean) -> {

            AppCompatImageView iv_logo_adapter_topic_list = holder.getView(R.id.iv_logo_adapter_topic_list);
            AppCompatTextView tv_title_adapter_topic_list = holder.getView(R.id.tv_title_adapter_topic_list);
            AppCompatTextView tv_desc_adapter_topic_list = holder.getView(R.id.tv_desc_adapter_topic_list);
            AppCompatTextView tv_read_adapter_topic_list = holder.getView(R.id.tv_read_adapter_topic_list);

            // An empty count is treated as 0; a non-empty one must be an integer string, otherwise
            // parseInt throws during binding.
            int read_count = TextUtils.isEmpty(bean.getRead_count()) ? 0 : Integer.parseInt(bean.getRead_count());
            int reply_count = TextUtils.isEmpty(bean.getReply_count()) ? 0 : Integer.parseInt(bean.getReply_count());

            GlideUtils.getGlideUtils().defaultImage(bean.getCover(), iv_logo_adapter_topic_list);
            tv_title_adapter_topic_list.setText(bean.getTopic());
            tv_desc_adapter_topic_list.setText(bean.getDescription());
            tv_read_adapter_topic_list.setText("阅读" + read_count + "  " + "讨论" + reply_count);

            holder.itemView.setOnClickListener(v -> {
                TopicDiscussListActivity.toMe(mActivity, bean);
            });
        };

    }

    @OnClick(R.id.fab)
    void onFabClick() {
        // Request code 98 must match the check in onActivityResult for the publish result to be
        // handled.
        TopicPublishActivity.toMe(this, 98);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 98 with result code 99 and a true "data" extra. Any other
        // combination, or a null intent, leaves the list unchanged.
        if (requestCode == 98 && resultCode == 99) {
            if (data == null) return;
            boolean send = data.getBooleanExtra("data", false);
            if (send) {

                refresh_layout_topic_list.autoRefresh();
                // Scrolls to the top so the refreshed first page is visible from its start.
                recycler_data_topic_list.scrollToPosition(0);
            }
        }
    }

    /**
     * clear is true only for page 1, which replaces all rows; later pages append. An empty or null
     * list adds a single empty-state item, and only when the adapter holds nothing, so existing
     * rows are kept.
     */
    void setData(boolean clear, List<TopicListBean.ListBean> list) {
        if (list == null || list.size() == 0) {
            if (adapter.getAllData().size() == 0) {
                adapter.addOneData(new EmptyDataHelper(2));
            }
            return;
        }

        if (clear) {
            adapter.clear();
        }

        // Each non-empty page is added as its own helper, with item type 1 and the topic row
        // layout, all sharing the one render listener.
        adapter.addListData(new CommonHolderHelper(1, R.layout.adapter_topic_list, list, listener));
    }

    void initData() {
        refresh_layout_topic_list.autoRefresh();
    }

    void getFirstData() {
        // Resetting to 0 makes the pre-increment in getMoreData request page 1.
        page = 0;
        getMoreData();
    }

    void getMoreData() {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        // Pre-increment: page is advanced before the request, so the callbacks see the page that
        // was asked for.
        params.put("page", ++page);
        params.put("num", num);
        RequestManager.getInstance().post("Community/getTopicList",
                params, new ResponseManager.ResponseListener<TopicListBean>(toString()) {
                    @Override
                    public void onSuccess(TopicListBean bean) {

                        // page == 1 identifies a refresh: the refresh spinner is finished and the
                        // list is replaced; otherwise the load-more footer is finished and rows
                        // are appended.
                        if (page == 1) {
                            refresh_layout_topic_list.finishRefresh(true);
                            setData(true, bean == null ? null : bean.getList());

                            // A short page ends paging. For example, with num 20 a response of 13
                            // items, an empty list or a null bean stops further load-more.
                            if (bean == null || bean.getList() == null || bean.getList().size() < num) {
                                refresh_layout_topic_list.finishRefreshWithNoMoreData();
                            }
                        } else {
                            refresh_layout_topic_list.finishLoadMore(true);
                            setData(false, bean == null ? null : bean.getList());

                            if (bean == null || bean.getList() == null || bean.getList().size() < num) {
                                refresh_layout_topic_list.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // Both spinners are finished because the callback cannot tell whether the
                        // request was a refresh or a load-more. page is decremented so the next
                        // load-more asks for the same page again, and the empty state appears only
                        // if the list is already empty.
                        refresh_layout_topic_list.finishRefresh(true);
                        refresh_layout_topic_list.finishLoadMore(true);
                        page--;
                        setData(false, null);
                    }
                });
    }
}
