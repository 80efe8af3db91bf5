/*
 * Loads the project news list page by page and handles its clicks. getFirstData builds a fresh
 * request for refresh mode and creates the adapter on first use. The adapter's load-more callback
 * reuses that request in next mode. getData posts the request, and its callbacks use the loading
 * type captured at send time to decide where results go. Refreshes are prepended and advance
 * maxCreateTime; next pages are appended and move minCreateTime, ending load-more on a short page.
 * The item and child click listeners open the comment screen, open a detail view, or show a
 * feedback dialog whose choice is posted to the server.
 */
package com.brisatia.qmppro.ui.main.homenews.child.project_news;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductActivityResponseBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

public class ProjectNewsPresenterImpl extends BasePresenterImpl implements ProjectNewsContract.Presenter {


    /**
     * Sent as the loading type. The callbacks use the type a request was sent with to decide where
     * results go.
     */
    private static final String CHANNEL_INFORMATION_REFRESH = "refresh";
    private static final String CHANNEL_INFORMATION_NEXT = "next";
    private ProjectNewsContract.View mView;

    private ProjectNewsAdapter mAdapter;

    /**
     * These are time cursors taken from responses: minCreateTime is sent when fetching the next
     * page, and maxCreateTime is sent on refresh. Both start null.
     */
    private String minCreateTime;
    private String maxCreateTime;
    private ProductActivityRequestBean mRequestBean;

    public ProjectNewsPresenterImpl(ProjectNewsContract.View projectNewsFragment) {
        this.mView = projectNewsFragment;
        projectNewsFragment.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // Each refresh makes a new bean. getMoreData reuses it, so a refresh must already have run
        // before the first load-more.
        mRequestBean = new ProductActivityRequestBean();
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        mRequestBean.setTimeInterval(maxCreateTime);
        // The page size of 10 is the same threshold onSuccess uses to decide whether more pages
        // exist.
        mRequestBean.setNum(10);
        if(mAdapter == null){
            initAdapter();
        }
        getData();
    }

    private void initAdapter() {
        mAdapter = new ProjectNewsAdapter();
        // The load-more listener is tied to the RecyclerView given by the view.
        mAdapter.setOnLoadMoreListener(this::getMoreData,mView.getRecyclerView());
        mAdapter.setHasStableIds(true);
        mView.updateAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductActivityResponseBean.ListBean listBean = (ProductActivityResponseBean.ListBean) adapter.getItem(position);
            mAdapter.notifyDataSetChanged();
            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", listBean.getActivityId());
            intent.putExtra("news_comment_ticket", listBean.getTicket());
            intent.putExtra("news_comment_url", listBean.getLinkUrl());
            mView.getContext().startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductActivityResponseBean.ListBean listBean = (ProductActivityResponseBean.ListBean) adapter.getItem(position);
            // kcb_top opens the item's detail, while either clear button opens the feedback
            // dialog.
            switch (view.getId()){
                case R.id.kcb_top:
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(),listBean.getDetail());
                    break;
                case R.id.home_kcb_clear_right:
                case R.id.home_kcb_clear_left:
                    feedBackItem(listBean.getContent(),listBean.getLinkUrl(),listBean.getName());
                    break;
            }
        });
    }

    private void getMoreData() {
        // The type and cursor are switched on the shared bean, leaving its num of 10 from
        // getFirstData in place.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setTimeInterval(minCreateTime);
        if(mAdapter == null){
            initAdapter();
        }
        getData();
    }
    void getData() {
        // The type is read now because mRequestBean is shared and may be switched to another mode
        // before this response arrives.
        final String loadingType = mRequestBean.getLoadingType();
        RequestManager.getInstance().post("activity/productActivity", mRequestBean,new ResponseManager.ResponseListener<ProductActivityResponseBean>(mView.toString()){
            @Override
            public void onSuccess(ProductActivityResponseBean productActivityResponseBean) {
                switch (loadingType){
                    case CHANNEL_INFORMATION_REFRESH:
                        // Refresh results go to the top. maxCreateTime only moves when the list is
                        // non-empty, so an empty refresh keeps the old cursor.
                        mAdapter.addData(0,productActivityResponseBean.getList());
                        if(productActivityResponseBean.getList().size() != 0 ){
                            maxCreateTime = productActivityResponseBean.getMaxCreateTime();
                        }
                        break;
                    case CHANNEL_INFORMATION_NEXT:
                        mAdapter.addData(productActivityResponseBean.getList());
                        minCreateTime = productActivityResponseBean.getMinCreateTime();
                        // A short page ends paging. For example, 7 items calls loadMoreEnd, while
                        // 10 items calls loadMoreComplete so another page can be requested.
                        if (productActivityResponseBean.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        break;
                    default:
                        mAdapter.addData(productActivityResponseBean.getList());
                        break;
                }
                mAdapter.notifyDataSetChanged();
                // Whichever cursor is still empty is filled from this response. After the first
                // refresh this sets minCreateTime, so the first load-more has a starting point.
                if(TextUtils.isEmpty(minCreateTime)){
                    minCreateTime = productActivityResponseBean.getMinCreateTime();
                }
                if(TextUtils.isEmpty(maxCreateTime)){
                    maxCreateTime = productActivityResponseBean.getMaxCreateTime();
                }
                mView.stopRefresh(true);
                mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                // A failed refresh stops the header with false. A failed page is marked as failed
                // and load-more is re-enabled so it can be retried.
                if(CHANNEL_INFORMATION_REFRESH.equals(loadingType)){
                    mView.stopRefresh(false);
                    mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());
                }else{
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    @CheckLogin
    void feedBackItem(String content,String url,String type){
        String[] feedText = new String[]{
                "内容不实",
                "内容质量差",
                "内容无法查看",
                "旧闻重复"};
        FeedDialog.Builder builder = new FeedDialog.Builder(mView.getContext());
        builder.setTitle("资讯反馈");
        builder.setFeedData(feedText);
        // The chosen text becomes desc, sent with the item's content, link URL and name (as type).
        builder.setOnBottomClick(feedback -> editFeedback(content, url,feedback,type));
        builder.create().show();
    }

    public void editFeedback(String c1, String c2,String desc,String type) {
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setC1(c1);
        editFeedBackRequestBean.setC2(c2);
        editFeedBackRequestBean.setDesc(desc);
        // Product is always sent as an empty string.
        editFeedBackRequestBean.setProduct("");
        editFeedBackRequestBean.setType(type);
        // The progress shown here is hidden in both callbacks, so it is dismissed on success and
        // on failure.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", editFeedBackRequestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()){

            @Override
            public void onSuccess(EditFeedBackResponseBean editFeedBackResponseBean) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String error) {
                // On failure the progress is hidden and no message is shown.
                AppEventBus.hideProgress();

            }
        });
    }
}
