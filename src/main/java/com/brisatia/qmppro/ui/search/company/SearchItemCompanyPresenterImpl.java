/*
 * Runs the company-only search and the feedback submission for a company search view, turning
 * server responses into a flat list of rows for that view. getSearchData requests page 1 with 20
 * results, then rebuilds allList as one header row followed by one row per returned company and
 * hands that same list object to the view. The request bean is reused across calls, so
 * addCompanyData reads the keywords set by the latest getSearchData. editFeedback does not touch
 * the search state and only shows and hides the global progress indicator around its request.
 */
package com.brisatia.qmppro.ui.search.company;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.CompanyResultItem;
import com.brisatia.qmppro.common.bean.search.SearchHeaderItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.search.SearchContract;

import java.util.ArrayList;
import java.util.List;

public class SearchItemCompanyPresenterImpl extends BasePresenterImpl implements SearchContract.CompanyPresenter {

    private SearchContract.CompanyView mView;
    private SearchRequestBean mSearchRequestBean;
    /**
     * Total reported by the server, capped at 20 by updateHeader before it is displayed or tested.
     */
    private int mCompanyCount;

    /**
     * Reused for every search: cleared and refilled in onSuccess, so the view holds a live
     * reference whose contents change on the next search.
     */
    private List<SearchResultItem> allList = new ArrayList<>();


    public SearchItemCompanyPresenterImpl(SearchContract.CompanyView view){
        mView = view;
        mView.setPresenter(this);

        // Created once and mutated by each search; its keywords are read back when company rows
        // are built.
        mSearchRequestBean = new SearchRequestBean();
    }


    @Override
    public void getSearchData(String keywords) {
        mSearchRequestBean.setKeywords(keywords);
        mSearchRequestBean.setType("4");
        mSearchRequestBean.setNum("20");
        mSearchRequestBean.setPage(Integer.toString(1));
        mView.showLoading();

        // Nothing is cleared before the request, so on failure the previous list stays and the
        // no-result view is shown on top of it.
        RequestManager.getInstance().post("search/search", mSearchRequestBean, new ResponseManager.ResponseListener<SearchResponseBean.CompanyBean>(mView.toString()) {
            @Override
            public void onSuccess(final SearchResponseBean.CompanyBean bean) {
                // Stored before updateHeader, which caps it, and before updateCompany, which uses
                // it as a gate; the zero check below sees the capped value.
                mCompanyCount = bean.getCount();

                allList.clear();
                updateHeader();
                updateCompany(bean.getList());

                mView.showSearchDataSuccess(allList);
                // With a count of 0 the list still holds the header row ending in "(0)", and the
                // no-result view is shown in addition.
                if (mCompanyCount== 0 ){
                    mView.showNoValueView();
                }
                mView.loadingEnd();
                mView.dismissLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.showNoValueView();
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void editFeedback(String person, String company, String doingthing, String contact) {
        EditFeedBackRequestBean editFeedbackRequestBean = new EditFeedBackRequestBean();
        editFeedbackRequestBean.setC1(person);
        editFeedbackRequestBean.setC2(company);
        editFeedbackRequestBean.setCompany(doingthing);
        editFeedbackRequestBean.setDesc(contact);
        editFeedbackRequestBean.setProduct("");
        editFeedbackRequestBean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));

        AppEventBus.showProgress();

        RequestManager.getInstance().post("Feedback/editFeedbackApp", editFeedbackRequestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean data) {
                AppEventBus.hideProgress();
                mView.onFeedBackSuccess();
            }

            @Override
            public void onFailed(String message) {
                // On failure only the progress indicator is hidden; the view receives no callback.
                AppEventBus.hideProgress();
            }
        });
    }


    private void updateHeader(){
        // Example: a count of 35 is stored as 20, so the header ends in "(20)"; a count of 7 stays
        // 7.
        if (mCompanyCount > 20){
            mCompanyCount = 20;
        }
        allList.add(new SearchHeaderItem("公司" + "(" + mCompanyCount + ")"));
    }


    private void updateCompany(List<SearchResponseBean.CompanyBean.ListBeanXXX> data){

        // When the count is 0 the returned entries are not iterated at all, even if the server
        // sent some; otherwise every entry is added, with no limit of 20 on the entries
        // themselves.
        if (mCompanyCount > 0){
            for (int i = 0; i< data.size(); i ++){
                addCompanyData(data.get(i));
            }
        }
    }

    private void addCompanyData(SearchResponseBean.CompanyBean.ListBeanXXX response){
        // The icon argument is always empty, and the search keywords are passed wrapped in <em>
        // tags rather than taken from the response.
        CompanyResultItem item = new CompanyResultItem("",
                response.getCompany(), response.getCompanyFaren(), "<em>" + mSearchRequestBean.getKeywords() + "</em>", response.getDetail(),
                response.getQyZiben(), response.getQyTime());
        allList.add(item);
    }
}
