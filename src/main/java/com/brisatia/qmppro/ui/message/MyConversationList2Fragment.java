/*
 * Shows the signed-in user's chat conversations from the Hyphenate SDK in an EaseConversationList,
 * newest first, and swaps in an empty placeholder when there are none. newInstance builds the
 * presenter, which hands itself back through setPresenter. After that, SDK message and connection
 * callbacks go through presenter.refreshView, which calls back into refreshConversationView to
 * reload the list on the UI thread. Tapping a row stores it in mConversation and asks the
 * presenter for the visit quota; the reply comes back to showVisitNumSuccess, which reads
 * mConversation again to record the contact and open MessageActivity. Connection changes come back
 * as String events on AppEventBus, and a disconnect leads to a fresh login.
 */
package com.brisatia.qmppro.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.hyphenate.exceptions.HyphenateException;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.FriendListResponseBean;
import com.brisatia.qmppro.common.bean.response.FriendRequestListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 当前会话列表
 */
public class MyConversationList2Fragment extends BaseFragment implements MessageContract.ConversationView2 {

    /**
     * ButterKnife fills these two views in onCreateView, and its unbind sets them back to null,
     * which is why refreshConversationView checks them for null.
     */
    @BindView(R.id.list)
    EaseConversationList easeList;
    @BindView(R.id.list_no_value)
    LinearLayout noValueLl;

    /**
     * hidden mirrors the last onHiddenChanged value so that onResume skips its refresh while
     * hidden; isConflict turns true on a session-ending disconnect and then stops onHiddenChanged
     * from refreshing.
     */
    protected boolean hidden;
    protected boolean isConflict;

    private Context context;
    /**
     * The conversation last tapped. The asynchronous quota reply and moveToChat read it later, so
     * it must be set before toCheckChat is called.
     */
    private EMConversation mConversation;
    /**
     * Always refilled in place with clear and addAll rather than reassigned, because this instance
     * is the one passed to easeList.init.
     */
    private List<EMConversation> conversationList = new ArrayList<>();
    /**
     * Subtracted from click positions to turn an adapter position into a list index; it stays 0
     * here, so position 3 maps to index 3.
     */
    private int headViewCount = 0;

    private MessageContract.ConversationPresenter2 mPresenter;

    /**
     * The presenter is not kept here: its constructor calls setPresenter on the fragment, and that
     * sets mPresenter. Creating the fragment any other way leaves mPresenter null when
     * onCreateView runs.
     */
    public static MyConversationList2Fragment newInstance() {
        MyConversationList2Fragment fragment = new MyConversationList2Fragment();
        MyConversationList2Presenter presenter = new MyConversationList2Presenter(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
        mUnbinder = ButterKnife.bind(this, root);

        context = getContext();

        // The list is attached before any data is loaded. updateFriendList fetches and caches
        // friends in the background for getFriendJson, while initData fills the list synchronously
        // from the SDK.
        initView();
        setUpView();
        mPresenter.updateFriendList();
        initData();

        return root;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Listeners are added when the fragment becomes visible and removed when it becomes
        // invisible, so SDK events only trigger refreshes while it is on screen.
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    @Override
    public void onSupportInvisible() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    protected void initView() {
        easeList.init(conversationList);
        easeList.setOnItemClickListener((view1, view, position, id) -> {
            mConversation = conversationList.get(position - headViewCount);
            mPresenter.toCheckChat(mConversation.conversationId());
        });
        easeList.setOnItemLongClickListener((view1, view, position, id) -> {
            String pressedConversationId = conversationList.get(position - headViewCount).conversationId();
            // A long press asks for confirmation. Only the positive button deletes the
            // conversation, and returning true consumes the long press so the normal click does
            // not also fire.
            new MaterialDialog.Builder(context).content("删除该对话并清除聊天记录？").contentColor(getResources().getColor(R.color.text_level_1))
                    .positiveText("删除").positiveColor(getResources().getColor(R.color.text_color)).onPositive((dialog1, which) -> {
                // The true argument asks the SDK to delete the stored messages together with the
                // conversation, and refreshView then reloads the list without it.
                EMClient.getInstance().chatManager().deleteConversation(pressedConversationId, true);
                mPresenter.refreshView();

                dialog1.dismiss();
            }).negativeText("取消").negativeColor(getResources().getColor(R.color.text_level_2))
                    .canceledOnTouchOutside(false).show();
            return true;
        });
    }

    @Override
    public void showVisitNumSuccess(int accessTotal, int surplusTotal, int flag) {
        // flag 1 opens the chat without touching the quota. Otherwise temp is the number of free
        // chances left; with surplusTotal 5 and accessTotal 3 it is 2.
        if (flag == 1) {
            moveToChat();
        } else {
            int temp = surplusTotal - accessTotal;
            SpannableString str;
            if (temp == 0) {
                str = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                str = new SpannableString("今日还剩" + temp + "次免费机会");
                // "今日还剩" is 4 characters and "次免费机会" is 5, so the span covers exactly the digits;
                // for temp 12 the text has length 11 and the span runs from 4 to 6, which is "12".
                str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 4, str.length() - 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Only 1 to 3 remaining chances show a confirm dialog. For 0, values above 3 or
            // negative values, the contact is recorded and the chat opened straight away.
            if (temp == 3 || temp == 2 || temp == 1) {
                new MaterialDialog.Builder(mActivity).content(str).contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                        .positiveText("确定").positiveColor(ContextCompat.getColor(mActivity, R.color.text_color)).onPositive((dialog1, which) -> {

                    mPresenter.toContactUser(mConversation.conversationId());
                    moveToChat();

                    dialog1.dismiss();
                }).negativeText("取消").negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                        .canceledOnTouchOutside(false).show();
            } else {
                mPresenter.toContactUser(mConversation.conversationId());
                moveToChat();
            }
        }
    }

    /**
     * The chat screen needs the other user's nickname and avatar. With no messages they come from
     * the cached friend list; otherwise they come from attributes carried on the messages. A
     * lookup miss or parse error shows a toast and does not navigate.
     */
    private void moveToChat() {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("showView", "message_chat");
        intent.putExtra("chatType", 1);
        intent.putExtra("userId", mConversation.conversationId());
        if (mConversation.getAllMessages().size() == 0) {
            try {
                FriendListResponseBean bean = getFriendJson(mConversation.conversationId());
                if (bean == null) {
                    Toast.makeText(context, "数据异常, 请返回后重新进入界面", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra("userNick", bean.getNickname());
                intent.putExtra("userAvatar", bean.getIcon());
                startActivity(intent);
            } catch (JSONException e) {
                Toast.makeText(context, "数据异常, 请返回后重新进入界面", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            try {
                // A message from the other side carries that person's userNick and userAvatar. If
                // every message was sent by this user, the last one is used instead, and its
                // otherNick and otherAvatar attributes describe the recipient. The one-argument
                // getStringAttribute can throw HyphenateException, which is caught below.
                EMMessage message = mConversation.getLatestMessageFromOthers();
                if (message == null) {
                    message = mConversation.getLastMessage();
                    intent.putExtra("userNick", message.getStringAttribute("otherNick"));
                    intent.putExtra("userAvatar", message.getStringAttribute("otherAvatar"));
                } else {
                    intent.putExtra("userNick", message.getStringAttribute("userNick"));
                    intent.putExtra("userAvatar", message.getStringAttribute("userAvatar"));
                }
                startActivity(intent);
            } catch (HyphenateException e) {
                Toast.makeText(context, "数据异常, 请返回后重新进入界面", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showVisitNumFailed(int code, String msg) {
        // Only the error code is passed on to checkPermission; msg is not used.
        checkPermission(code);
    }

    protected void setUpView() {
        // The isRegistered guard keeps a recreated view from registering twice; onDestroyView
        // unregisters.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden && !isConflict) {
            mPresenter.refreshView();
        }
    }

    /**
     * Looks up a friend by usercode in the JSON cached by updateFriendList. It returns null when
     * the cache is empty or no entry matches.
     */
    private FriendListResponseBean getFriendJson(String usercode) throws JSONException {
        String str = SPrefUtils.loadFriendList(mActivity);
        if (!str.isEmpty()) {
            ArrayList<FriendListResponseBean> list = GsonUtils.jsonToBean(str, new TypeToken<ArrayList<FriendListResponseBean>>() {
            }.getType());
            for (FriendListResponseBean b : list) {
                if (b.getUsercode().equals(usercode)) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Does the same reload as refreshConversationView, but synchronously, for the first draw in
     * onCreateView.
     */
    private void initData() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        if (conversationList.size() == 0) {
            easeList.setVisibility(View.GONE);
            noValueLl.setVisibility(View.VISIBLE);
        } else {
            easeList.setVisibility(View.VISIBLE);
            noValueLl.setVisibility(View.GONE);
        }

        easeList.refresh();
    }

    /**
     * Builds a snapshot of the SDK's conversations, leaving out those with no messages and one
     * fixed conversation id, each paired with its last message time. The map is locked while it is
     * iterated. A failed sort is only logged, so the list then keeps map order.
     */
    protected List<EMConversation> loadConversationList() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0 && !conversation.conversationId().equals("276278485")) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }

        return list;
    }

    /**
     * sort conversations according time stamp of last message
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts in descending time order. With times 100 and 200, con1=100 and con2=200 returns 1,
        // so 200 comes first. equals is used because the keys are boxed Long values, for which ==
        // would compare references.
        Collections.sort(conversationList, (con1, con2) -> {
            if (con1.first.equals(con2.first)) {
                return 0;
            } else if (con2.first > con1.first) {
                return 1;
            } else {
                return -1;
            }
        });
    }

    protected EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onDisconnected(int error) {
            // These errors end the session, so the code only sets isConflict and does not notify
            // the presenter. Any other error goes through presenter.disconnected, then a
            // DISCONNECTED_STATE event, then onProgress, and ends in the re-login in
            // onConnectionDisconnected.
            if (error == EMError.USER_REMOVED
                    || error == EMError.USER_LOGIN_ANOTHER_DEVICE
                    || error == EMError.SERVER_SERVICE_RESTRICTED
                    || error == EMError.USER_KICKED_BY_CHANGE_PASSWORD
                    || error == EMError.USER_KICKED_BY_OTHER_DEVICE) {
                isConflict = true;
            } else {
                mPresenter.disconnected();
            }
        }

        @Override
        public void onConnected() {
            mPresenter.connected();
        }
    };

    /**
     * Every message event, whatever its kind or payload, just reloads the whole list through the
     * presenter.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            mPresenter.refreshView();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            mPresenter.refreshView();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            mPresenter.refreshView();
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            mPresenter.refreshView();
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            mPresenter.refreshView();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            mPresenter.refreshView();
        }
    };

    @Override
    public void onConnectionConnected() {

    }

    @Override
    public void onConnectionDisconnected() {
        // Logs in again with the stored user code as both username and password, and does nothing
        // when no code is stored. On success, groups and conversations are reloaded before
        // refreshing; errors and progress are ignored.
        String userCode = SPrefUtils.loadUserCode(mActivity);
        if (!TextUtils.isEmpty(userCode)) {
            EMClient.getInstance().login(userCode, userCode, new EMCallBack() {
                @Override
                public void onSuccess() {
                    //刷新群组信息
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    mPresenter.refreshView();
                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    /**
     * Receives every String posted on AppEventBus and delivers it on the main thread; strings
     * other than the two presenter constants are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(String state) {
        if (state.equals(MyConversationList2Presenter.CONNECTED_STATE)) {
            onConnectionConnected();
        } else if (state.equals(MyConversationList2Presenter.DISCONNECTED_STATE)) {
            onConnectionDisconnected();
        }
    }

    @Override
    public void setPresenter(MessageContract.ConversationPresenter2 presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes and fetches new data only when the fragment is not hidden, using the value
        // recorded by onHiddenChanged.
        if (!hidden) {
            mPresenter.refreshView();
            mPresenter.updateNewMessage();
            mPresenter.friendRequestList();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }

        super.onDestroyView();
    }

    @Override
    public void refreshConversationView() {
        // This can be called from SDK callback threads, so the reload is posted to easeList to run
        // on the UI thread. The null checks are repeated inside because the views can be unbound
        // between the post and the run.
        if (easeList == null || noValueLl == null || conversationList == null) return;
        easeList.post(() -> {
            if (easeList == null || noValueLl == null || conversationList == null) return;

            conversationList.clear();
            conversationList.addAll(loadConversationList());
            if (conversationList.size() == 0) {
                easeList.setVisibility(View.GONE);
                noValueLl.setVisibility(View.VISIBLE);
            } else {
                easeList.setVisibility(View.VISIBLE);
                noValueLl.setVisibility(View.GONE);
            }

            if (easeList != null)
                easeList.refresh();
        });
    }

    /**
     * For each friend request, looks for a listed conversation with that user. If the conversation
     * already holds a received message with a non-empty "type" attribute, nothing is added;
     * otherwise a synthetic request message is appended. A user with no listed conversation gets
     * one created. isUpdate ends true whenever at least one request is processed, so only a null
     * or empty list skips the refresh.
     */
    @Override
    public void refreshNewFriendRequest(List<FriendRequestListResponseBean> list) {
        boolean isUpdate = false;
        if (list != null && list.size() > 0) {
            for (FriendRequestListResponseBean bean : list) {
                boolean temp = false;
                for (EMConversation b : conversationList) {
                    if (b.conversationId().equals(bean.getUsercode())) {
                        for (EMMessage m : b.getAllMessages()) {
                            if (m.direct() == EMMessage.Direct.RECEIVE && !TextUtils.isEmpty(m.getStringAttribute("type", ""))) {
                                temp = true;
                                break;
                            }
                        }
                        if (!temp) {
                            addHistoryMessage(b, bean);
                            temp = true;
                            break;
                        }
                    }
                    if (temp) {
                        isUpdate = true;
                        break;
                    }
                }
                if (!temp) {
                    // The true argument makes the SDK create the conversation when it does not
                    // exist yet.
                    EMConversation b = EMClient.getInstance().chatManager().getConversation(bean.getUsercode(), EMConversation.EMConversationType.Chat, true);
                    addHistoryMessage(b, bean);
                    isUpdate = true;
                }
            }
        }

        if (isUpdate) {
            mPresenter.refreshView();
        }
    }

    /**
     * Builds a received text message that appears to come from the requester and is addressed to
     * the current user, then appends it to the local conversation; nothing here sends it. Its
     * "type" attribute is what refreshNewFriendRequest checks to avoid adding it twice, and
     * userNick and userAvatar are what moveToChat reads.
     */
    private void addHistoryMessage(EMConversation conversation, FriendRequestListResponseBean bean) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("交换手机号"));
        message.setTo(SPrefUtils.loadUserCode(mActivity));
        message.setFrom(bean.getUsercode());
        message.setAttribute("aid", bean.getApplyId());
        message.setAttribute("type", "exphone1");
        message.setAttribute("userAvatar", bean.getIcon());
        message.setAttribute("userNick", bean.getNickname());
        conversation.appendMessage(message);
    }
}
