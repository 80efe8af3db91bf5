/*
 * Owns the single list mRecommendBeans and the adapter that shows it, and both are shared with the
 * fragment. recommendHistory pages older items, ten per request, using timeInterval as a cursor,
 * and appends them. A refresh runs getFirstData, which calls newsRecommend to prepend new items
 * behind a refresh marker and then topActivity to rebuild the pinned items and end the refresh
 * with the count of new items. Item clicks open the article screen or trigger a refresh, and the
 * clear buttons lead to a feedback dialog whose choice is posted to the server.
 */
package com.brisatia.qmppro.ui.main.homenews.child.recommend;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.NewsRecommendRequestBean;
import com.brisatia.qmppro.common.bean.request.RecommendHistoryRequestBean;
import com.brisatia.qmppro.common.bean.request.TopActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.NewsRecommendResponseBean;
import com.brisatia.qmppro.common.bean.response.RecommendBean;
import com.brisatia.qmppro.common.bean.response.RecommendHistoryResponseBean;
import com.brisatia.qmppro.common.bean.response.TopActivityResponseBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.main.homenews.child.HomeChildContract;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeRecommendChildPresenterImpl extends BasePresenterImpl implements HomeChildContract.HomeRecommendChildPresenter {

    private HomeChildContract.HomeRecommendChildView mView;
    private List<RecommendBean> mRecommendBeans = new ArrayList<>();
    private HomeRecommendAdapter mAdapter;
    /**
     * The paging cursor is null on the first history request and is replaced by each response's
     * endTime.
     */
    private String timeInterval;
    /**
     * Holds the number of items the last newsRecommend prepended, so topActivity can report it in
     * updateRefresh.
     */
    private int newsRecommendNum = 0;

    public HomeRecommendChildPresenterImpl(HomeChildContract.HomeRecommendChildView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void recommendHistory() {
        RecommendHistoryRequestBean recommendHistoryRequestBean = new RecommendHistoryRequestBean();
        recommendHistoryRequestBean.setNum(10);
        recommendHistoryRequestBean.setTimeInterval(timeInterval);
        // The adapter is built lazily before the request so both callbacks can use mAdapter.
        if (mAdapter == null) {
            initAdapter();
        }
        RequestManager.getInstance().post("Recommend/recommendHistory", recommendHistoryRequestBean, new ResponseManager.ResponseListener<RecommendHistoryResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RecommendHistoryResponseBean bean) {
                timeInterval = bean.getEndTime();
                // On the first page the list is still empty, so the fragment scrolls up and
                // auto-refreshes, loading new and pinned items too.
                if (mRecommendBeans.size() == 0) {
                    mView.refreshLayout();
                }
                mRecommendBeans.addAll(bean.getList());
                mAdapter.setNewData(mRecommendBeans);
                mAdapter.notifyDataSetChanged();
                // A page shorter than 10, such as 7 items, shows the end footer set in
                // initAdapter.
                if (bean.getList().size() < 10) {
                    mAdapter.loadEnd();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                mAdapter.loadFailed();
            }
        });
    }

    @Override
    public void newsRecommend() {
        NewsRecommendRequestBean newsRecommendRequestBean = new NewsRecommendRequestBean();
        newsRecommendRequestBean.setNum(10);
        if (mAdapter == null) {
            initAdapter();
        }
        RequestManager.getInstance().post("Recommend/newsRecommend", newsRecommendRequestBean, new ResponseManager.ResponseListener<NewsRecommendResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(NewsRecommendResponseBean bean) {
                // For a list [A, M, B] with old marker M and three new items N1..N3, the result is
                // [N1, N2, N3, M', A, B]. Only the first marker found is removed, because the loop
                // breaks after one.
                if (bean != null && bean.getList().size() != 0) {
                    for (int i = 0; i < mRecommendBeans.size(); i++) {
                        String refreshString = mRecommendBeans.get(i).getRefreshString();
                        if (!TextUtils.isEmpty(refreshString)) {
                            mRecommendBeans.remove(i);
                            break;
                        }
                    }
                    mRecommendBeans.add(0, new RecommendBean("刚刚看到这里 点击刷新"));
                    mRecommendBeans.addAll(0, bean.getList());
                    newsRecommendNum = bean.getList().size();
                } else {
                    newsRecommendNum = 0;
                }
                // topActivity runs after both success and failure, because it is what ends the
                // refresh in the fragment.
                topActivity();
            }

            @Override
            public void onFailed(String errMsg) {
                newsRecommendNum = 0;
                topActivity();
            }
        });
    }

    @Override
    public void getFirstData() {
        newsRecommend();
    }

    private void topActivity() {
        TopActivityRequestBean topActivityRequestBean = new TopActivityRequestBean();
        RequestManager.getInstance().post("Activity/topActivity", topActivityRequestBean, new ResponseManager.ResponseListener<TopActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(TopActivityResponseBean bean) {
                // Removes the previous pinned items so they are not repeated.
                Iterator<RecommendBean> iterator = mRecommendBeans.iterator();
                while (iterator.hasNext()) {
                    RecommendBean next = iterator.next();
                    if (next.isTop()) {
                        iterator.remove();
                    }
                }

                // Flags the items as top so the adapter shows the top label and the next refresh
                // can find and remove them.
                for (int i = 0; i < bean.getList().size(); i++) {
                    bean.getList().get(i).setTop(true);
                }

                mRecommendBeans.addAll(0, bean.getList());
                mView.updateRefresh(true, newsRecommendNum);
                mAdapter.setNewData(mRecommendBeans);
            }

            @Override
            public void onFailed(String errMsg) {
                // The refresh is reported as failed with a count of 0. Pinned items move from the
                // head to the tail in their order, so [T1, N1, A] becomes [N1, A, T1].
                mView.updateRefresh(false, 0);
                List<RecommendBean> topList = new ArrayList<>();
                Iterator<RecommendBean> iterator = mRecommendBeans.iterator();
                while (iterator.hasNext()) {
                    RecommendBean next = iterator.next();
                    if (next.isTop()) {
                        iterator.remove();
                        topList.add(next);
                    }
                }
                mRecommendBeans.addAll(topList);
                mAdapter.setNewData(mRecommendBeans);
            }
        });
    }

    private void initAdapter() {
        // The adapter starts with no list, and setNewData below gives it the shared list. Loading
        // more at the bottom requests the next history page.
        mAdapter = new HomeRecommendAdapter(mView.getContext(), null, true);
        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        mAdapter.setOnLoadMoreListener(aBoolean -> {
            recommendHistory();
        });

        mAdapter.setNewData(mRecommendBeans);
        mAdapter.setHasStableIds(true);
        mView.updateAdapter(mAdapter);

        mAdapter.setOnMultiItemClickListener((viewHolder, recommendBean, position, viewType) -> {
            switch (viewType) {
                case HomeRecommendAdapter.HOME_COMMON_VIEW_TYPE:
                    // Marks the item read and redraws so its title switches to the read colour.
                    recommendBean.setIsRead("1");
                    mAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
                    intent.putExtra("news_comment_from", "news_comment_from_recommend");
                    intent.putExtra("news_comment_id", recommendBean.getNewsId());
                    intent.putExtra("news_comment_ticket", recommendBean.getTicket());
                    intent.putExtra("news_comment_url", recommendBean.getQmpUrl());
                    mView.getContext().startActivity(intent);
                    break;
                case HomeRecommendAdapter.HOME_REFRESH_VIEW_TYPE:
                    // Tapping the marker runs the same scroll-to-top and auto-refresh as
                    // refreshLayout.
                    mView.refreshLayout();
                    break;
            }
        });

        // Both buttons open the same feedback, since only one of them is visible on a card.
        mAdapter.setOnItemChildClickListener(R.id.home_common_clear_left, (viewHolder, recommendBean, position) -> feedBackItem(recommendBean.getTitle(), recommendBean.getQmpUrl()));
        mAdapter.setOnItemChildClickListener(R.id.home_common_clear_right, (viewHolder, recommendBean, position) -> feedBackItem(recommendBean.getTitle(), recommendBean.getQmpUrl()));
    }

    @Override
    public void readRecommendNews(String newsId) {

    }

    @CheckLogin
    void feedBackItem(String title, String qmpUrl) {
        // The four fixed reasons are shown in the dialog. The one chosen is passed to editFeedback
        // as desc.
        String[] datas = {"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
        FeedDialog feedDialog = new FeedDialog.Builder(mView.getContext())
                .setTitle("资讯反馈")
                .setFeedData(datas)
                .setOnBottomClick(desc -> editFeedback(title, qmpUrl, desc))
                .create();

        feedDialog.show();
    }

    /**
     * Sends title as c1, URL as c2, the chosen reason as desc, with a fixed type. The progress
     * shown before the request is hidden on both outcomes, and the toast appears only on success.
     */
    public void editFeedback(String title, String qmpUrl, String desc) {
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setC1(title);
        editFeedBackRequestBean.setC2(qmpUrl);
        editFeedBackRequestBean.setDesc(desc);
        editFeedBackRequestBean.setProduct("");
        editFeedBackRequestBean.setType("推荐");

        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", editFeedBackRequestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean bean) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errMsg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
