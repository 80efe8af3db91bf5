/*
 * Presents a paged list of recently added products and a row of one-level tags that filter it.
 * getFirstData builds a fresh request bean, resets page and the list adapter, then calls
 * getMoreData, which the adapter's load-more also calls for later pages. getTag fills the tag
 * adapter, and a tap there stores the tag in field, clears the list and asks the view to refresh.
 * Replies are applied only while their request bean is still the current one.
 */
package com.brisatia.qmppro.ui.include_today;

import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.RecentlyEntryingRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.RecentlyEntryingResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.db.ProductSourceEntity;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 今日收产品（热点）:Presenter
 */
public class IncludeTodayPresenterImpl extends BasePresenterImpl implements IncludeTodayContract.Presenter {
    private IncludeTodayContract.View mView;
    private RecentlyEntryingRequestBean mRequestBean;
    private IncludeTodayAdapter mAdapter;
    private HomeCommonTagAdapter mTagAdapter;

    /**
     * Last page number sent. It goes up before each request and back down when a later page fails.
     */
    private int page;
    private boolean isFormHome;

    /**
     * Tag name sent by the next getFirstData. An empty string sends no tag filter.
     */
    private String field = "";

    public IncludeTodayPresenterImpl(IncludeTodayContract.View mView) {
        this.mView = mView;
        // The view is handed this presenter at construction, so it must already exist.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean isFormHome) {
        this.isFormHome = isFormHome;
        mRequestBean = new RecentlyEntryingRequestBean();
        page = 0;
        // From home only 4 rows are fetched and no more pages follow; otherwise pages hold 20
        // rows.
        mRequestBean.setNum(isFormHome ? 4 : 20);
        mRequestBean.setTag(field);
        // A new adapter is built on every first load and handed to the view, which drops the
        // previous list and its paging state.
        initAdapter();
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new IncludeTodayAdapter();
        // Opens the detail, stores its ticket through insertOrReplace so repeat taps keep one row,
        // then rebinds the rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecentlyEntryingResponseBean.ListBean item = (RecentlyEntryingResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
            ProductSourceEntity entity = new ProductSourceEntity();
            entity.setTicket(DetailUtils.getDetailUtils().getTicket(item.getDetail()));
            BaseApplication.getApplication().getDaoSession().insertOrReplace(entity);
            adapter.notifyDataSetChanged();
        });
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // Kept so the callbacks can tell whether a later getFirstData has replaced mRequestBean
        // while this request was in flight.
        final RecentlyEntryingRequestBean requestBean = mRequestBean;
        // Pre-increment, so the first call after getFirstData sends page 1.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("Product/recentlyEntrying", mRequestBean, new ResponseManager.ResponseListener<RecentlyEntryingResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RecentlyEntryingResponseBean bean) {
                AppEventBus.hideProgress();
                // A reply for an earlier tag's request bean no longer applies.
                if (requestBean != mRequestBean) {
                    return;
                }
                if (isFormHome) {
                    mAdapter.setNewData(bean.getList());
                    // Home mode ends paging at once; only the footer choice depends on the total
                    // count.
                    mAdapter.loadMoreEnd(true);
                    // count must be a numeric string. Example: page 1 with count "4" gives 4 >= 4,
                    // so footer(false); with count "5" gives 4 < 5, so footer(true).
                    if (page * 4 >= Integer.valueOf(bean.getCount())) {
                        mAdapter.setFooterView(mView.getFooterView(false));
                    } else {
                        mAdapter.setFooterView(mView.getFooterView(true));
                    }
                } else {
                    // Page 1 replaces the list and ends the pull-to-refresh; later pages append.
                    if (page == 1) {
                        mView.stopRefresh(true);
                        mAdapter.setNewData(bean.getList());
                    } else {
                        mAdapter.addData(bean.getList());
                    }
                    // A page shorter than 20 rows is the last one. For example, 13 rows ends
                    // paging, while exactly 20 lets load-more ask for the next page.
                    if (bean.getList() == null || bean.getList().size() < 20) {
                        mAdapter.loadMoreEnd(false);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
                if (bean.getList() == null || bean.getList().size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                }
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
                if (requestBean != mRequestBean) {
                    return;
                }
                // A failed first page only stops the refresh with failure. A failed later page
                // rolls page back, e.g. from 3 to 2, so the retry asks for page 3 again.
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void getTag() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        // The tag adapter is created once and reused by later getTag calls.
        if (mTagAdapter == null) {
            initTagAdapter();
        }

        RequestManager.getInstance().post("Tag/getOneLevelTag", requestBean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> bean) {
                // Puts an entry named "全部" first; a tap on it clears field, so the list loads
                // without a tag.
                bean.add(0, new ShowUserHangyeResponseBean("全部", 1));
                mTagAdapter.setNewData(bean);
            }

            // On failure the tag list keeps whatever it showed before.
            @Override
            public void onFailed(String message) {
            }
        });
    }

    private void initTagAdapter() {
        mView.updateTagAdapter(null);
        mTagAdapter = new HomeCommonTagAdapter();
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every entry's selection and then marks only the tapped one.
            for (ShowUserHangyeResponseBean bean : (List<ShowUserHangyeResponseBean>) adapter.getData()) {
                bean.setSelected(0);
            }
            ShowUserHangyeResponseBean item = Objects.requireNonNull((ShowUserHangyeResponseBean) adapter.getItem(position));
            item.setSelected(1);
            mTagAdapter.notifyDataSetChanged();
            // Load-more is turned back on and the old tag's rows are cleared before the view
            // starts a refresh with the new field.
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(new ArrayList<>());
            field = TextUtils.equals(item.getName(), "全部") ? "" : item.getName();
            mView.startRefresh();
        });
        mView.updateTagAdapter(mTagAdapter);
    }
}
