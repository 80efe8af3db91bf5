/*
 * Posts the search keyword to "search/search" and turns the reply into list rows for three
 * sections: projects, institutions and persons. Each section gets two prebuilt lists: a collapsed
 * one with at most five rows and an expanded one with at most ten. Both have a title, an optional
 * footer and a trailing empty item. updateOpenOrCloseView joins the chosen variant of each section
 * in the order the server sent and pushes the result to the view. The counts, order and lists are
 * stored here and reused for every footer toggle until the next successful search replaces them.
 */
package com.brisatia.qmppro.ui.nodesearch;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.AgencyResultItem;
import com.brisatia.qmppro.common.bean.search.PersonResultItem;
import com.brisatia.qmppro.common.bean.search.ProjectResultItem;
import com.brisatia.qmppro.common.bean.search.SearchBottomItem;
import com.brisatia.qmppro.common.bean.search.SearchEmptyItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.bean.search.SearchTitleItem;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.Constants;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;
import java.util.List;

public class NodeSearchPresenterImpl extends BasePresenterImpl implements NodeSearchContract.Presenter {

    private NodeSearchContract.View mView;
    /**
     * Row caps per section: up to 10 in the expanded list and up to 5 in the collapsed one. A
     * footer is added only when more than 5 rows are shown.
     */
    private static final int MAX_ITEM_COUNT = 10;
    private static final int ALL_MAX_VISIBLE_COUNT = 5;
    /**
     * Keys matched against the server's order list. Any other string in that list is skipped.
     */
    private static final String SEARCH_ITEM_ALL_PRODUCT = "product";
    private static final String SEARCH_ITEM_ALL_PERSON = "person";
    private static final String SEARCH_ITEM_ALL_AGENCY = "institution";
    /**
     * Totals reported by the server, which may differ from the list sizes. A section is built only
     * when its count is above zero.
     */
    private int mProductCount, mAgencyCount, mPersonCount;

    /**
     * Cleared and refilled on each successful search, then read again on every toggle.
     */
    private List<SearchResultItem> mProjectOpenResultItems = new ArrayList<>();
    private List<SearchResultItem> mProjectCloseResultItems = new ArrayList<>();
    private List<SearchResultItem> mPersonOpenResultItems = new ArrayList<>();
    private List<SearchResultItem> mPersonCloseResultItems = new ArrayList<>();
    private List<SearchResultItem> mAgencyOpenResultItems = new ArrayList<>();
    private List<SearchResultItem> mAgencyCloseResultItems = new ArrayList<>();
    private List<String> orderList = new ArrayList<>();

    /**
     * -1 until the first successful reply. After that it is the sum of the three counts.
     */
    private int mTotal = -1;
    public NodeSearchPresenterImpl(NodeSearchContract.View view) {
        mView = view;
        // Registers itself on the view, so the view holds its presenter as soon as this
        // constructor returns.
        mView.setPresenter(this);
    }


    @Override
    public void getSearchData(String content) {
        SearchRequestBean bean = new SearchRequestBean();
        bean.setType("");
        bean.setKeywords(content);
        // Progress is shown before the request and hidden in both the success and failure
        // callbacks.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("search/search", bean,
                new ResponseManager.ResponseListener<SearchResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchResponseBean result) {
                AppEventBus.hideProgress();
                mProductCount = result.getProduct().getCount();
                mAgencyCount = result.getInstitution().getCount();
                mPersonCount = result.getPerson().getCount();
                // The total must be computed here because the zero check below depends on it.
                updateHeader();
                orderList.clear();
                // Replaced on every success. This order decides how the sections are stacked in
                // updateOpenOrCloseView.
                orderList.addAll(result.getOrder());
                updateProject(result.getProduct().getList());
                updateAgency(result.getInstitution().getList());
                updatePerson(result.getPerson().getList());


                // When every count is zero the placeholder is shown. Otherwise each section starts
                // collapsed.
                if (mTotal == 0) {
                    mView.showNoValueView();
                } else {
                    updateOpenOrCloseView(false, false, false);
                }
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
                // On failure only the placeholder is shown. The lists stored from an earlier
                // search stay as they were.
                mView.showNoValueView();
            }
        });
    }

    @Override
    public void updateOpenOrCloseView(boolean isProjectOpen, boolean isPersonOpen, boolean isAgencyOpen) {
        // Example: order [person, product] with isPersonOpen true and isProjectOpen false gives
        // the expanded person list followed by the collapsed project list. A section with count 0
        // adds nothing, and a key repeated in the order list is appended twice.
        List<SearchResultItem> resultItems = new ArrayList<>();
        // Sections are appended in the order given by the server
        for (int i = 0; i < orderList.size(); i++) {
            switch (orderList.get(i)) {
                case SEARCH_ITEM_ALL_PRODUCT:
                    resultItems.addAll(isProjectOpen ? mProjectOpenResultItems : mProjectCloseResultItems);
                    break;

                case SEARCH_ITEM_ALL_AGENCY:
                    resultItems.addAll(isAgencyOpen ? mAgencyOpenResultItems : mAgencyCloseResultItems);
                    break;

                case SEARCH_ITEM_ALL_PERSON:
                    resultItems.addAll(isPersonOpen ? mPersonOpenResultItems : mPersonCloseResultItems);
                    break;
                default:
                    break;

            }
        }
        mView.showSearchDataSuccess(resultItems);
    }

    private void updateHeader() {
        mTotal = -1;
        // Sum of the server counts, not of the rows actually built.
        mTotal = mProductCount + mAgencyCount + mPersonCount;
    }

    /**
     * Example: 12 rows returned gives dSize 10 and a title showing 10. Because count is
     * incremented before the comparison, rows 1 to 5 go into both lists and rows 6 to 10 go only
     * into the open list. On the 11th pass the old count equals 10, so the loop stops. Since 10 is
     * greater than 5, each list gets a footer. With only 3 rows there is no footer.
     */
    private void updatePerson(List<SearchResponseBean.PersonBean.ListBeanXX> data) {
        mPersonOpenResultItems.clear();
        mPersonCloseResultItems.clear();
        if (mPersonCount > 0) {
            int dSize = data.size() > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : data.size();
            mPersonOpenResultItems.add(new SearchTitleItem("人物(" + dSize + ")"));
            mPersonCloseResultItems.add(new SearchTitleItem("人物(" + dSize + ")"));
            int count = 0;
            for (SearchResponseBean.PersonBean.ListBeanXX resultItem : data) {
                if (count++ >= dSize) {
                    break;
                }
                if (count <= ALL_MAX_VISIBLE_COUNT) {
                    mPersonCloseResultItems.add(addPersonData(resultItem));
                }

                mPersonOpenResultItems.add(addPersonData(resultItem));

            }

            if (dSize > ALL_MAX_VISIBLE_COUNT) {
                mPersonCloseResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_PERSON, false));
                mPersonOpenResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_PERSON, true));
            }

            mPersonOpenResultItems.add(new SearchEmptyItem());
            mPersonCloseResultItems.add(new SearchEmptyItem());
        }
    }

    /**
     * Same steps as updatePerson, for institutions. The title number is the capped row count, not
     * mAgencyCount.
     */
    private void updateAgency(List<SearchResponseBean.InstitutionBean.ListBeanX> data) {
        mAgencyCloseResultItems.clear();
        mAgencyOpenResultItems.clear();
        if (mAgencyCount > 0) {
            int dSize = data.size() > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : data.size();
            mAgencyCloseResultItems.add(new SearchTitleItem("机构(" + dSize + ")"));
            mAgencyOpenResultItems.add(new SearchTitleItem("机构(" + dSize + ")"));
            int count = 0;
            for (SearchResponseBean.InstitutionBean.ListBeanX resultItem : data) {
                if (count++ >= dSize) {
                    break;
                }
                if (count <= ALL_MAX_VISIBLE_COUNT) {
                    mAgencyCloseResultItems.add(addAgencyData(resultItem));
                }

                mAgencyOpenResultItems.add(addAgencyData(resultItem));

            }

            if (dSize > ALL_MAX_VISIBLE_COUNT) {
                mAgencyCloseResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_AGENCY, false));
                mAgencyOpenResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_AGENCY, true));
            }

            mAgencyOpenResultItems.add(new SearchEmptyItem());
            mAgencyCloseResultItems.add(new SearchEmptyItem());
        }
    }

    /**
     * Same steps as updatePerson, for projects, guarded by mProductCount.
     */
    private void updateProject(List<SearchResponseBean.ProductBean.ListBean> data) {
          mProjectCloseResultItems.clear();
          mProjectOpenResultItems.clear();
        if (mProductCount > 0) {
            int dSize = data.size() > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : data.size();
            mProjectCloseResultItems.add(new SearchTitleItem("项目(" + dSize + ")"));
            mProjectOpenResultItems.add(new SearchTitleItem("项目(" + dSize + ")"));
            int count = 0;
            for (SearchResponseBean.ProductBean.ListBean resultItem : data) {
                if (count++ >= dSize) {
                    break;
                }
                if (count <= ALL_MAX_VISIBLE_COUNT) {
                    mProjectCloseResultItems.add(addProductData(resultItem));
                }

                mProjectOpenResultItems.add(addProductData(resultItem));

            }

            if (dSize > ALL_MAX_VISIBLE_COUNT) {
                mProjectCloseResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_PROJECT, false));
                mProjectOpenResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_PROJECT, true));
            }

            mProjectOpenResultItems.add(new SearchEmptyItem());
            mProjectCloseResultItems.add(new SearchEmptyItem());
        }
    }


    /**
     * Maps one institution row onto the AgencyResultItem constructor in the order that constructor
     * expects.
     */
    private AgencyResultItem addAgencyData(SearchResponseBean.InstitutionBean.ListBeanX resultItem) {
        return new AgencyResultItem(resultItem.getIcon(), resultItem.getJgname(), resultItem.getJgType(),
                resultItem.getDesc(), resultItem.getHighlightString(), resultItem.getDetail(), resultItem.getMatchReason(),
                resultItem.getTicket());
    }

    private ProjectResultItem addProductData(SearchResponseBean.ProductBean.ListBean resultItem) {
        return new ProjectResultItem(resultItem.getIcon(), resultItem.getProduct(), resultItem.getLunci(),
                resultItem.getYewu(), resultItem.getHighlightString(), resultItem.getDetail(), resultItem.getMatchReason(),
                resultItem.getTicket());
    }

    /**
     * The company and title come from the first zhiwei entry. Both stay empty strings when that
     * list is null or empty.
     */
    private PersonResultItem addPersonData(SearchResponseBean.PersonBean.ListBeanXX resultItem) {
        String com = "";
        String title = "";
        List<SearchResponseBean.PersonBean.ListBeanXX.ZhiweiBean> zhiwei = resultItem.getZhiwei();
        if (zhiwei != null) {
            if (zhiwei.size() != 0) {
                com = zhiwei.get(0).getName();
                title = zhiwei.get(0).getZhiwu();
            }
        }
        PersonResultItem personItem = new PersonResultItem(resultItem.getIcon(), resultItem.getName(),
                com, title, resultItem.getMatchReason(), resultItem.getHighlightString(),
                resultItem.getMatchReason(), resultItem.getTicket());
        // The fragment uses this id as the detail of the returned NodeBean.
        personItem.setId(resultItem.getPersonId());
        personItem.setUserCode(resultItem.getUsercode());
        return personItem;
    }

    /**
     * Clamps to 10 before converting: 23 becomes "10" and 4 stays "4".
     */
    private String showCount(int number) {
        return String.valueOf(number > 10 ? 10 : number);
    }
}
