/*
 * Runs paged keyword searches for projects and feeds the results to the view's list. getData
 * starts a fresh query and getMoreData fetches one page; the adapter's load-more callback calls
 * getMoreData again, so page, searchText and datas carry state across requests. The adapter is
 * built lazily on the first successful response, and each response appends to datas before the
 * whole list is handed back to the adapter.
 */
package com.brisatia.qmppro.ui.project_librrary.search;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.ProjectResultItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectLibrarySearchPresenter extends BasePresenterImpl implements ProjectLibrarySearchContract.Presenter {

    private ProjectLibrarySearchContract.View mView;
    private SearchResultAdapter adapter;
    private String searchText;
    /**
     * Next page number to request; getMoreData sends it and then increments it, so after the first
     * request of a search it holds 2.
     */
    private int page = 1;
    private List<SearchResultItem> datas = new ArrayList<>();

    public ProjectLibrarySearchPresenter(ProjectLibrarySearchContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    private void initDefaultAdapter() {
        adapter = new SearchResultAdapter(mView.getContext(), null, true);
        adapter.setLoadingView(R.layout.layout_footview_loading);
        adapter.setLoadEndView(R.layout.layout_footview_end);
        // Only project results open a detail screen, passing the item's detail as the "detail"
        // extra; other types do nothing on click.
        adapter.setOnMultiItemClickListener((holder, data, position, childPosition) -> {
            switch (data.getType()) {
                case SEARCH_PROJECT:
                    Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                    intent.putExtra("detail", data.getDetail());
                    mView.getContext().startActivity(intent);
                    break;
            }
        });
        adapter.setOnLoadMoreListener(isReload -> {
            getMoreData();
        });
    }

    @Override
    public void getData(String searchText) {
        this.searchText = searchText;
        page = 1;
        // 清除数据
        if (null != adapter) {
            // An existing adapter is reset and re-attached before the list is emptied; on the very
            // first search adapter is still null, and onSuccess creates it.
            adapter.reset();
            mView.setAdapter(adapter);
        }
        datas.clear();
        getMoreData();
    }

    private void getMoreData() {
        SearchRequestBean searchRequestBean = new SearchRequestBean();
        // Each request asks for 20 items of type "1"; page is incremented before the asynchronous
        // post, for example a new search sends page 1 and leaves page at 2 for the next load-more.
        searchRequestBean.setNum("20");
        searchRequestBean.setPage(String.valueOf(page));
        searchRequestBean.setKeywords(searchText);
        searchRequestBean.setType("1");
        page++;
        RequestManager.getInstance().post("search/search",
                searchRequestBean,
                new ResponseManager.ResponseListener<SearchResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(SearchResponseBean data) {
                        if (null == adapter) {
                            initDefaultAdapter();
                            mView.setAdapter(adapter);
                        }
                        // A page with zero items marks the end of the list; the length is read
                        // from the response rather than from datas, which also holds earlier
                        // pages.
                        int len = data.getProduct().getList().size();
                        for (SearchResponseBean.ProductBean.ListBean temp : data.getProduct().getList()) {
                            addProductData(temp);
                        }
                        if (datas.size() == 0) {
                            mView.showNoValueView();
                        } else {
                            mView.showRecyclerView();
                        }
                        adapter.setNewData(datas);
                        if (len == 0) {
                            adapter.loadEnd();
                        }
                        mView.hideSwipe();
                    }

                    @Override
                    public void onFailed(String result) {
                        // A failure after some pages have loaded keeps the current list; only an
                        // empty result set switches to the no-value view.
                        if (datas.size() == 0) {
                            mView.showNoValueView();
                        }
                        mView.hideSwipe();
                    }
                });
    }

    private void addProductData(SearchResponseBean.ProductBean.ListBean data) {
        // Copies the response fields into a ProjectResultItem in constructor order and appends it
        // to the accumulated results.
        SearchResultItem item = new ProjectResultItem(data.getIcon(),
                data.getProduct(),
                data.getLunci(),
                data.getYewu(),
                data.getHighlightString(),
                data.getDetail(),
                data.getMatchReason());
        datas.add(item);
    }
}
