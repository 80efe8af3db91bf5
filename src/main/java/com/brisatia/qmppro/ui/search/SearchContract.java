/*
 * Declares the view and presenter pairs of the search screens, with each view typed on its
 * presenter through BaseView. In each pair the presenter carries the user actions and the view
 * carries the display callbacks. The root screen uses only the Presenter and View pair, where the
 * presenter fetches keyword tips and passes them to onGetTipSuccess. The result pairs share
 * getSearchData, editFeedback and the loading, result, empty-state and feedback callbacks, and
 * differ in their paging, chat and tip methods.
 */
package com.brisatia.qmppro.ui.search;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.GetSearchHotWordResponseBean;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;

import java.util.List;

public interface SearchContract {
    /**
     * Adds paging through getSearchMoreData and chat actions to the shared search and feedback
     * calls.
     */
    interface PersonPresenter extends BasePresenter {
        void getSearchData(String keywords);

        void getSearchMoreData();

        void editFeedback(String num1, String num2, String feedback, String feedbackRandNum);

        void toCheckChat(String isChinese, String id, String userId);

        void toChat();

        void toContactUser();
    }

    /**
     * showVisitNumSuccess and showVisitNumFailed take the list position of the item they report
     * on.
     */
    interface PersonView extends BaseView<PersonPresenter> {

        void showLoading();

        void dismissLoading();

        void loadingEnd();

        void showSearchDataSuccess(List<SearchResultItem> list);

        void showNoValueView();

        void onFeedBackSuccess();

        void showVisitNumSuccess(int position, int visitNum, int visitRemain);

        void showVisitNumFailed(int position, String noVisitNum);

        void toDetailChat(String account, String accid, String session_type);
    }

    /**
     * Unlike the person pair, this pair has tip and empty-feedback calls but no getSearchMoreData,
     * and its view declares no loadingEnd.
     */
    interface AllPresenter extends BasePresenter {
        void getSearchData(String keywords);

        void editFeedback(String num1, String num2, String feedback, String feedbackRandNum);

        void getTipInfo(String keywords);

        void feedbackEmpty(String keywords);

        void toCheckChat(String isChinese, String id, String userId);

        void toChat();

        void toContactUser();
    }

    interface AllView extends BaseView<AllPresenter> {

        void showLoading();

        void dismissLoading();

        void showSearchDataSuccess(List<SearchResultItem> list);

        void showNoValueView();

        void onFeedBackSuccess();

        void showVisitNumSuccess(int position, int visitNum, int visitRemain);

        void showVisitNumFailed(int position, String noVisitNum);

        void toDetailChat(String account, String accid, String session_type);
    }

    /**
     * The pair used by SearchPresenterImpl and SearchRootFragment: getTipInfo sends the typed
     * text, and onGetTipSuccess receives the tip strings listed under the search bar.
     */
    interface Presenter extends BasePresenter {
        void getTipInfo(String name);
    }

    interface View extends BaseView<Presenter> {
        void onGetTipSuccess(List<String> list);
    }

    /**
     * The history pair: the presenter loads hot words and hands them to onSearchHotWordSuccess.
     */
    interface HistoryPresenter extends BasePresenter {
        void getSearchHotWord();
    }

    interface HistoryView extends BaseView<HistoryPresenter> {
        void onSearchHotWordSuccess(List<GetSearchHotWordResponseBean> list);
    }

    /**
     * Declares no methods beyond the base presenter and view.
     */
    interface ResultPresenter extends BasePresenter {
    }

    interface ResultView extends BaseView<ResultPresenter> {
    }

    /**
     * Like the all pair, this pair has no getSearchMoreData; unlike it, its view declares
     * loadingEnd.
     */
    interface CompanyPresenter extends BasePresenter {
        void getSearchData(String keywords);

        void editFeedback(String num1, String num2, String feedback, String feedbackRandNum);
    }

    interface CompanyView extends BaseView<CompanyPresenter> {

        void showLoading();

        void dismissLoading();

        void loadingEnd();

        void showSearchDataSuccess(List<SearchResultItem> list);

        void showNoValueView();

        void onFeedBackSuccess();
    }

    interface AgencyPresenter extends BasePresenter {
        void getSearchData(String keywords);

        void editFeedback(String num1, String num2, String feedback, String feedbackRandNum);

        void getSearchMoreData();
    }

    interface AgencyView extends BaseView<AgencyPresenter> {

        void showLoading();

        void dismissLoading();

        void loadingEnd();

        void showSearchDataSuccess(List<SearchResultItem> list);

        void showNoValueView();

        void onFeedBackSuccess();
    }

    /**
     * Adds getUserStatus to the paged search and feedback calls.
     */
    interface ProjectPresenter extends BasePresenter {
        void getSearchData(String keywords);

        void editFeedback(String num1, String num2, String feedback, String feedbackRandNum);

        void getSearchMoreData();

        void getUserStatus();
    }

    interface ProjectView extends BaseView<ProjectPresenter> {

        void showLoading();

        void dismissLoading();

        void loadingEnd();

        void showSearchDataSuccess(List<SearchResultItem> list);

        void showNoValueView();

        void onFeedBackSuccess();
    }

    interface NewsPresenter extends BasePresenter {
        void getSearchData(String keywords);

        void editFeedback(String num1, String num2, String feedback, String feedbackRandNum);

        void getSearchMoreData();
    }

    interface NewsView extends BaseView<NewsPresenter> {

        void showLoading();

        void dismissLoading();

        void loadingEnd();

        void showSearchDataSuccess(List<SearchResultItem> list);

        void showNoValueView();

        void onFeedBackSuccess();
    }

    /**
     * Adds setReadCount, which takes a read type string, to the paged search and feedback calls.
     */
    interface ReportPresenter extends BasePresenter {
        void getSearchData(String keywords);

        void editFeedback(String num1, String num2, String feedback, String feedbackRandNum);

        /**
         * 设置阅读记录
         */
        void setReadCount(String readType);

        void getSearchMoreData();
    }

    interface ReportView extends BaseView<ReportPresenter> {

        void showLoading();

        void dismissLoading();

        void loadingEnd();

        void showSearchDataSuccess(List<SearchResultItem> list);

        void showNoValueView();

        void onFeedBackSuccess();
    }
}
