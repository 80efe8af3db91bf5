/*
 * Loads announcements page by page into an adapter it creates on first use. getFirstData resets
 * the page counter and builds a new request from ticket, listing place, keyword and type;
 * getMoreData, which is also the adapter's load-more callback, advances the page and calls the
 * company endpoint when a ticket is set, or the general list endpoint otherwise. Responses replace
 * the rows on page one and append on later pages, ending or completing load-more by page size; a
 * failed later page steps the counter back so the next attempt repeats it.
 */
package com.brisatia.qmppro.ui.detail_secondary.notice;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowCompanyAnnouncementRequestBean;
import com.brisatia.qmppro.common.bean.response.GetAnnouncementListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowCompanyAnnouncementResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

public class CompanyNoticePresenterImpl extends BasePresenterImpl implements CompanyNoticeContract.CompanyNoticeFragmentPresenter {

    private CompanyNoticeContract.CompanyNoticeFragmentView mView;

    private CompanyNoticeAdapter mAdapter;

    private ShowCompanyAnnouncementRequestBean mRequestBean;

    /**
     * Number of the last page requested, starting at 1; it is zero only between the reset in
     * getFirstData and the call to getMoreData.
     */
    private int page;

    private String ticket;
    private String shangshididian;
    private boolean isHome;


    @Override
    public void setDataSource(String ticket, String shangshididian) {
        this.ticket = ticket;
        this.shangshididian = shangshididian;
    }

    @Override
    public void getFirstData(boolean isHome, String keyword, String type) {
        this.isHome = isHome;
        if (mAdapter == null) {
            initAdapter();
        }
        page = 0;
        // 搜索条件
        mRequestBean = new ShowCompanyAnnouncementRequestBean();
        mRequestBean.setTicket(ticket);
        mRequestBean.setKeyword(keyword);
        mRequestBean.setShangshiDidian(shangshididian);
        mRequestBean.setType(type);
        // Home mode asks for 5 items and list mode for 40 per page; the end-of-data checks below
        // compare against 40.
        mRequestBean.setNum(isHome ? 5 : 40);
        getMoreData();
    }

    private void getMoreData() {
        // Pre-increment means the first request after getFirstData asks for page 1.
        mRequestBean.setPage(++page);
        if (TextUtils.isEmpty(ticket)) {
            getAnnouncementList();
        } else {
            showCompanyAnnouncement();
        }
    }

    void getAnnouncementList() {
        RequestManager.getInstance().post("StockDetail/getAnnouncementList", mRequestBean, new ResponseManager.ResponseListener<GetAnnouncementListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetAnnouncementListResponseBean response) {
                AppEventBus.hideProgress();
                // Home mode shows a single batch and ends paging at once with loadMoreEnd(true).
                if (isHome) {
                    mAdapter.setNewData(response.getList());
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                } else {
                    if (page == 1) {
                        mView.stopRefresh(true);
                        mAdapter.setNewData(response.getList());
                    } else {
                        mAdapter.addData(response.getList());
                    }
                    // A short page marks the end: a page of 40 items allows another load-more, a
                    // page of 39 ends it.
                    if (response.getList().size() < 40) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                }
            }
            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
                // A page-one failure only stops the refresh animation; a later failure steps the
                // page back, for example from 3 to 2, so the next load-more asks for 3 again.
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

    void showCompanyAnnouncement() {
        RequestManager.getInstance().post("CompanyDetail/showCompanyAnnouncement", mRequestBean, new ResponseManager.ResponseListener<ShowCompanyAnnouncementResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCompanyAnnouncementResponseBean response) {
                AppEventBus.hideProgress();
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(response.getList());
                } else {
                    mAdapter.addData(response.getList());
                }
                if (response.getList().size() < 40) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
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

    private void initAdapter() {
        mAdapter = new CompanyNoticeAdapter();
        // Keeps the header shown together with the empty view, so the search box stays usable when
        // a search finds nothing.
        mAdapter.setHeaderAndEmpty(true);
        // initAdapter runs from getFirstData, so isHome here is the value just stored; only list
        // mode gets the search header.
        if (!isHome) {
            mAdapter.setHeaderView(mView.getHeaderView());
        }
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row opens the PDF screen with its url, title and file id, using the request
            // code that startResult checks.
            ShowCompanyAnnouncementResponseBean.ListBean listBean = (ShowCompanyAnnouncementResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_url", listBean.getUrl());
            intent.putExtra("pdf_title", listBean.getTitle());
            intent.putExtra("pdf_id", listBean.getFileid());
            mView.startPdfView(intent, REQUEST_CODE);
        });
        mView.updateAdapter(mAdapter);
    }

    private final int REQUEST_CODE = 10101;

    @Override
    public void startResult(int requestCode) {
        // Redrawing the rows makes the adapter check the disk again, so a PDF saved during viewing
        // now shows the downloaded label.
        if (requestCode == REQUEST_CODE) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Registers itself with the view on construction, which is how the fragment gets its
     * presenter.
     */
    public CompanyNoticePresenterImpl(CompanyNoticeContract.CompanyNoticeFragmentView view) {
        mView = view;
        view.setPresenter(this);
    }
}
