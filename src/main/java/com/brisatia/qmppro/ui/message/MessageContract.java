/*
 * Pairs a view interface with a presenter interface for each message screen. Each view is typed by
 * its presenter through BaseView, and each presenter extends BasePresenter. The three list screens
 * share one presenter shape (refreshData, getData, updateUnReader), and their views receive a
 * finished adapter through setAdapter rather than building one. The chat pair carries contact
 * requests, handled messages and SMS notification calls. The conversation pair reports visit
 * counts, pending friend requests and connection changes back to its view.
 */
package com.brisatia.qmppro.ui.message;

import com.hyphenate.chat.EMMessage;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.FriendRequestListResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserInfromByUsercodeResponse;
import com.brisatia.qmppro.ui.message.adapter.ActionListAdapter;
import com.brisatia.qmppro.ui.message.adapter.ExCardListAdapter;
import com.brisatia.qmppro.ui.message.adapter.MessageListAdapter;

import java.util.List;

/**
 * View and presenter pairs of the message screens: system notices, activities, card exchanges,
 * one chat and the conversation list.
 */
public interface MessageContract {

    /**
     * View of the system notice list: it only stops the refresh indicator and takes the adapter
     * its presenter built.
     */
    interface MessageListView extends BaseView<MessageListPresenter> {
        void stopRefresh();

        void setAdapter(MessageListAdapter adapter);
    }

    interface MessageListPresenter extends BasePresenter {
        void refreshData();

        void getData();

        void updateUnReader();
    }

    interface ActionListView extends BaseView<ActionListPresenter> {
        void stopRefresh();

        void setAdapter(ActionListAdapter adapter);
    }

    interface ActionListPresenter extends BasePresenter {
        void refreshData();

        void getData();

        void updateUnReader();
    }

    /**
     * The card exchange view also opens a person's detail by id and shows a refusal reason on
     * request.
     */
    interface ExCardView extends BaseView<ExCardPresenter> {
        void setAdapter(ExCardListAdapter adapter);

        void showNoValue(boolean bNo);

        void toPersonDetail(String personId);

        void showRefuseReason();
    }

    interface ExCardPresenter extends BasePresenter {
        void refreshData();

        void getData();

        void updateUnReader();
    }

    /**
     * Chat view: its callbacks carry the other user's profile, the result of a sent or handled
     * contact request, send and card-check counts, and SMS updates.
     */
    interface ChatListView extends BaseView<ChatListPresenter> {
        void setOtherInformView(GetUserInfromByUsercodeResponse getUserInfromByUsercodeResponse);

        /**
         * type is the contact kind the request was sent for.
         */
        void updateContactRequestView(String msgId, int type);

        void showToast(String msg);

        void updateHandleMessage(EMMessage message, int isOk);

        void showSendBpCount(int count);

        /**
         * The count type is a type nested in MyChatListPresenterImpl, so this contract depends on
         * that implementation class.
         */
        void showCheckCardNum(int count, MyChatListPresenterImpl.AuthCountType authCountType);

        void updateSmsView();
    }

    interface ChatListPresenter extends BasePresenter {
        void getUserInformByCode(String usercode);

        void sendContactRequest(int type);

        void handleContactRequest(EMMessage message, int type);

        void smsPayService();

        void orderStatusQuery();

        void sendSmsNotification();

        void toMyData();
    }

    /**
     * Conversation list view: besides plain redraws, it receives visit counts as three ints, the
     * pending friend requests, and connection up or down events.
     */
    interface ConversationView2 extends BaseView<ConversationPresenter2> {
        void showVisitNumSuccess(int accessTotal, int surplusTotal, int flag);

        void showVisitNumFailed(int code, String msg);

        void refreshConversationView();

        void refreshNewFriendRequest(List<FriendRequestListResponseBean> list);

        void onConnectionConnected();

        void onConnectionDisconnected();
    }

    /**
     * Presenter of the conversation list; connected and disconnected are its entry points for
     * connection changes, and the toCheckChat and toContactUser calls each take a usercode.
     */
    interface ConversationPresenter2 extends BasePresenter {
        void refreshView();

        void updateNewMessage();

        void updateFriendList();

        void friendRequestList();

        void disconnected();

        void connected();

        void toCheckChat(String usercode);

        void toContactUser(String usercode);
    }
}
