/*
 * Loads an agency's news in pages of 20 for AgencyNewsFragment. setDetailUrl parses the ticket
 * from the URL. getFirstData starts a new request bean at page 1, and load-more calls getMoreData
 * to fetch later pages. The adapter is created once, on the first getFirstData call, and is then
 * reused. Each refresh swaps in a new request bean, and callbacks compare against it to drop
 * replies to older requests. An item click opens DetailWebActivity with that item's news data and
 * this ticket.
 */
package com.brisatia.qmppro.ui.detail.organization.child.news.child;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AgencyNewsRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail_web.DetailWebActivity;

public class AgencyNewsPresenterImpl extends BasePresenterImpl implements AgencyNewsContract.Presenter {
    private AgencyNewsContract.View mView;
    private String id;
    private String ticket;

    private String detailUrl;
    private String src;
    private int page;
    private AgencyNewsAdapter mAdapter;
    private AgencyNewsRequestBean mRequestBean;

    public AgencyNewsPresenterImpl(AgencyNewsContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Reads query parameters after the first '?', splitting pairs on '&' and each pair on '='. For
     * "x?ticket=abc&id=7", ticket becomes "abc" and id becomes "7". A URL with no '?' throws, and
     * so does a ticket, id or src entry written without '='. If a key repeats, the last value
     * wins. The limit of -1 keeps an empty value, so "src=" sets src to "".
     */
    @Override
    public void setDetailUrl(String url) {
        detailUrl = url;
        String[] temp = url.split("[?]");
        String[] paramsTemp = temp[1].split("[&]");
        String[] keyTemp;
        for (String s : paramsTemp) {
            keyTemp = s.split("[=]", -1);
            if ("ticket".equals(keyTemp[0])) {
                ticket = keyTemp[1];
            }
            if ("id".equals(keyTemp[0])) {
                id = keyTemp[1];
            }
            if ("src".equals(keyTemp[0])) {
                src = keyTemp[1];
            }
        }
    }

    @Override
    public String getTicket() {
        return ticket;
    }

    @Override
    public void getFirstData() {
        // The adapter is built only on the first call; later refreshes reuse it and replace its
        // data.
        if (mAdapter == null) {
            initAdapter();
        }
        // page is set to 0 because getMoreData pre-increments it, so this request goes out as page
        // 1.
        page = 0;
        // A new bean per refresh makes the requestBean != mRequestBean checks drop any reply to an
        // older request.
        mRequestBean = new AgencyNewsRequestBean();
        mRequestBean.setTicket(ticket);
        mRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AgencyNewsAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Records a click event through AppDotUtil before opening the news page.
            AppDotUtil.getInstance().insertData("300057");
            AgencyNewsResponseBean.ListBean item = (AgencyNewsResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), DetailWebActivity.class);
            intent.putExtra("detail_web_url", item.getNewsDetail());
            intent.putExtra("detail_web_title", item.getTitle());
            intent.putExtra("detail_web_news_id",item.getNewsId());
            intent.putExtra("detail_web_relation_id",ticket);
            intent.putExtra("detail_web_relation_type","agency");
            mView.getContext().startActivity(intent);
        });
        // Load-more calls getMoreData, which reuses the current bean and page counter to fetch the
        // next page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData the first call sends page 1, and each load-more sends
        // the next page.
        mRequestBean.setPage(++page);
        final int requestPage = page;
        final AgencyNewsRequestBean requestBean = mRequestBean;
        RequestManager.getInstance().post("AgencyDetail/agencyNews", mRequestBean, new ResponseManager.ResponseListener<AgencyNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AgencyNewsResponseBean result) {
                // A response to a request sent before the latest refresh is dropped.
                if (requestBean != mRequestBean) {
                    return;
                }
                // Page 1 replaces the list and ends the pull-to-refresh; later pages are appended.
                if (requestPage == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(result.getList());
                } else {
                    mAdapter.addData(result.getList());
                }
                // A page shorter than 20 ends paging. For example, pages of 20, 20 and 7 items
                // stop after the third. A null list takes the else branch and keeps load-more
                // open.
                if (result.getList() != null && result.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Set after every reply, so the no-value layout shows whenever the list ends up
                // empty.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String info) {
                // Same stale-request guard as onSuccess, so a failure from an older bean leaves
                // the page counter and views alone.
                if (requestBean != mRequestBean) {
                    return;
                }
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolls the counter back so the next load-more retries the same page. If page
                    // 3 fails, page returns to 2 and the retry sends 3 again.
                    --page;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }
}
