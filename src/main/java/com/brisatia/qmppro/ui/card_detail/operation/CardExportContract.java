/*
 * Pairs the batch card screen with its presenter: the view asks for cards by search text or by
 * next page, and for deletion by ids or contact export; the presenter answers with list, empty,
 * refresh-end, deleted and load-end callbacks.
 */
package com.brisatia.qmppro.ui.card_detail.operation;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

import java.util.List;

public interface CardExportContract {

    interface Presenter extends BasePresenter {

        void getCardList(String v);

        void getCardListMore();

        void deleteComImg(List<String> v);

        void exportContact(List<CardExportBean> v);
    }

    interface View extends BaseView<Presenter> {

        void showNoValueView();

        void getUploadSuccess(List<CardExportBean> v);

        void onRefreshClose();

        void showDeleteSuccess();

        void loadEnd();
    }
}
