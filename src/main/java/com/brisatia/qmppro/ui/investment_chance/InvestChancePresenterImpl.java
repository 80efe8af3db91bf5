/*
 * Loads a paged list of financing projects filtered by round, province and tags, and also fetches
 * one-level and two-level tag lists for the filter view. setFrom must be called before
 * getFirstInvestChance, because both the page size and the reply handling switch on that string,
 * and a switch on a null String throws. getFirstInvestChance builds a fresh request bean and
 * resets the page counter, then getMoreInvestChance posts each page. That shared bean and counter
 * let each reply check whether it still belongs to the current search. The list adapter is created
 * once, and tapping an item opens the project detail screen.
 */
package com.brisatia.qmppro.ui.investment_chance;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.InvertChanceRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;

import java.util.List;

public class InvestChancePresenterImpl extends BasePresenterImpl implements InvestChanceContract.InvestChancePresenter {

    InvestChanceContract.InvestChanceView mView;
    InvestChanceAdapter mAdapter;
    /**
     * Number of the last page requested: 0 before a search starts, increased before each post, and
     * decreased again when a later page fails.
     */
    private int page;
    /**
     * The current search. A new object is made for every search, so a callback can tell by
     * identity whether its reply is stale.
     */
    private InvertChanceRequestBean mRequestBean;
    /**
     * Chooses preview mode or full-list mode. Only the two case strings below do anything; any
     * other value leaves the number of items per page unset and the reply unhandled except for the
     * empty view.
     */
    String from;

    public InvestChancePresenterImpl(InvestChanceContract.InvestChanceView view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getFirstInvestChance(String lunci, String province, String tags) {
        // A new bean is made, not the old one reset, so replies still in flight for the previous
        // search fail the identity check in the callbacks.
        mRequestBean = new InvertChanceRequestBean();
        page = 0;
        // The adapter and its listeners are built on the first search and reused for every later
        // one.
        if (mAdapter == null){
            initAdapter();
        }
        mRequestBean.setLuncis(lunci);
        // the discover page shows a short preview, the full list loads in pages of 20
        switch (from) {
            case "financing_from_discover":
                mRequestBean.setNum("4");
                break;
            case "financing_from_invest_chance":
                mRequestBean.setNum("20");
                break;
        }
        mRequestBean.setProvince(province);
        mRequestBean.setTags(tags);
        // page is 0 at this point, so this first request is sent with page "1".
        getMoreInvestChance();
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean mRequestBean = new ShowUserHangyeRequestBean();
        mRequestBean.setFilterType("1");
        // Failures are ignored, so the filter view keeps whatever it showed before.
        RequestManager.getInstance().post("Tag/getOneLevelTag", mRequestBean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> list) {
                mView.updateFilterView(list);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void showFocusLingyu2() {
        ShowUserHangyeRequestBean mRequestBean = new ShowUserHangyeRequestBean();
        RequestManager.getInstance().post("Tag/getTwoLevelTag", mRequestBean, new ResponseManager.ResponseListener<String>(mView.toString()) {
            @Override
            public void onSuccess(String str) {
                mView.updateFocusLingyuView(str);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void getMoreInvestChance() {
        // Captured so that, when the reply arrives, the callbacks can compare it with whatever
        // mRequestBean is by then.
        final InvertChanceRequestBean requestBean = mRequestBean;
        // Pre-increment: the first call after a search sends "1", the next sends "2", and so on.
        mRequestBean.setPage(String.valueOf(++page));
        RequestManager.getInstance().post("Financing/rongziAbutmentList", mRequestBean, new ResponseManager.ResponseListener<RongziAbutmentListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RongziAbutmentListResponseBean bean) {
                // The progress indicator is hidden even for stale replies, before the stale check
                // returns.
                AppEventBus.hideProgress();
                // A reply for an earlier search's request bean no longer applies.
                if (requestBean != mRequestBean) {
                    return;
                }
                switch (from) {
                    case "financing_from_discover":
                        mView.stopRefresh(true);
                        mAdapter.setHeaderFooterEmpty(true, true);
                        mAdapter.setNewData(bean.getList());
                        // Integer.valueOf throws if count is not numeric. Here page is 1, so the
                        // test is 4 >= count. With count 4 the footer is built with false; with
                        // count 6 it is built with true.
                        if (page * 4 >= Integer.valueOf(bean.getCount())) {
                            mAdapter.setFooterView(mView.getDiscoverFooterView(false));
                        } else {
                            mAdapter.setFooterView(mView.getDiscoverFooterView(true));
                        }
                        mAdapter.loadMoreEnd(true);
                        break;
                    case "financing_from_invest_chance":
                        // Page 1 replaces the list and sets the title to the total count. Later
                        // pages are appended.
                        if (page == 1) {
                            mView.stopRefresh(true);
                            mAdapter.setHeaderFooterEmpty(true, true);
                            mAdapter.setNewData(bean.getList());
                            mView.updateTitle(bean.getCount());
                        } else {
                            mAdapter.addData(bean.getList());
                        }
                        // A short page ends paging. With 13 items on page 2, load-more ends; with
                        // exactly 20, another request is allowed, even if it comes back empty.
                        if (bean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        break;
                }
                // The empty-state layout is set after every non-stale reply, success or failure.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                if (requestBean != mRequestBean) {
                    return;
                }
                // A failed first page only stops the refresh. A failed later page rolls page back,
                // so a retry asks for the same page: if page 3 fails, page becomes 2 and the next
                // load sends 3 again.
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    --page;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initAdapter(){
        mAdapter = new InvestChanceAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item in the adapter is a ListBean. Its detail value is
                // passed to the detail screen under the key "detail".
                RongziAbutmentListResponseBean.ListBean item = (RongziAbutmentListResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                mView.getContext().startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @CheckLogin
            @Override
            public void onLoadMoreRequested() {
                // In preview mode no more pages are fetched; loading is simply marked as ended.
                switch (from) {
                    case "financing_from_discover":
                        mAdapter.loadMoreEnd(true);
                        break;
                    case "financing_from_invest_chance":
                        getMoreInvestChance();
                        break;
                }
            }
        }, mView.getRecyclerView());
        // The view receives the finished adapter only after its listeners are attached.
        mView.updateAdapter(mAdapter);
    }
}
