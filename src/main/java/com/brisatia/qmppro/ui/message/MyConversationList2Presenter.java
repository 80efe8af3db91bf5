/*
 * Presenter for the conversation fragment; its constructor registers itself with the view through
 * setPresenter. The request methods post to RequestManager and either hand the result to the view,
 * cache it in preferences or ignore it. Connection changes are turned into String events on
 * AppEventBus, which the fragment's subscriber turns back into calls. refreshView delegates
 * straight back to the view's refreshConversationView.
 */
package com.brisatia.qmppro.ui.message;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.FriendListRequestBean;
import com.brisatia.qmppro.common.bean.request.GetBpCardCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.response.FriendListResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;

public class MyConversationList2Presenter extends BasePresenterImpl implements MessageContract.ConversationPresenter2 {
    private MessageContract.ConversationView2 mView;
    /**
     * True only while refreshConversationView runs. Because that method only posts the reload to
     * the UI thread, the flag is set briefly, and a call arriving meanwhile returns without
     * refreshing.
     */
    private boolean refreshState = false;

    public static final String CONNECTED_STATE = "connected";
    public static final String DISCONNECTED_STATE = "disconnected";

    public MyConversationList2Presenter(MessageContract.ConversationView2 view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void refreshView() {
        if (refreshState) return;
        synchronized (this) {
            refreshState = true;
            mView.refreshConversationView();
            refreshState = false;
        }
    }

    @Override
    public void updateNewMessage() {
        GetBpCardCountRequestBean bean = new GetBpCardCountRequestBean();
        // A null listener means the response to this request is not handled here.
        RequestManager.getInstance().post("User/getBpCardCoutByUnionid", bean, null);
    }

    @Override
    public void updateFriendList() {
        FriendListRequestBean bean = new FriendListRequestBean();
        // Requests the first page of 20 friends with no keyword filter. On success the list is
        // saved as JSON in preferences, where the fragment's getFriendJson reads it when opening
        // an empty chat.
        bean.setPage(String.valueOf(1));
        bean.setPageNum(String.valueOf(20));
        bean.setKeyword("");
        RequestManager.getInstance().post("card/friendList", bean, new ResponseManager.ResponseListener<ArrayList<FriendListResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(ArrayList<FriendListResponseBean> bean) {
                SPrefUtils.saveFriendList(mView.getContext(), GsonUtils.beanToJson(bean));
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void friendRequestList() {
    }

    @Override
    public void disconnected() {
        connectedState(false);
    }

    @Override
    public void connected() {
        connectedState(true);
    }

    @Override
    public void toCheckChat(String usercode) {
        GetVisitNumRequestBean bean = new GetVisitNumRequestBean();
        bean.setVisit("contactuser");
        bean.setUsercode(usercode);
        // Asks for the "contactuser" quota for this user and passes accessTotal, surplusTotal and
        // flag to showVisitNumSuccess. A failure is ignored, so the tap then has no visible
        // effect.
        RequestManager.getInstance().post("user/getVisitNum", bean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean data) {
                mView.showVisitNumSuccess(data.getAccessTotal(), data.getSurplusTotal(), data.getFlag());
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void toContactUser(String usercode) {
        ContactUserRequestBean bean = new ContactUserRequestBean();
        bean.setUsercode(usercode);
        // Records the contact on the server; as with updateNewMessage, the reply is not handled.
        RequestManager.getInstance().post("auth/contactUser", bean, null);
    }

    /**
     * The events are plain Strings, so any subscriber on the bus that takes a String also receives
     * them; the fragment tells them apart by comparing against these two constants.
     */
    void connectedState(boolean state) {
        if (state) {
            AppEventBus.getInstance().post(CONNECTED_STATE);
        } else {
            AppEventBus.getInstance().post(DISCONNECTED_STATE);
        }
    }
}
