/*
 * Loads search results in pages of 20 for the note relation screen and pushes them to the view.
 * getSearchData resets to the first page and shows loading, getMoreData asks for the next page,
 * and search sends the shared request bean and handles the reply. Page 1 replaces the accumulated
 * list, while later pages append to it. Each reply is checked against the current page so outdated
 * replies are dropped.
 */
package com.brisatia.qmppro.ui.notes.relation.company;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.ProjectResultItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.notes.relation.NoteRelationContract;

import java.util.ArrayList;
import java.util.List;

public class NoteRelationResultPresenterImpl extends BasePresenterImpl implements NoteRelationContract.NoteResultPresenter {

    private List<SearchResultItem> allList = new ArrayList<>();

    /**
     * Number of the last page requested; it is 0 before the first request, so the pre-increment
     * sends page 1.
     */
    private int page = 0;

    private NoteRelationContract.NoteResultView mView;

    private SearchRequestBean mSearchRequestBean;

    public NoteRelationResultPresenterImpl(NoteRelationContract.NoteResultView view) {
        this.mView = view;
        mView.setPresenter(this);
        mSearchRequestBean = new SearchRequestBean();
    }

    @Override
    public void getSearchData(String searchKey) {
        page = 0;
        mView.showLoading();
        getMoreData(searchKey);
    }

    @Override
    public void getMoreData(String searchKey) {
        mSearchRequestBean.setKeywords(searchKey);
        mSearchRequestBean.setType("1");
        mSearchRequestBean.setNum("20");
        // The page advances when the request is sent and is rolled back if the request fails.
        mSearchRequestBean.setPage(Integer.toString(++page));
        search();
    }

    void search() {
        // Captured so that replies can be matched: if page 2 is pending and getSearchData resets
        // page to 1, the page 2 reply sees 2 != 1 and is ignored.
        final int requestPage = page;
        RequestManager.getInstance().post("search/search", mSearchRequestBean,
                new ResponseManager.ResponseListener<SearchResponseBean.ProductBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchResponseBean.ProductBean data) {
                if (requestPage != page) {
                    return;
                }
                if (page == 1) {
                    allList.clear();
                    updateProject(data.getList());
                    mView.showSearchDataSuccess(allList);
                    if (allList.size() == 0) {
                        mView.showNoValueView();
                    }
                    // A page shorter than the 20 requested rows means there are no more pages, so
                    // the load-end footer is shown.
                    if (data.getList().size() < 20){
                        mView.loadingEnd();
                    }
                } else {
                    updateProject(data.getList());
                    mView.showSearchDataSuccess(allList);
                    if (data.getList().size() < 20){
                        mView.loadingEnd();
                    }
                }
                mView.dismissLoading();
            }

            @Override
            public void onFailed(String errorMsg) {
                if (requestPage == page) {
                    // Undoes the increment so the next getMoreData asks for the same page again,
                    // e.g. a failed page 3 leaves page at 2 and the retry sends 3; a stale failure
                    // leaves page untouched.
                    page--;
                }
                mView.showNoValueView();
                mView.dismissLoading();
            }
        });
    }

    private void updateProject(List<SearchResponseBean.ProductBean.ListBean> mBeans) {
        for (int i = 0; i < mBeans.size(); i++) {
            addProductData(mBeans.get(i));
        }
    }

    /**
     * Rows are added in response order, with no de-duplication across pages.
     */
    private void addProductData(SearchResponseBean.ProductBean.ListBean listBean) {
        ProjectResultItem valueItem = new ProjectResultItem(listBean.getIcon(), listBean.getProduct(), listBean.getLunci(),
                listBean.getYewu(), listBean.getHighlightString(), listBean.getDetail(), listBean.getMatchReason(), listBean.getId());
        allList.add(valueItem);
    }

}
