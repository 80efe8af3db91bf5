/*
 * Pairs the chat view with its presenter. The presenter loads history pages, sends messages and
 * binds a client id; the view gets the adapter, refresh results, whether more history can be
 * pulled, and the other party's id from the first page.
 */
package com.brisatia.qmppro.ui.customer_service;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.GetCustomerServiceChatHistoryResponseBean;

public interface CustomerServiceContract {
    interface View extends BaseView<Presenter> {
        void updateAdapter(CustomerServiceAdapter adapter);

        void stopRefresh(boolean success);

        void enableRefresh(boolean success);

        void updateUUid(String otherUUID);
    }

    interface Presenter extends BasePresenter {
        void getFirstCustomerChatHistory();

        void updateMessage(GetCustomerServiceChatHistoryResponseBean.ListBean item);

        void getMoreCustomerChatHistory();

        void bindClientId(String clientId);

        void sendMessage(String content);
    }
}
