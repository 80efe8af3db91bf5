/*
 * Runs a paged news search for a keyword and feeds the accumulated result rows to the news view.
 * getSearchData starts a fresh search at page 1 and bumps a sequence number, and getSearchMoreData
 * advances the page. Both then call search(), whose callback drops responses from superseded
 * searches, rebuilds the list with a header on page 1 and appends rows on later pages.
 * editFeedback separately posts a feedback request while a global progress indicator is shown.
 */
package com.brisatia.qmppro.ui.search.news;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.NewsResultItem;
import com.brisatia.qmppro.common.bean.search.SearchHeaderItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.search.SearchContract;

import java.util.ArrayList;
import java.util.List;

public class SearchItemNewsPresenterImpl extends BasePresenterImpl implements SearchContract.NewsPresenter {

    /**
     * Rows shown by the view: a header first, then news items. The same list instance is handed to
     * the view after every successful response.
     */
    private List<SearchResultItem> allList;
    private SearchContract.NewsView mView;
    private SearchRequestBean mSearchRequestBean;
    private int mNewsCount;
    private int page;
    /**
     * Incremented for each new keyword search; callbacks compare the value they captured, so a
     * late response from an older search is ignored.
     */
    private int mSearchSeq;
    private static final int MAX_ITEM_COUNT = 200;


    public SearchItemNewsPresenterImpl(SearchContract.NewsView newsView) {
        this.allList = new ArrayList<>();
        this.mView = newsView;
        // The view keeps a reference back to this presenter, so constructing the presenter is
        // enough to wire the pair together.
        newsView.setPresenter(this);
        mSearchRequestBean = new SearchRequestBean();
    }

    @Override
    public void getSearchData(String keyword) {
        page = 1;
        mSearchSeq++;
        mSearchRequestBean.setKeywords(keyword);
        mSearchRequestBean.setType(String.valueOf(7));
        // Twenty rows per page; the callbacks compare against this same size to decide when
        // loading has ended.
        mSearchRequestBean.setNum(String.valueOf(20));
        mSearchRequestBean.setPage(Integer.toString(page));
        mView.showLoading();
        search();
    }

    @Override
    public void getSearchMoreData() {
        // The page is advanced before sending, and the failure callback rolls it back. For
        // example, if page 2 fails, page returns to 1 and the next call asks for page 2 again.
        page++;
        mSearchRequestBean.setPage(Integer.toString(page));
        search();
    }


    void search() {
        // Page and sequence are captured at send time so the callbacks can tell which request they
        // answer.
        final int requestPage = page;
        final int requestSeq = mSearchSeq;

        RequestManager.getInstance().post("search/search", mSearchRequestBean, new ResponseManager.ResponseListener<SearchResponseBean.NewsBean>(mView.toString()) {

            @Override
            public void onSuccess(SearchResponseBean.NewsBean bean) {
                if (requestSeq != mSearchSeq) return;
                if (page == 1) {
                    // The first page's total count also governs later pages, because updateNews
                    // skips all rows when it is 0.
                    mNewsCount = bean.getCount();
                    allList.clear();
                    updateHeader();
                    updateNews(bean.getList());
                    mView.showSearchDataSuccess(allList);
                    if (mNewsCount == 0) mView.showNoValueView();


                    // A page shorter than 20 rows means there are no more results, so the view
                    // stops offering load-more. For example, 13 rows on page 1 ends loading
                    // immediately.
                    if (bean.getList().size() < 20) {
                        mView.loadingEnd();
                    }
                } else {
                    updateNews(bean.getList());
                    mView.showSearchDataSuccess(allList);
                    if (bean.getList().size() < 20) {
                        mView.loadingEnd();
                    }
                }
                mView.dismissLoading();
            }

            @Override
            public void onFailed(String msg) {
                if (requestSeq != mSearchSeq) return;
                // A failed later page only undoes the page increment, while a failed first page
                // shows the empty view.
                if (requestPage > 1) {
                    page--;
                } else {
                    mView.showNoValueView();
                }
                mView.dismissLoading();
            }
        });

    }

    @Override
    public void editFeedback(String edit_feedback, String title, String content, String type) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(edit_feedback);
        bean.setC2(title);
        bean.setCompany(content);
        bean.setDesc(type);
        // Product is sent empty, and the type comes from a string resource rather than from the
        // arguments.
        bean.setProduct("");
        bean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));

        // The progress indicator is shown before the post and hidden in both callbacks.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", bean,
                new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(EditFeedBackResponseBean bean) {
                        AppEventBus.hideProgress();
                        mView.onFeedBackSuccess();
                    }

                    @Override
                    public void onFailed(String msg) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    private void updateHeader() {
        // The header label includes the total count from the response; for example, a count of 35
        // gives a label ending in "(35)".
        allList.add(new SearchHeaderItem("新闻(" + mNewsCount + ")"));
    }

    private void updateNews(List<SearchResponseBean.NewsBean.ListBeanXXXX> list) {
        if (mNewsCount > 0) {
            for (int i = 0; i < list.size(); i++) {
                addNewsData(list.get(i));
            }
        }
    }

    private void addNewsData(SearchResponseBean.NewsBean.ListBeanXXXX newsBean) {
        // Each row carries the keyword wrapped in em tags, read from the shared request bean at
        // response time, along with the news fields.
        SearchResultItem searchResultItem = new NewsResultItem(newsBean.getTitle(), "<em>" + mSearchRequestBean.getKeywords() + "</em>", newsBean.getLink(), "", newsBean.getSource(), newsBean.getPostTime(), newsBean.getNewsId());
        allList.add(searchResultItem);
    }

    private String showCount(int count) {
        // Clamps to MAX_ITEM_COUNT; for example, 350 gives "200" and 42 gives "42".
        return String.valueOf(count > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : count);
    }
}
