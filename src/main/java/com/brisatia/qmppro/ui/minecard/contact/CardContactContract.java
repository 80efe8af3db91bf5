/*
 * Defines the two sides of the contact screen. The presenter loads a first page for a keyword, or
 * the next page. The view shows the results, either empty state, the end of paging and the refresh
 * spinner.
 */
package com.brisatia.qmppro.ui.minecard.contact;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.minecard.CardItemBean;

import java.util.List;

public interface CardContactContract {
    interface View extends BaseView<Presenter> {
        void onContactSuccess(List<CardItemBean> cardItemBeans);

        void showNoValueView();
        void showNoAllValueView();

        void loadEnd();

        void onRefreshClose();

        void onRefreshShow();
    }

    interface Presenter extends BasePresenter {
        void getContactList(String search);

        void getMoreContactList();
    }
}
