/*
 * Presenter for one channel's news list. It reuses a single request bean, fixed to 20 items and
 * the channel id, and posts it to the channel activity endpoint. Replies are prepended on refresh
 * and appended on load-more. The maxCreateTime and minCreateTime cursors are sent as the time
 * interval for refresh and load-more. A tag list fetched from the tag endpoint sets an industry
 * filter; picking a tag clears the list and cursors and bumps a counter so that late replies are
 * dropped. Item taps mark news read and open the comment screen, and child taps open a feedback
 * dialog.
 */
package com.brisatia.qmppro.ui.main.homenews.child.common;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ChannelActivityRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.ReadActivityNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.ChannelActivityResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.ReadActivityNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.main.homenews.child.HomeChildContract;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeCommonChildPresenterImpl extends BasePresenterImpl implements HomeChildContract.HomeCommonChildPresenter {

    private HomeChildContract.HomeCommonChildView mView;
    private ChannelActivityRequestBean mRequestBean;

    /**
     * The view supplies context, the recycler view and refresh callbacks, and gets this presenter
     * registered on it before any request is made.
     */
    public HomeCommonChildPresenterImpl(HomeChildContract.HomeCommonChildView mView, String channelId) {
        this.mView = mView;
        mRequestBean = new ChannelActivityRequestBean();
        // This "20" matches the size check in getData: a next-page reply with fewer than 20 items
        // ends load-more.
        mRequestBean.setNum("20");
        mRequestBean.setChannelId(channelId);
        this.mView.setPresenter(this);
    }

    /**
     * Created lazily by the first list request. The tag click handler calls into mAdapter, so a
     * list request must have run before a tag is tapped.
     */
    private HomeCommonAdapter mAdapter;
    private HomeCommonTagAdapter mTagAdapter;

    @Override
    public void getMoreInformation() {
        // Load-more sends the oldest create time seen so far. Before any reply this field is still
        // null.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setTimeInterval(minCreateTime);
        if (mAdapter == null) {
            initAdapter();
        }
        getData();
    }

    @Override
    public void refreshInformation(String industry) {
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        mRequestBean.setIndustry(industry);
        mRequestBean.setTimeInterval(maxCreateTime);
        if (mAdapter == null) {
            initAdapter();
        }
        getData();
    }

    @CheckLogin
    void feedBackItem(String content, String url, String name) {
        // The reason chosen in the dialog becomes the description in editFeedback. content and url
        // become its first two fields, and name is passed as its last argument.
        String[] data = new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
        FeedDialog.Builder builder = new FeedDialog.Builder(mView.getContext());
        builder.setTitle("资讯反馈")
                .setFeedData(data)
                .setOnBottomClick(s -> editFeedback(content, url, s, name)).create().show();

    }

    private void getData() {
        // Both values are captured at send time so the callback can compare them with the state at
        // reply time.
        final String loadingType = mRequestBean.getLoadingType();
        final int tagClicks = mTagClicks;
        RequestManager.getInstance().post("activity/channelActivity", mRequestBean,
                new ResponseManager.ResponseListener<ChannelActivityResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ChannelActivityResponseBean bean) {
                        // A reply to a request sent before a tag click belongs to the old tag. If
                        // it was a refresh, the click's own refresh was refused meanwhile.
                        if (tagClicks != mTagClicks) {
                            if (CHANNEL_INFORMATION_REFRESH.equals(loadingType)) {
                                refreshInformation(mRequestBean.getIndustry());
                            }
                            return;
                        }
                        // The loading type is taken from the shared bean when the request is sent,
                        // not when the response arrives.
                        switch (loadingType) {
                            case CHANNEL_INFORMATION_NEXT:
                                // Appends the page, then moves the oldest-time cursor to this
                                // page. For example, a 20-item reply calls loadMoreComplete so
                                // paging continues, while a 13-item reply calls loadMoreEnd to
                                // signal no more data.
                                mAdapter.addData(bean.getList());
                                minCreateTime = bean.getMinCreateTime();
                                if (bean.getList().size() < 20) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                break;
                            case CHANNEL_INFORMATION_REFRESH:
                                // New items go to the top. The newest-time cursor moves only for a
                                // non-empty reply, so an empty refresh keeps the old cursor and
                                // the next refresh asks again from the same point.
                                mAdapter.addData(0, bean.getList());
                                if (bean.getList().size() != 0) {
                                    maxCreateTime = bean.getMaxCreateTime();
                                }
                                break;
                            default:
                                mAdapter.addData(bean.getList());
                                break;
                        }
                        mAdapter.notifyDataSetChanged();
                        // After a reset both cursors are empty strings, so the first reply fills
                        // whichever one its branch did not set. For example, the first refresh
                        // after a tag click also seeds minCreateTime for the next load-more.
                        if (TextUtils.isEmpty(minCreateTime)) {
                            minCreateTime = bean.getMinCreateTime();
                        }
                        if (TextUtils.isEmpty(maxCreateTime)) {
                            maxCreateTime = bean.getMaxCreateTime();
                        }

                        // The outcome is reported to the view. The empty view is attached after
                        // every reply so the no-value layout appears whenever the list has no
                        // items.
                        mView.updateRefresh(true);
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.updateRefresh(false);
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
    }

    @Override
    public void readActivityNews(String ticket) {
        ReadActivityNewsRequestBean bean = new ReadActivityNewsRequestBean();
        bean.setTicket(ticket);

        RequestManager.getInstance().post("activity/readActivityNews", bean,
                new ResponseManager.ResponseListener<ReadActivityNewsResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ReadActivityNewsResponseBean bean) {
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    @Override
    public void getTag() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();

        if (mTagAdapter == null) {
            initTagAdapter();
        }

        RequestManager.getInstance().post("Tag/getOneLevelTag", bean,
                new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
                    @Override
                    public void onSuccess(List<ShowUserHangyeResponseBean> showUserHangyeResponseBeans) {
                        // An entry named 全部 is put first. The tag click handler maps that name to
                        // an empty industry.
                        showUserHangyeResponseBeans.add(0, new ShowUserHangyeResponseBean("全部", 1));
                        mTagAdapter.setNewData(showUserHangyeResponseBeans);
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    private void initTagAdapter() {
        mTagAdapter = new HomeCommonTagAdapter();
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Single selection: every tag is cleared first, then only the tapped one is marked.
            for (ShowUserHangyeResponseBean bean : (List<ShowUserHangyeResponseBean>) adapter.getData()) {
                bean.setSelected(0);
            }
            ShowUserHangyeResponseBean bean = Objects.requireNonNull(((ShowUserHangyeResponseBean) adapter.getItem(position)));
            bean.setSelected(1);
            mTagAdapter.notifyDataSetChanged();

            // Load-more is re-enabled because loadMoreEnd may have stopped it under the previous
            // tag. The list and both cursors are cleared, and mTagClicks is bumped so getData
            // drops replies still in flight for the old tag.
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(new ArrayList<ChannelActivityResponseBean.ListBean>());
            maxCreateTime = "";
            minCreateTime = "";
            mTagClicks++;

            mRequestBean.setIndustry(!TextUtils.equals(bean.getName(), "全部") ? bean.getName() : "");
            // The new industry, empty for 全部, is handed to the view, which starts the refresh.
            mView.refreshLayout(mRequestBean.getIndustry());
        });

        mView.updateTagAdapter(mTagAdapter);
    }

    public void editFeedback(String c1, String c2, String des, String itemType) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(c1);
        bean.setC2(c2);
        bean.setDesc(des);
        bean.setProduct("");
        bean.setType("推荐");
        // The progress shown here is hidden in both the success and the failure callback.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", bean,
                new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(EditFeedBackResponseBean bean) {
                        AppEventBus.hideProgress();
                        Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    private String maxCreateTime;
    private String minCreateTime;
    /**
     * Only compared for equality with the value captured in getData, so its absolute size has no
     * meaning.
     */
    private int mTagClicks;
    private static final String CHANNEL_INFORMATION_REFRESH = "getFirstData";
    private static final String CHANNEL_INFORMATION_NEXT = "next";

    private void initAdapter() {
        mAdapter = new HomeCommonAdapter();
        // Scrolling to the end calls getMoreInformation, which finds this adapter already set and
        // reuses it.
        mAdapter.setOnLoadMoreListener(this::getMoreInformation, mView.getRecyclerView());
        mAdapter.setHasStableIds(true);
        mView.updateAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelActivityResponseBean.ListBean bean = (ChannelActivityResponseBean.ListBean) adapter.getItem(position);
            // Marks the item read locally and redraws the list before reporting the ticket and
            // opening NewsCommentActivity with the item's id, ticket and link.
            bean.setIsRead("1");
            mAdapter.notifyDataSetChanged();

            String ticket = bean.getTicket();
            readActivityNews(ticket);

            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", bean.getActivityId());
            intent.putExtra("news_comment_ticket", ticket);
            //添加新闻资讯地址
            intent.putExtra("news_comment_url", bean.getLinkUrl());

            mView.getContext().startActivity(intent);
        });

        // A click on a child view inside a row opens the feedback dialog for that row's item.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChannelActivityResponseBean.ListBean bean = (ChannelActivityResponseBean.ListBean) adapter.getItem(position);
            feedBackItem(bean.getContent(), bean.getLinkUrl(), bean.getName());

        });
    }
}
