/*
 * Runs a paged person search and gives the view one flat list: a header item, then one item per
 * person. getSearchData resets the page counter and getSearchMoreData pre-increments it, so the
 * first request asks for page 1, and page 1 rebuilds allList while later pages append to it.
 * toCheckChat stores the chosen user's code, nickname and avatar, which toChat and toContactUser
 * read afterwards, so toCheckChat must run first or those fields are null. The same presenter also
 * sends feedback, showing a global progress indicator until a response arrives.
 */
package com.brisatia.qmppro.ui.search.person;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.PersonResultItem;
import com.brisatia.qmppro.common.bean.search.SearchHeaderItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.search.SearchContract;

import java.util.ArrayList;
import java.util.List;

public class SearchItemPersonPresenterImpl extends BasePresenterImpl implements SearchContract.PersonPresenter {
    /**
     * Caps only the count shown in the header, not the number of items loaded; a total of 350 is
     * shown as 200.
     */
    private static final int MAX_ITEM_COUNT = 200;

    private SearchContract.PersonView mView;

    /**
     * Holds the items from every page loaded so far, and is cleared only when a page-1 response
     * succeeds.
     */
    private List<SearchResultItem> allList = new ArrayList<>();
    /**
     * Set from the page-1 response and kept for later pages; while it is zero, updatePerson adds
     * nothing.
     */
    private int mPersonCount;

    /**
     * Holds the last requested page, and is 0 before the first request.
     */
    private int page;

    private SearchRequestBean mSearchRequestBean;

    private String mUserCode;
    private String mUserNickName;
    private String mUserHeadImgUrl;

    public SearchItemPersonPresenterImpl(SearchContract.PersonView view) {
        mView = view;
        mView.setPresenter(this);

        mSearchRequestBean = new SearchRequestBean();
    }

    @Override
    public void getSearchData(String q) {
        // Starts at 0 because getSearchMoreData increments the page before sending, so this
        // request is for page 1.
        this.page = 0;
        mSearchRequestBean.setKeywords(q);
        mSearchRequestBean.setType("3");
        // Page size of 20, which matches the fewer-than-20 checks that end paging.
        mSearchRequestBean.setNum("20");

        getSearchMoreData();

        mView.showLoading();
    }

    @Override
    public void getSearchMoreData() {
        // The page is advanced before the request, and onFailed moves it back for pages after the
        // first.
        mSearchRequestBean.setPage(Integer.toString(++this.page));

        RequestManager.getInstance().post("search/search", mSearchRequestBean, new ResponseManager.ResponseListener<SearchResponseBean.PersonBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchResponseBean.PersonBean personBean) {
                // Page 1 replaces the list with the header followed by the persons, so a new
                // search never mixes with old results.
                if (page == 1) {
                    mPersonCount = personBean.getCount();
                    allList.clear();

                    updateHeader();
                    updatePerson(personBean.getList());

                    mView.showSearchDataSuccess(allList);
                    // With a total of zero the list holds only the header, and the empty view is
                    // shown as well.
                    if (mPersonCount == 0) {
                        mView.showNoValueView();
                    }

                    // A short page means no more pages exist; for example, 13 items stops further
                    // loading.
                    if (personBean.getList().size() < 20) {
                        mView.loadingEnd();
                    }
                } else {
                    // Later pages append, and the whole list is passed to the view again.
                    updatePerson(personBean.getList());
                    mView.showSearchDataSuccess(allList);

                    if (personBean.getList().size() < 20) {
                        mView.loadingEnd();
                    }
                }

                mView.dismissLoading();
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed later page is retried on the next load-more; a failed first page shows
                // the empty view.
                if (page > 1) {
                    page--;
                } else {
                    mView.showNoValueView();
                }
                mView.dismissLoading();

            }
        });
    }

    @Override
    public void editFeedback(String briefDesc, String nextPlan, String outline, String oldProduct) {
        // The arguments map to fields with other names: briefDesc to C1, nextPlan to C2, outline
        // to company and oldProduct to desc, while product is always empty.
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(briefDesc);
        bean.setC2(nextPlan);
        bean.setCompany(outline);
        bean.setDesc(oldProduct);
        bean.setProduct("");
        bean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));

        // The progress indicator is hidden in both callbacks, so it never stays up after a
        // response.
        AppEventBus.showProgress();

        RequestManager.getInstance().post("Feedback/editFeedbackApp", bean,
                new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(EditFeedBackResponseBean editFeedBackResponseBean) {
                        AppEventBus.hideProgress();

                        mView.onFeedBackSuccess();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    @Override
    public void toCheckChat(String userCode, String userNickName, String userHeadImgUrl) {
        // These fields are read later by toChat and toContactUser.
        mUserCode = userCode;
        mUserNickName = userNickName;
        mUserHeadImgUrl = userHeadImgUrl;

        GetVisitNumRequestBean bean = new GetVisitNumRequestBean();
        bean.setVisit("contactuser");
        bean.setUsercode(userCode);

        RequestManager.getInstance().post("user/getVisitNum", bean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean bean) {
                mView.showVisitNumSuccess(bean.getAccessTotal(), bean.getSurplusTotal(), bean.getFlag());
            }

            // On failure the view gets no callback at all.
            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    @Override
    public void toChat() {
        // Uses the user stored by the most recent toCheckChat call.
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }

    @Override
    public void toContactUser() {
        ContactUserRequestBean bean = new ContactUserRequestBean();
        bean.setUsercode(mUserCode);

        // With a null listener nothing is done with the response.
        RequestManager.getInstance().post("auth/contactUser", bean, null);
    }

    private void updateHeader() {

        // Gives, for example, "人物(200)" for a total of 350.
        SearchHeaderItem personHeader = new SearchHeaderItem("人物" + "(" + showCount(mPersonCount) + ")");

        allList.add(personHeader);
    }

    private void updatePerson(List<SearchResponseBean.PersonBean.ListBeanXX> person) {
        // A zero total skips the items even when the list is not empty.
        if (mPersonCount > 0) {
            for (int i = 0; i < person.size(); i++) {
                addPersonData(person.get(i));
            }
        }
    }

    /**
     * Uses only the first zhiwei entry, and falls back to empty strings when the list is null or
     * empty; the match reason is passed twice.
     */
    private void addPersonData(SearchResponseBean.PersonBean.ListBeanXX bean) {
        List<SearchResponseBean.PersonBean.ListBeanXX.ZhiweiBean> zhiweiList = bean.getZhiwei();
        PersonResultItem item = new PersonResultItem(bean.getIcon(), bean.getName(),
                zhiweiList == null || zhiweiList.size() == 0 ? "" : zhiweiList.get(0).getName(),
                zhiweiList == null || zhiweiList.size() == 0 ? "" : zhiweiList.get(0).getZhiwu(),
                bean.getMatchReason(), bean.getHighlightString(), bean.getMatchReason(), bean.getTicketId());
        item.setId(bean.getPersonId());
        item.setUserCode(bean.getUsercode());
        allList.add(item);
    }

    /**
     * Returns the smaller of the count and MAX_ITEM_COUNT as text.
     */
    private String showCount(int count) {
        return String.valueOf(count > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : count);
    }
}
