/*
 * Loads the user's subscribed themes page by page into a SubscribeAdapter and handles taps and
 * feedback on its items. getFirstData resets paging and builds a fresh request, then calls
 * getMoreData, which is also the adapter's load-more hook. Both methods share page and
 * mRequestBean, so getFirstData must run before any load-more. The response callback compares page
 * with 1 to decide whether to replace or append the list. Feedback goes from the adapter through a
 * choice dialog into editFeedback, which posts the report while a progress indicator shows.
 */
package com.brisatia.qmppro.ui.main.homenews.child.subscribe;

import android.content.Intent;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.ReadActivityNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowSubscribeThemeActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowSubscribeThemeActivityResponseBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.theme.ThemeDetailActivity;
import com.brisatia.qmppro.ui.media_theme.MediaThemeActivity;

public class SubscribePresenterImpl extends BasePresenterImpl implements SubscribeContract.Presenter {

    /**
     * The view this presenter drives; the constructor registers the presenter with it through
     * setPresenter.
     */
    private SubscribeContract.View mView;
    private SubscribeAdapter mAdapter;
    private ShowSubscribeThemeActivityRequestBean mRequestBean;
    /**
     * Number of the last page requested. It is 0 before the first request, raised before each
     * request, and lowered again when a load-more fails.
     */
    private int page;

    public SubscribePresenterImpl(SubscribeContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // With page at 0, the pre-increment in getMoreData sends page 1, which the callback treats
        // as a refresh. The adapter is built once and reused across refreshes.
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }
        // A fresh request bean for each refresh; getMoreData reuses it for every later page.
        mRequestBean = new ShowSubscribeThemeActivityRequestBean();
        getMoreData();
    }

    @Override
    public void readActivityNews(String newsId) {
        ReadActivityNewsRequestBean requestBean = new ReadActivityNewsRequestBean();
        requestBean.setTicket(newsId);
        // No listener is passed here, so nothing in this class reacts to the response.
        RequestManager.getInstance().post("activity/readActivityNews", requestBean, null);
    }

    /**
     * Shows a dialog with four fixed reasons. The chosen text is passed, with the item's id, url
     * and type, to editFeedback.
     */
    @CheckLogin
    private void feedBackItem(String id, String url, String type) {
        new FeedDialog.Builder(mView.getContext())
                .setTitle("资讯反馈")
                .setFeedData(new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"})
                .setOnBottomClick(content -> editFeedback(id, url, content, type))
                .create()
                .show();
    }

    /**
     * c1 carries the item id, c2 its url and type the label from the caller, while product is sent
     * empty. Both callbacks hide the progress indicator, so it does not stay up after a failure.
     */
    public void editFeedback(String c1, String c2, String desc, String ac) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setC1(c1);
        requestBean.setC2(c2);
        requestBean.setDesc(desc);
        requestBean.setProduct("");
        requestBean.setType(ac);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean data) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new SubscribeAdapter();
        // The reload view is shown when the adapter has no items.
        mAdapter.setEmptyView(mView.getReloadView());
        mView.updateAdapter(mAdapter);
        // Scrolling to the end of the list calls getMoreData for the next page.
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShowSubscribeThemeActivityResponseBean.ListBean bean = (ShowSubscribeThemeActivityResponseBean.ListBean) adapter.getItem(position);
            // Only taps on the kcb_top child open a screen; other child clicks are ignored.
            if (view.getId() == R.id.kcb_top) {
                Intent intent;
                // "media_source" opens MediaThemeActivity with the media source id. "theme" and
                // any other type open ThemeDetailActivity with the item's getTicket value.
                switch (bean.getType()) {
                    case "theme":
                        intent = new Intent(mView.getContext(), ThemeDetailActivity.class);
                        intent.putExtra("ticket", bean.getTicket());
                        break;
                    case "media_source":
                        intent = new Intent(mView.getContext(), MediaThemeActivity.class);
                        intent.putExtra("media_source_id", bean.getMediaSourceId());
                        break;
                    default:
                        intent = new Intent(mView.getContext(), ThemeDetailActivity.class);
                        intent.putExtra("ticket", bean.getTicket());
                        break;
                }
                mView.getContext().startActivity(intent);
            }
        });
        mAdapter.setOnFeedBackClick((id, url) -> {
            // Feedback from this list always carries the same fixed type label.
            feedBackItem(id, url, "推荐");
        });
    }

    private void getMoreData() {
        // Pre-increment: the first call after getFirstData sends page 1, the next sends 2, and so
        // on.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("Theme/showSubscribeThemeActivity", mRequestBean, new ResponseManager.ResponseListener<ShowSubscribeThemeActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowSubscribeThemeActivityResponseBean data) {
                mView.stopRefresh(true);
                // Page 1 replaces the list and tells the header whether any items came back. A
                // null or empty list gives false.
                if (page == 1) {
                    mAdapter.setNewData(data.getList());
                    mView.updateHeader( data.getList() == null || data.getList().size() == 0 ? false : true);
                } else {
                    mAdapter.addData(data.getList());
                }
                if (data.getList() != null) {
                    // Three or more items keep paging open. Fewer items, or a null list, end it;
                    // for example a page with 2 items stops further load-more.
                    if (data.getList().size() >= 3)
                        mAdapter.loadMoreComplete();
                    else
                        mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailed(String msg) {
                // A first-page failure only stops the refresh. A later failure steps page back, so
                // the retry asks again for the same page: if page 3 fails, page returns to 2 and
                // the retry sends 3.
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }
}
