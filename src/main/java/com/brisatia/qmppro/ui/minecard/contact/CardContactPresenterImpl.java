/*
 * Loads the entrust contact list page by page from the "Entrust/entrustList" endpoint and turns
 * each entry into a CardItemBean for the view. getContactList starts over at page 1 with a
 * keyword, and getMoreContactList asks for the next page. Both send the same reused request bean
 * through getData. Results accumulate in one list that is cleared only when page 1 succeeds, and
 * every outcome ends with onRefreshClose.
 */
package com.brisatia.qmppro.ui.minecard.contact;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetEntrustListRequestBean;
import com.brisatia.qmppro.common.bean.response.GetEntrustListResponseBean;
import com.brisatia.qmppro.common.utils.Constants;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.minecard.CardItemBean;

import java.util.ArrayList;
import java.util.List;

public class CardContactPresenterImpl extends BasePresenterImpl implements CardContactContract.Presenter {
    /**
     * Page size sent to the server; a reply with fewer items than this marks the last page.
     */
    private static final int MAX_PAGE = 20;
    private CardContactContract.View mView;

    /**
     * All items loaded so far for the current search, handed whole to the view after each page.
     */
    private List<CardItemBean> mCardItemBeans = new ArrayList<>();
    private GetEntrustListRequestBean mRequestBean;

    /**
     * Holds -1 until the first getContactList; after that it is the page last requested.
     */
    private int page = -1;
    private String searchText;

    public CardContactPresenterImpl(CardContactContract.View view) {
        mView = view;
        mRequestBean = new GetEntrustListRequestBean();
        // Registers with the view so the view's callbacks can reach this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getContactList(String search) {
        searchText = search;
        // Keyword, page and page size are stored on the shared request bean. getMoreContactList
        // later changes only the page, so later pages keep this keyword.
        page = 1;

        mRequestBean.setKeyword(search);
        mRequestBean.setPage(String.valueOf(page));
        mRequestBean.setPageNum(String.valueOf(MAX_PAGE));
        mView.onRefreshShow();
        getData();
    }

    @Override
    public void getMoreContactList() {
        // The page is advanced before the request and stepped back if the request fails.
        page++;
        mRequestBean.setPage(String.valueOf(page));
        getData();
    }

    void getData() {
        RequestManager.getInstance().post("Entrust/entrustList", mRequestBean, new ResponseManager.ResponseListener<GetEntrustListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetEntrustListResponseBean result) {
                // A successful first page starts the accumulated list over; later pages append.
                if (page == 1) {
                    mCardItemBeans.clear();
                }
                // A null or empty later page ends paging. On the first page it picks the empty
                // view from whether a keyword is set.
                if (result.getList() == null || result.getList().size() == 0) {
                    if (page > 1) {
                        mView.loadEnd();
                    } else if (TextUtils.isEmpty(searchText)) {
                        mView.showNoAllValueView();
                    } else {
                        mView.showNoValueView();
                    }
                } else {
                    for (GetEntrustListResponseBean.ListBean item : result.getList()) {
                        CardItemBean bean;
                        // Type must be non-null, because a switch on a null String throws
                        // NullPointerException; unknown types add a blank CardItemBean.
                        switch (item.getType()) {
                            case "product":
                                bean = new CardItemBean(
                                        Constants.CardItemType.CARD_ITEM_TYPE_CONTACT,
                                        item.getIcon(),
                                        item.getContacts(),
                                        item.getEntrustProject(),
                                        item.getZhiwei(),
                                        item.getTelephone(),
                                        item.getWechat(),
                                        item.getEmail(),
                                        item.getCompany(),
                                        item.getDetail(),
                                        item.getDetail()
                                );
                                // Product entries use the entrust project both as the fourth
                                // constructor argument and as the entrue name, and pass detail as
                                // the last argument.
                                bean.setEntrueName(item.getEntrustProject());
                                break;
                            case "agency":
                                bean = new CardItemBean(
                                        Constants.CardItemType.CARD_ITEM_TYPE_CONTACT,
                                        item.getIcon(),
                                        item.getContacts(),
                                        "",
                                        item.getZhiwei(),
                                        item.getTelephone(),
                                        item.getWechat(),
                                        item.getEmail(),
                                        item.getCompany(),
                                        item.getDetail(),
                                        item.getDetail()
                                );
                                // Agency entries leave the project argument empty and carry the
                                // entrust project as agency and as entrue name.
                                bean.setAgency(item.getEntrustProject());
                                bean.setEntrueName(item.getEntrustProject());
                                break;
                            case "person":
                                bean = new CardItemBean(
                                        Constants.CardItemType.CARD_ITEM_TYPE_CONTACT,
                                        item.getIcon(),
                                        item.getContacts(),
                                        "",
                                        item.getZhiwei(),
                                        item.getTelephone(),
                                        item.getWechat(),
                                        item.getEmail(),
                                        item.getCompany(),
                                        item.getDetail(),
                                        item.getPersonId()
                                );
                                // Person entries pass the person id as the last argument, keep it
                                // as personId and use the company as entrue name.
                                bean.setPersonId(item.getPersonId());
                                bean.setEntrueName(item.getCompany());
                                break;
                            default:
                                bean = new CardItemBean();
                                break;
                        }
                        mCardItemBeans.add(bean);
                    }
                    if (mCardItemBeans.size() == 0) {
                        if (TextUtils.isEmpty(searchText)) {
                            mView.showNoAllValueView();
                        } else {
                            mView.showNoValueView();
                        }
                    } else {
                        mView.onContactSuccess(mCardItemBeans);
                    }
                    // A short page ends paging: with 20 per page, a reply of 13 items calls
                    // loadEnd, while 20 items leaves load-more open.
                    if (result.getList().size() < MAX_PAGE) {
                        mView.loadEnd();
                    }
                }
                mView.onRefreshClose();
            }

            @Override
            public void onFailed(String errorMessage) {
                // Only pages above 1 are given back, so a retry after a failed page 3 asks for 3
                // again, while a failed first page stays 1.
                if (page > 1) {
                    page--;
                }
                // Any failure, even on a later page, shows an empty view chosen by whether a
                // keyword was set, which clears the list on screen.
                if (TextUtils.isEmpty(searchText)) {
                    mView.showNoAllValueView();
                } else {
                    mView.showNoValueView();
                }
                mView.onRefreshClose();
            }
        });
    }
}
