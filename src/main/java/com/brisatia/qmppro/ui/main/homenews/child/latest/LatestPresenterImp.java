/*
 * Drives the latest-news list. It builds the adapter once, posts page requests to the news
 * endpoint, and keeps a time cursor so later pages continue from the oldest item loaded. A refresh
 * replaces the list and reports how many items are new, while load-more appends; both decide from
 * the page size whether more pages exist. Row clicks mark the item read and open the comment
 * screen. The dismiss buttons open a feedback dialog whose choice is posted to the feedback
 * endpoint.
 */
package com.brisatia.qmppro.ui.main.homenews.child.latest;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.LatestRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.LatestResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

public class LatestPresenterImp extends BasePresenterImpl implements LatestContract.Presenter {
    /**
     * Replaced on each refresh and switched in place for load-more, so it always describes the
     * latest request sent.
     */
    LatestRequestBean requestBean;
    LatestAdapter adapter;
    /**
     * Taken from the fragment's params; its page size is sent as num and decides when the list has
     * ended.
     */
    CommonToMeBuilder builder;
    LatestContract.View view;

    /**
     * Cursor sent as time_interval. It comes from the response's min_create_time and is reused by
     * the next first-page or load-more request.
     */
    private String minCreateTime;
    private String maxCreateTime;

    public LatestPresenterImp(LatestContract.View view) {
        this.view = view;
        // Requires the view to be a CommonFragment, otherwise this cast throws.
        this.builder = ((CommonFragment) view).params;
        // Registering here means constructing the presenter is enough to wire it into the view.
        view.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        requestBean = new LatestRequestBean();
        requestBean.getFirst();
        requestBean.setNum(builder.getPageSize());
        requestBean.setTime_interval(minCreateTime);
        // The adapter must exist before getData, because the response callback uses it directly.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        // Built only once; later refreshes reuse it and only swap its data.
        if (adapter != null) return;
        adapter = new LatestAdapter();
        // Load-more reuses the same request object with the current cursor, through getMoreData.
        adapter.setOnLoadMoreListener(this::getMoreData, view.getRecyclerView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                ((LatestResponseBean.ListBean) adapter.getData().get(postion)).setIsRead("1");
                // Redraws so convert applies the read colour to the row just marked with "1".
                adapter.notifyDataSetChanged();
                // The comment screen receives the clicked item's id, link and related fields along
                // with a fixed source tag.
                Intent intent = new Intent(view.getContext(), NewsCommentActivity.class);
                intent.putExtra("news_comment_from", "news_comment_from_recommend");
                intent.putExtra("news_comment_id", ((LatestResponseBean.ListBean) adapter.getData().get(postion)).getNews_id());
                intent.putExtra("news_comment_ticket", ((LatestResponseBean.ListBean) adapter.getData().get(postion)).getTicket());
                intent.putExtra("news_comment_url", ((LatestResponseBean.ListBean) adapter.getData().get(postion)).getLink_url());
                view.getContext().startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int postion) {
                // Both dismiss buttons lead to the same feedback dialog, because only one of them
                // is visible in a row.
                switch (view.getId()) {
                    case R.id.home_common_clear_left:
                    case R.id.home_common_clear_right:
                        feedBackItem(
                                ((LatestResponseBean.ListBean) adapter.getData().get(postion)).getContent(),
                                ((LatestResponseBean.ListBean) adapter.getData().get(postion)).getLink_url());
                        break;
                }
            }
        });
        view.updateAdapter(adapter);
    }

    @CheckLogin
    void feedBackItem(String content, String url) {
        // The reason picked in the dialog is passed to editFeedback together with the row's title
        // and link.
        FeedDialog feedDialog = new FeedDialog.Builder(view.getContext())
                .setTitle("资讯反馈")
                .setFeedData(new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"})
                .setOnBottomClick(feedback -> editFeedback(content, url, feedback))
                .create();
        feedDialog.show();
    }

    /**
     * Sends the row's title as c1, its link as c2 and the chosen reason as desc. The progress
     * indicator is shown before the post and hidden on success and failure alike. Only success
     * shows a toast.
     */
    public void editFeedback(String desc_feed, String link_url, String desc_info) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(desc_feed);
        bean.setC2(link_url);
        bean.setDesc(desc_info);
        bean.setProduct("");
        bean.setType("推荐");
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", bean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(view.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean response) {
                AppEventBus.hideProgress();
                Toast.makeText(view.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String code) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Switches the shared request to load-more and attaches the current cursor before reusing
     * getData.
     */
    private void getMoreData() {
        requestBean.getMore();
        requestBean.setTime_interval(minCreateTime);
        getData();
    }

    void getData() {
        // Captured so the callback checks the mode of this request, even if a newer refresh
        // replaces requestBean before the response arrives.
        final LatestRequestBean request = requestBean;
        RequestManager.getInstance().post("activity/latestNewsList", requestBean, new ResponseManager.ResponseListener<LatestResponseBean>(view.toString()) {
            @Override
            public void onSuccess(LatestResponseBean responseBean) {
                if (request.isRefresh()) {
                    // The size of the new page, or 0 when the body or its list is null.
                    int count = responseBean == null || responseBean.getList() == null ? 0 : responseBean.getList().size();
                    // No new content when the first item is unchanged
                    if (adapter.getData() != null &&
                            adapter.getData().size() >= count &&
                            count > 0 &&
                            adapter.getData().get(0).getNews_id().equals(responseBean.getList().get(0).getNews_id())) {
                        // Example: if the adapter holds 20 items, the response holds 20 and both
                        // start with the same news id, the refresh reports 0 new items. A
                        // different first id would report all 20.
                        count = 0;
                    }
                    view.updateRefresh(true, count);
                    // A refresh replaces the whole list rather than merging it with the old data.
                    adapter.setNewData(responseBean.getList());
                } else {
                    // On load-more, the cursor always moves to the oldest time of the page just
                    // received.
                    minCreateTime = responseBean.getMin_create_time();
                    adapter.addData(responseBean.getList());
                }
                // After a refresh the cursor restarts from the oldest time in the new page.
                if (request.isRefresh() || TextUtils.isEmpty(minCreateTime)) {
                    minCreateTime = responseBean.getMin_create_time();
                }
                // A null list or a short page ends load-more, for example 7 items when the page
                // size is 10. A full page keeps load-more enabled.
                if (responseBean.getList() == null || responseBean.getList().size() < builder.getPageSize())
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();
                // The empty layout only appears while the adapter holds no data.
                adapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
            }

            @Override
            public void onFailed(String code) {
                // A failed refresh closes the header as unsuccessful. A failed load-more shows the
                // retry footer and leaves load-more enabled.
                if (requestBean.isRefresh()) {
                    view.updateRefresh(false, 0);
                    adapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
                } else {
                    adapter.loadMoreFail();
                    adapter.setEnableLoadMore(true);
                    adapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
                }
            }
        });
    }
}
