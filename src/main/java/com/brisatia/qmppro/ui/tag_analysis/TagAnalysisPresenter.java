/*
 * Loads competing-product pages, 20 items each, from the CompanyDetail/competingInfo endpoint for
 * a ticket and a tag. The results go into one TagAnalysisAdapter, created on first use. getData
 * starts a new query at page 1. getMore, also run by the adapter's load-more callback, fetches the
 * next page. Each request keeps the requestBean it was sent with, so replies to an older query are
 * dropped once getData replaces the bean.
 */
package com.brisatia.qmppro.ui.tag_analysis;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CompetingInfoRequestBean;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;

public class TagAnalysisPresenter extends BasePresenterImpl implements TagAnalysisContract.Presenter {
    TagAnalysisContract.View view;
    private int page;
    TagAnalysisAdapter tempAdapter;
    String ticket;
    CompetingInfoRequestBean requestBean;

    /**
     * Registering with the view here is the only place the view gets its presenter.
     */
    public TagAnalysisPresenter(TagAnalysisContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getData( String ticket ,String tag) {
        this.ticket = ticket;
        // Reset to 0 because getMore pre-increments, so the first request of a query asks for page
        // 1.
        page = 0;
        requestBean = new CompetingInfoRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setTagSimilar(tag);
        requestBean.setNum(20);
        if (tempAdapter == null) initAdapter();

        getMore();
    }

    private void getMore() {
        // Example: if a new tag is picked while page 2 of the old tag is in flight, getData
        // installs a new requestBean, and the old reply fails the identity check below.
        final CompetingInfoRequestBean sentBean = requestBean;
        final int sentPage = ++page;
        requestBean.setPage(sentPage);
        RequestManager.getInstance().post("CompanyDetail/competingInfo", requestBean, new ResponseManager.ResponseListener<CompetingInfoResponseBean>(view.toString()) {
            @Override
            public void onSuccess(CompetingInfoResponseBean response) {
                if (sentBean != requestBean) return;
                if (sentPage == 1) {
                    view.stopRefresh(true);
                    tempAdapter.setNewData(response.getList());
                } else tempAdapter.addData(response.getList());
                // A page with fewer than 20 items marks the end of the list and stops further
                // load-more calls.
                if (response.getList().size() < 20)
                    tempAdapter.loadMoreEnd();
                else tempAdapter.loadMoreComplete();
            }

            @Override
            public void onFailed(String message) {
                if (sentBean != requestBean) return;
                if (sentPage == 1)
                    view.stopRefresh(false);
                else {
                    // Undoing the increment makes the next load-more retry the same page.
                    --page;
                    tempAdapter.loadMoreFail();
                    tempAdapter.setEnableLoadMore(true);
                }
            }

        });

    }

    private void initAdapter() {
        tempAdapter = new TagAnalysisAdapter();
        tempAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(view.getContext(), ProjectDetailActivity.class);
            // Opens ProjectDetailActivity with the tapped item's detail value under the key
            // "detail".
            intent.putExtra("detail", ((CompetingInfoResponseBean.ListBean) tempAdapter.getData().get(position)).getDetail());
            view.getContext().startActivity(intent);
        });

        tempAdapter.setOnLoadMoreListener(TagAnalysisPresenter.this::getMore, view.getRecyclerView());
        view.setAdapter(tempAdapter);


    }
}
