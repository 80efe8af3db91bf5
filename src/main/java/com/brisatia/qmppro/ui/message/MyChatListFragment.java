/*
 * Chat screen for one conversation, built on the Hyphenate/EaseUI chat SDK. It can be a single,
 * group or chat-room chat, and it uses a presenter for the app's own server calls. Setup reads the
 * fragment arguments, registers SDK listeners and builds the input menu and top button bar. It
 * then opens the conversation and loads the first page of history. Every outgoing message passes
 * through sendMessage, which stamps avatar and nickname attributes and triggers list refreshes
 * through messageStatusCallback. The presenter feeds results back through the ChatListView methods
 * (setOtherInformView, updateContactRequestView, updateHandleMessage and the count dialogs), and
 * these redraw the phone, WeChat and shield buttons. The listeners added in initView and setUpView
 * are removed in onDestroyView.
 */
package com.brisatia.qmppro.ui.message;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.ui.EaseBaseFragment;
import com.hyphenate.easeui.ui.EaseChatRoomListener;
import com.hyphenate.easeui.ui.EaseGroupListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.exceptions.HyphenateException;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.request.BpToActiveInvestorRequestBean;
import com.brisatia.qmppro.common.bean.response.GetUserInfromByUsercodeResponse;
import com.brisatia.qmppro.common.bean.response.RecruitDetailResponseBean;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.ui.bp.BpActivity;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.message.bean.PersonDicBean;
import com.brisatia.qmppro.ui.message.chatrow.CustomChatRowProvider;
import com.brisatia.qmppro.ui.message.chatrow.listener.CustomMessageListItemClickListener;
import com.brisatia.qmppro.ui.pdf.PdfActivity;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that drives one chat conversation; fields that later code relies on are set in
 * onActivityCreated and initView before setUpView runs the conversation and message-list setup.
 */
public class MyChatListFragment extends EaseBaseFragment implements MessageContract.ChatListView {

    /**
     * Request code used when BpActivity is started from the BP-count dialog.
     */
    private final int CHAT_SELECT_BP_REQUEST = 1001;

    /**
     * Built lazily the first time the user taps the shield button while the peer is blacklisted,
     * then reused for later taps.
     */
    private MaterialDialog cancelShieldDialog;

    /**
     * Presenter for server-side actions; the only assignment is in setPresenter.
     */
    private MessageContract.ChatListPresenter mPresenter;

    private BpToActiveInvestorRequestBean bpBean;

    /**
     * Becomes true only after onMessageListInit has bound messageList; refresh calls from SDK
     * callbacks check it so they do nothing before the list exists.
     */
    private boolean isMessageListInited;
    /**
     * What values of the typingHandler messages: BEGIN is posted on each keystroke, and END is
     * posted with a delay to mark the end of typing.
     */
    protected static final int MSG_TYPING_BEGIN = 0;
    protected static final int MSG_TYPING_END = 1;
    protected static final String ACTION_TYPING_BEGIN = "TypingBegin";
    protected static final String ACTION_TYPING_END = "TypingEnd";
    /**
     * Delay in milliseconds after the last keystroke before the typing-end command is sent.
     */
    protected static final int TYPING_SHOW_TIME = 5000;

    /**
     * Extend-menu item ids, matched against the values in itemIds when a menu item is clicked.
     */
    private static final int ITEM_TAKE_PICTURE = 1;
    private static final int ITEM_PICTURE = 2;
    private static final int ITEM_CARD = 3;
    private static final int ITEM_SMS = 4;

    /**
     * Arguments bundle cached in onActivityCreated; setUpView and sendMessage also read it again
     * through requireArguments.
     */
    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    protected EaseVoiceRecorderView voiceRecorderView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ListView listView;
    /**
     * Guards loadMoreLocalMessage together with haveMoreData and the first visible row.
     */
    protected boolean isloading;
    /**
     * When true, older pages are fetched from the server through fetchQueue instead of only the
     * local database; it defaults to false, so fetchQueue is created only if a subclass sets it
     * before initView.
     */
    protected boolean isRoaming = false;
    /**
     * Set to false once a page comes back shorter than pagesize, which stops further
     * pull-to-refresh loads.
     */
    protected boolean haveMoreData = true;
    /**
     * Page size used for the first load and for each pull-to-refresh load.
     */
    protected int pagesize = 20;
    protected GroupListener groupListener;
    protected ChatRoomListener chatRoomListener;
    protected EMConversation conversation;

    protected static final int REQUEST_CODE_MAP = 1;
    private static final int REQUEST_CODE_TAKE = 22;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Target file of the last camera capture; onActivityResult sends it only if the file exists.
     */
    private File outputImagepath;
    /**
     * Parallel arrays: index i pairs a label, an icon and an item id, so album maps to
     * ITEM_PICTURE (2), camera to ITEM_TAKE_PICTURE (1) and personal card to ITEM_CARD (3); the
     * three arrays must keep the same length.
     */
    protected String[] itemStrings = {"相册", "拍照", "个人名片"};
    protected int[] itemdrawables = {R.drawable.message_pic, R.drawable.message_camera, R.drawable.message_card};
    protected int[] itemIds = {2, 1, 3};
    /**
     * Cached result of turnOnTyping(); when false, typingHandler returns early and sends nothing.
     */
    private boolean turnOnTyping;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    /**
     * Created in initView; input-menu typing events post MSG_TYPING_BEGIN here.
     */
    private Handler typingHandler = null;

    protected InputMethodManager inputManager;
    protected ClipboardManager clipboard;
    /**
     * Main-thread handler used to delay the pull-to-refresh load.
     */
    protected Handler handler = new Handler();


    /**
     * Single-thread executor that serializes server history fetches; it exists only when isRoaming
     * was true in initView.
     */
    private ExecutorService fetchQueue;
    protected EaseChatExtendMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener;

    //top button
    private LinearLayout topButtons;

    private ConstraintLayout phoneButton;
    private ConstraintLayout wechatButton;
    private ConstraintLayout shieldButton;
    private ConstraintLayout sendBpButton;

    private ImageView phoneButtonIcon;
    private ImageView wechatButtonIcon;
    private ImageView shieldButtonIcon;
    private ImageView sendBpButtonIcon;

    private TextView phoneButtontxt;
    private TextView wechatButtontxt;
    private TextView shieldButtontxt;
    private TextView sendBpButtontxt;

    //headbar text
    private TextView title;
    private TextView title2;
    private TextView rigthText;

    /**
     * Peer profile from the presenter; null until setOtherInformView runs, so the avatar,
     * contact-exchange and text-value paths check it first.
     */
    public GetUserInfromByUsercodeResponse userInfrom;

    /**
     * 是否匿名
     */
    protected boolean isAnonymous = false;

    private View kickedForOfflineLayout;

    /**
     * Welcome text that createDefaultMessage places into the fixed-id conversation as a received
     * message.
     */
    private String welcome = "您好，我是星图客服，很高兴为您服务！";

    /**
     * Inflates the EaseUI chat layout, whose views initView looks up by id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }


    /**
     * Reads the chat setup from the arguments before the super call, so these fields hold values
     * before any later lifecycle code in this fragment uses them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments, so callers must
        // always supply a bundle with at least userId.
        fragmentArgs = requireArguments();
        // check if single chat or group chat
        chatType = fragmentArgs.getInt("chatType", EaseConstant.CHATTYPE_SINGLE);
        // userId you are chat with or groupid
        toChatUsername = fragmentArgs.getString("userId");
        isAnonymous = fragmentArgs.getBoolean("is_anonymous");
        // Read once here; overriding turnOnTyping in a subclass is the switch that enables typing
        // notifications.
        turnOnTyping = turnOnTyping();
        // The instance is not kept here; mPresenter is only assigned when setPresenter is called
        // with it.
        new MyChatListPresenterImpl(this);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Registers the message listener, wires the message list and input menu, builds the typing
     * handler and, for any peer except the fixed id, adds the top button bar and asks the
     * presenter for the peer's profile.
     */
    @Override
    protected void initView() {
        // Registered here and removed in onDestroyView; all incoming messages reach
        // chatMessageListener, which filters by toChatUsername.
        EMClient.getInstance().chatManager().addMessageListener(chatMessageListener);
        voiceRecorderView = getView().findViewById(R.id.voice_recorder);
        messageList = getView().findViewById(R.id.message_list);
        // Group and chat-room rows show sender nicknames; single chats do not need them.
        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
            messageList.setShowUserNick(true);
        }
        listView = messageList.getListView();
        // Bottom padding of 15 dp so the last bubble is not flush with the input area.
        listView.setPadding(0, 0, 0, BasicUtils.getBasicUtils().convertDpToPixel(15));
        kickedForOfflineLayout = getView().findViewById(R.id.layout_alert_kicked_off);
        // The kicked-offline banner rejoins the chat room when tapped.
        kickedForOfflineLayout.setOnClickListener(v -> onChatRoomViewCreation());

        // Handles taps on the extend-menu grid; camera and album go through the permissions
        // dispatcher, so the real work runs only after permission is granted.
        extendMenuItemClickListener = (itemId, view) -> {
            switch (itemId) {
                case ITEM_TAKE_PICTURE:
                    MyChatListFragmentPermissionsDispatcher.takePhotoWithPermissionCheck(this);
                    break;
                case ITEM_PICTURE:
                    MyChatListFragmentPermissionsDispatcher.showPhotoWithPermissionCheck(this);
                    break;
                // Builds a card from the locally stored profile, serializes it to JSON with Gson
                // and attaches it as personInfo; if JSON parsing fails, the message is still sent,
                // without that attribute, but with type personCard.
                case ITEM_CARD: {
                    PersonDicBean personDicBean = new PersonDicBean();
                    personDicBean.setPersonId(SPrefUtils.loadPersonId(getContext()));
                    personDicBean.setPersonCompany(SPrefUtils.loadUserCompany(getContext()));
                    personDicBean.setPersonHeader(SPrefUtils.loadUserAvatar(getContext()));
                    personDicBean.setPersonName(SPrefUtils.loadUserNickName(getContext()));
                    personDicBean.setPersonZhiwei(SPrefUtils.loadUserPosition(getContext()));
                    EMMessage emMessage = EMMessage.createTxtSendMessage("个人名片", toChatUsername);
                    try {
                        emMessage.setAttribute("personInfo", new JSONObject(GsonUtils.beanToJson(personDicBean)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    emMessage.setAttribute("type", "personCard");
                    sendMessage(emMessage);
                    break;
                }
                case ITEM_SMS: {
                    if (conversation.getAllMessages() == null || conversation.getAllMessages().size() == 0) {
                        sendTextMessage("你好，可以深入聊聊吗？");
                    }
                    showSmsDialog();
                    break;
                }
            }

        };
        // The input menu must be found before registerExtendMenuItem, which adds items to it, and
        // before init builds the menu.
        inputMenu = getView().findViewById(R.id.input_menu);
        registerExtendMenuItem();
        // Passing null leaves the emoji groups to the input menu's own defaults.
        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
                // Each keystroke posts BEGIN; the handler decides whether a command is actually
                // sent.
                typingHandler.sendEmptyMessage(MSG_TYPING_BEGIN);
            }

            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // The recorder view handles the press gesture; when recording finishes, sending
                // the voice clip goes through the permission check first.
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event, (voicePath, voiceTimeLength) -> MyChatListFragmentPermissionsDispatcher.sendVoiceMessageWithPermissionCheck(MyChatListFragment.this, voicePath, voiceTimeLength));
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
                sendBigExpressionMessage(emojicon.getName(), emojicon.getIdentityCode());
            }

        });
        // Pull-to-refresh comes from the message list widget; its listener is attached later in
        // setUpView.
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);

        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The executor exists only in roaming mode; loadMoreRoamingMessages checks it for null,
        // and onConversationInit uses it only when isRoaming is true.
        if(isRoaming){
            fetchQueue = Executors.newSingleThreadExecutor();
        }

        // Debounces typing notices: the first keystroke sends TypingBegin, later keystrokes within
        // 5000 ms only push back the pending END, and TypingEnd is sent 5000 ms after the last
        // keystroke.
        typingHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Both cases stop early unless typing is enabled and the chat is single, so no
                    // command goes to groups or rooms.
                    case MSG_TYPING_BEGIN: // 正在输入
                        if (!turnOnTyping)
                            return;
                        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
                            return;
                        }
                        // A pending END means a begin notice was already sent, so only the timer
                        // is reset; with no END pending, this is the first keystroke and a begin
                        // command goes out.
                        if (hasMessages(MSG_TYPING_END)) {
                            removeMessages(MSG_TYPING_END);
                        } else {
                            EMMessage msg1 = EMMessage.createSendMessage(EMMessage.Type.CMD);
                            EMCmdMessageBody body = new EMCmdMessageBody(ACTION_TYPING_BEGIN);
                            body.deliverOnlineOnly(true); //传递消息的时候是否只传递给在线用户，不会保存离线消息，默认为 false。
                            msg1.addBody(body);
                            msg1.setTo(toChatUsername);
                            EMClient.getInstance().chatManager().sendMessage(msg1);
                        }
                        // Re-arms the end timer; for example, keystrokes at 0 s and 3 s send one
                        // begin, and END fires at 8 s.
                        sendEmptyMessageDelayed(MSG_TYPING_END, TYPING_SHOW_TIME);
                        break;
                    case MSG_TYPING_END: // 停止输入
                        if (!turnOnTyping)
                            return;
                        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
                            return;
                        }
                        // Clears any queued typing messages before sending the end command, so no
                        // stray END or BEGIN is left in the queue.
                        removeCallbacksAndMessages(null);
                        EMMessage msg2 = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        EMCmdMessageBody body = new EMCmdMessageBody(ACTION_TYPING_END);
                        body.deliverOnlineOnly(true); //传递消息的时候是否只传递给在线用户，不会保存离线消息，默认为 false。
                        msg2.addBody(body);
                        msg2.setTo(toChatUsername);
                        EMClient.getInstance().chatManager().sendMessage(msg2);

                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };

        // The fixed id 276278485 gets no top buttons and no profile request, so setOtherInformView
        // and the button setters are only reached for other peers.
        if (!toChatUsername.equals("276278485")) {
            topButtons = this.getView().findViewById(R.id.message_botton);
            topButtons.setVisibility(View.VISIBLE);
            topButtons.setBackgroundColor(getResources().getColor(R.color.color_white));
            // Each button gets a minimum width of one third of the display, so the three added
            // buttons fill one row.
            int width = BasicUtils.getBasicUtils().displayWidth() / 3;
            topButtons.addView(createPhoneButton(width));
            topButtons.addView(createWechatButton(width));
            topButtons.addView(createShieldButton(width));
            topButtons.invalidate();
            // The profile result is applied later in setOtherInformView, which also sets the
            // initial button states.
            mPresenter.getUserInformByCode(toChatUsername);
        }
    }

    /**
     * Inflates one top button; the phone button is leftmost, so it shows only its right divider.
     */
    private View createPhoneButton(int width) {
        phoneButton = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.message_top_button, null);
        phoneButtonIcon = phoneButton.findViewById(R.id.top_button_icon);
        phoneButtonIcon.setImageResource(R.drawable.message_top_phone_enable);
        phoneButtontxt = phoneButton.findViewById(R.id.top_button_text);
        phoneButtontxt.setText("换电话");
        setTopButtonTextViewState(phoneButtontxt, R.color.text_color);
        phoneButton.findViewById(R.id.top_button_line_right).setVisibility(View.VISIBLE);
        phoneButton.setMinWidth(width);
        return phoneButton;
    }

    /**
     * Middle button: both dividers visible.
     */
    private View createWechatButton(int width) {
        wechatButton = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.message_top_button, null);
        wechatButtonIcon = wechatButton.findViewById(R.id.top_button_icon);
        wechatButtonIcon.setImageResource(R.drawable.message_top_wechat_enable);
        wechatButtontxt = wechatButton.findViewById(R.id.top_button_text);
        wechatButtontxt.setText("换微信");
        setTopButtonTextViewState(wechatButtontxt, R.color.text_color);
        wechatButton.findViewById(R.id.top_button_line_left).setVisibility(View.VISIBLE);
        wechatButton.findViewById(R.id.top_button_line_right).setVisibility(View.VISIBLE);
        wechatButton.setMinWidth(width);
        return wechatButton;
    }

    /**
     * Same inflated layout as the other top buttons, with the BP icon and label.
     */
    private View createSendBpButton(int width) {
        sendBpButton = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.message_top_button, null);
        sendBpButtonIcon = sendBpButton.findViewById(R.id.top_button_icon);
        sendBpButtonIcon.setImageResource(R.drawable.message_top_bp_enable);
        sendBpButtontxt = sendBpButton.findViewById(R.id.top_button_text);
        sendBpButtontxt.setText("发BP");
        setTopButtonTextViewState(sendBpButtontxt, R.color.text_color);
        sendBpButton.findViewById(R.id.top_button_line_left).setVisibility(View.VISIBLE);
        sendBpButton.findViewById(R.id.top_button_line_right).setVisibility(View.VISIBLE);
        sendBpButton.setMinWidth(width);
        return sendBpButton;
    }

    /**
     * Rightmost button: only the left divider shows; the click behaviour is set later by
     * setShieldClick.
     */
    private View createShieldButton(int width) {
        shieldButton = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.message_top_button, null);
        shieldButtonIcon = shieldButton.findViewById(R.id.top_button_icon);
        shieldButtonIcon.setImageResource(R.drawable.message_top_shield_enable);
        shieldButtontxt = shieldButton.findViewById(R.id.top_button_text);
        shieldButtontxt.setText("屏蔽ta");
        setTopButtonTextViewState(shieldButtontxt, R.color.text_color);
        shieldButton.findViewById(R.id.top_button_line_left).setVisibility(View.VISIBLE);
        shieldButton.setMinWidth(width);
        return shieldButton;
    }


    /**
     * handle the result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results send the file recorded in outputImagepath; picker results send the file
        // path behind the first returned Uri.
        if (resultCode == Activity.RESULT_OK || requestCode == -1) {
            if (requestCode == REQUEST_CODE_TAKE) { // capture new image
                if (outputImagepath != null && outputImagepath.exists()) {
                    sendImageMessage(outputImagepath.getAbsolutePath());
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE) {
                if (data == null) {
                    return;
                }
                // The picker is limited to one image in showPhoto, so only the first entry is
                // used.
                List<Uri> list = Matisse.obtainResult(data);
                Uri uri = list.get(0);
                sendImageMessage(getPath(uri));
            }
        }
    }
    /**
     * Sets the title and group/room listeners, opens the conversation, then processes the one-shot
     * argument extras (forwarded message, welcome, work notice, prefilled text, hint, job info),
     * each of which sends a message.
     */
    @Override
    protected void setUpView() {
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            // 单聊
            if (EaseUserUtils.getUserInfo(toChatUsername) != null) {
                EaseUser easeUser = EaseUserUtils.getUserInfo(toChatUsername);
                if (easeUser != null)
                    titleBar.setTitle(easeUser.getNickname());
            }
            // Single chat: the title comes from EaseUI's user cache, and is left unchanged when no
            // user is cached.
            titleBar.setRightImageResource(R.drawable.ease_mm_title_remove);
        } else {
            titleBar.setRightImageResource(R.drawable.ease_to_group_details_normal);
            if (chatType == EaseConstant.CHATTYPE_GROUP) {
                // 群
                EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
                // if group is existed
                if (group != null)
                    titleBar.setTitle(group.getGroupName());
                // Group listener is removed in onDestroyView.
                groupListener = new GroupListener();
                EMClient.getInstance().groupManager().addGroupChangeListener(groupListener);
            } else {
                // 聊天室
                chatRoomListener = new ChatRoomListener();
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
                // Chat rooms must be joined first; their conversation and list are initialised in
                // the join success callback instead of below.
                onChatRoomViewCreation();

            }
        }
        // For single and group chats the conversation must exist before the list is bound, because
        // onMessageListInit and later sends rely on it.
        if (chatType != EaseConstant.CHATTYPE_CHATROOM) {
            onConversationInit();
            onMessageListInit();

        }
        // Registered after the conversation is set for non-room chats, since the refresh loads
        // read it.
        setRefreshLayoutListener();
        //show forward message if the message is not null
        String forward_msg_id = requireArguments().getString("forward_msg_id");
        if (forward_msg_id != null) {
            // 发送要转发的消息
            forwardMessage(forward_msg_id);
        }
        createDefaultMessage();
        // qmp_work only handles getcontact, which places a notice into the fixed-id conversation
        // through createWorkMessage.
        if (fragmentArgs.containsKey("qmp_work")) {
            String work_type = fragmentArgs.getString("qmp_work");
            switch (work_type){
                case "getcontact":
                    createWorkMessage("委托已成功，稍后会短信发送联系方式，也可以到[我的/工作台]中查看");
                    break;
            }
        }
        // Prefilled text is sent immediately as a normal text message, and is @-routed if it
        // contains a mention.
        String user_text = requireArguments().getString("user_text");
        if (!TextUtils.isEmpty(user_text)) {
            sendTextMessage(user_text);
        }

        String user_hint = requireArguments().getString("user_hint");
        if (!TextUtils.isEmpty(user_hint)) {
            // The two-argument sendTextMessage only builds the message with type hint; sending is
            // done on the next line.
            EMMessage emMessage = sendTextMessage(user_hint,"hint");
            sendMessage(emMessage);
        }

        // Job info is serialized to JSON and sent as a recruitment message; as with cards, a JSON
        // error drops the attribute but still sends.
        RecruitDetailResponseBean jobInfo = (RecruitDetailResponseBean) requireArguments().getSerializable("jobInfo");
        if (jobInfo != null) {
            EMMessage emMessage = EMMessage.createTxtSendMessage("职位信息", toChatUsername);
            try {
                emMessage.setAttribute("jobInfo", new JSONObject(GsonUtils.beanToJson(jobInfo)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            emMessage.setAttribute("type", "recruitment");
            sendMessage(emMessage);
        }
    }

    /**
     * 转发消息
     *
     * @param forward_msg_id
     */
    protected void forwardMessage(String forward_msg_id) {
        // Looks the source message up by id and re-sends its content into this conversation; only
        // text and image types are handled, and other types send nothing.
        EMMessage forward_msg = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
        EMMessage.Type type = forward_msg.getType();
        switch (type) {
            case TXT:
                // 获取消息内容，发送消息
                String content = ((EMTextMessageBody) forward_msg.getBody()).getMessage();
                if (forward_msg.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false))
                    sendBigExpressionMessage(content, forward_msg.getStringAttribute(EaseConstant.MESSAGE_ATTR_EXPRESSION_ID, null));
                else
                    sendTextMessage(content);
                break;
            case IMAGE:
                // 发送图片
                String filePath = ((EMImageMessageBody) forward_msg.getBody()).getLocalUrl();
                // An image without a local path is skipped; if the full image file is gone, the
                // thumbnail path is sent instead.
                if (filePath != null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        // 不存在大图发送缩略图
                        filePath = ((EMImageMessageBody) forward_msg.getBody()).thumbnailLocalPath();
                    }
                    sendImageMessage(filePath);
                }
                break;
            default:
                break;
        }

        // When the source message came from a chat room, that room is left after the content has
        // been resent.
        if (forward_msg.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(forward_msg.getTo());
        }
    }

    /**
     * 设置滑动刷新事件
     */
    protected void setRefreshLayoutListener() {
        // Waits 600 ms after the pull gesture, then loads from the local database or, in roaming
        // mode, from the server.
        swipeRefreshLayout.setOnRefreshListener(() -> handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isRoaming) {
                    loadMoreLocalMessage();
                } else {
                    loadMoreRoamingMessages();
                }

            }
        }, 600));
    }

    /**
     * 加载本地更多消息
     */
    final void loadMoreLocalMessage() {
        // Loads one more page only when the list is scrolled to the top, no load is running and
        // earlier pages may remain; otherwise the no-more-messages toast is shown.
        if (listView.getFirstVisiblePosition() == 0 && !isloading && haveMoreData) {
            List<EMMessage> messages = null;
            // Loads older messages than the first one in memory; an empty id is passed when
            // nothing is loaded yet.
            try {
                // 获取更多消息
                messages = conversation.loadMoreMsgFromDB(
                        conversation.getAllMessages().size() == 0 ? "" : conversation.getAllMessages().get(0).getMsgId(), pagesize);
            } catch (Exception e1) {
                // On a load error the spinner is stopped and state is left unchanged.
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            // Keeps the view at the row that was on top before; for example, 20 new rows seek to
            // index 19, the last of the inserted page.
            if (messages.size() > 0) {
                messageList.refreshSeekTo(messages.size() - 1);
                // A short page marks the end; with pagesize 20, a page of 7 loads those 7 and sets
                // haveMoreData to false.
                if (messages.size() != pagesize) {
                    haveMoreData = false;
                }
            } else {
                haveMoreData = false;
            }

            isloading = false;

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
        }
        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * 加载在线更多消息
     */
    final void loadMoreRoamingMessages() {
        // Server-side paging: when nothing more is known to exist, it only shows the toast and
        // stops the spinner.
        if (!haveMoreData) {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Without an executor (isRoaming was false in initView) nothing is fetched and the spinner
        // is left running.
        if (fetchQueue != null) {
            fetchQueue.execute(() -> {
                try {
                    // 空的就传“”
                    List<EMMessage> messages = conversation.getAllMessages();
                    // Fetches pagesize messages older than the oldest in memory into the SDK's
                    // store, with an empty id when the conversation is empty.
                    EMClient.getInstance().chatManager().fetchHistoryMessages(toChatUsername,
                            EaseCommonUtils.getConversationType(chatType), pagesize,
                            (messages != null && messages.size() > 0) ? messages.get(0).getMsgId() : "");

                } catch (HyphenateException e) {
                    e.printStackTrace();

                } finally {
                    // The finally block runs the local load even after a fetch error, so the
                    // spinner is always stopped; the activity may be gone after the async fetch,
                    // hence the null check.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> loadMoreLocalMessage());
                    }
                }
            });
        }
    }


    /**
     * 注册消息菜单
     */
    protected void registerExtendMenuItem() {
        //extend menu items
        for (int i = 0; i < itemStrings.length; i++) {
            // Registers each label, icon and id triple from the parallel arrays with the shared
            // click listener.
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }
    }

    /**
     * 发送文本消息
     *
     * @param content message content
     */
    protected void sendTextMessage(String content) {
        // Text with an @mention goes through sendAtMessage, which sends only in group chats; in
        // any other chat type such text is dropped.
        if (EaseAtMessageHelper.get().containsAtUsername(content)) {
            sendAtMessage(content);
        } else {
            EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
            sendMessage(message);
        }
    }
    /**
     * 创建带类型的文本消息
     *
     * @param content message content
     */
    protected EMMessage sendTextMessage(String content, String type) {
        // Builds a text message tagged with a type attribute but does not send it, so callers can
        // add attributes first.
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        message.setAttribute("type",type);
        return message;
    }

    /**
     * send @ message, only support group chat message
     *
     * @param content
     */
    private void sendAtMessage(String content) {
        // Mentions are only sent in group chats; in any other chat type the call returns without
        // sending anything.
        if (chatType != EaseConstant.CHATTYPE_GROUP) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
        // Only the group owner can use @all; otherwise the mentioned usernames are attached as a
        // JSON array.
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())
                && EaseAtMessageHelper.get().containsAtAll(content)) {
            message.setAttribute(EaseConstant.MESSAGE_ATTR_AT_MSG, EaseConstant.MESSAGE_ATTR_VALUE_AT_MSG_ALL);
        } else {
            message.setAttribute(EaseConstant.MESSAGE_ATTR_AT_MSG,
                    EaseAtMessageHelper.get().atListToJsonArray(EaseAtMessageHelper.get().getAtMessageUsernames(content)));
        }

        sendMessage(message);
    }

    /**
     * 发送图片消息
     *
     * @param imagePath
     */
    protected void sendImageMessage(String imagePath) {
        // The false argument is passed to the SDK's image-message factory, then the message goes
        // through sendMessage like any other.
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toChatUsername);
        sendMessage(message);
    }

    /**
     * 发送语音消息
     *
     * @param filePath
     * @param length
     */
    protected void sendVoiceMessage(String filePath, int length) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, toChatUsername);
        sendMessage(message);
    }



    /**
     * send big expression message
     *
     * @param name
     * @param identityCode
     */
    protected void sendBigExpressionMessage(String name, String identityCode) {
        // EaseUI builds the expression message from the emoji name and identity code.
        EMMessage message = EaseCommonUtils.createExpressionMessage(toChatUsername, name, identityCode);
        sendMessage(message);
    }


    /**
     * Joins the chat room behind a progress dialog; success initialises the conversation and list
     * on the UI thread, and failure closes the activity.
     */
    protected void onChatRoomViewCreation() {
        final ProgressDialog pd = ProgressDialog.show(getActivity(), "", "Joining......");
        // The callback may arrive off the main thread, so both paths hop to the UI thread before
        // touching views.
        EMClient.getInstance().chatroomManager().joinChatRoom(toChatUsername, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(final EMChatRoom value) {
                getActivity().runOnUiThread(() -> {
                    // Ignores a join result for another room or one that arrives after the
                    // activity started finishing.
                    if (!getActivity().isFinishing() && toChatUsername.equals(value.getId())) {
                        pd.dismiss();
                        // The return value is not used; the call only asks the manager for the
                        // joined room.
                        EMClient.getInstance().chatroomManager().getChatRoom(toChatUsername);
                        onConversationInit();
                        onMessageListInit();
                        kickedForOfflineLayout.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(final int error, String errorMsg) {
                // The dismiss runs on the UI thread, while finish is called directly from the
                // callback.
                getActivity().runOnUiThread(() -> pd.dismiss());

                getActivity().finish();
            }
        });
    }

    /**
     * Opens or creates the conversation, marks it read and makes sure at least one page of history
     * is in memory, from the database or (roaming) after a server fetch.
     */
    protected void onConversationInit() {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        // With no conversation, the read marking and history load are skipped.
        if(conversation==null)
            return;
        // Opening the chat counts as reading everything in it.
        conversation.markAllMessagesAsRead();
        if (!isRoaming) {
            final List<EMMessage> msgs = conversation.getAllMessages();
            int msgCount = msgs != null ? msgs.size() : 0;
            // Fills up to one page: with 5 messages in memory, 100 stored and pagesize 20, it
            // loads 15 older ones before the first loaded id.
            if (msgCount < conversation.getAllMsgCount() && msgCount < pagesize) {
                String msgId = null;
                if (msgs != null && msgs.size() > 0) {
                    msgId = msgs.get(0).getMsgId();
                }
                conversation.loadMoreMsgFromDB(msgId, pagesize - msgCount);
            }
        } else {
            // Roaming mode fetches the latest page from the server first, then applies the same
            // fill rule on the executor thread.
            fetchQueue.execute(() -> {
                try {
                    // An empty start id fetches from the newest message.
                    EMClient.getInstance().chatManager().fetchHistoryMessages(toChatUsername, EaseCommonUtils.getConversationType(chatType), pagesize, "");
                    final List<EMMessage> msgs = conversation.getAllMessages();
                    int msgCount = msgs != null ? msgs.size() : 0;
                    if (msgCount < conversation.getAllMsgCount() && msgCount < pagesize) {
                        String msgId = null;
                        if (msgs != null && msgs.size() > 0) {
                            msgId = msgs.get(0).getMsgId();
                        }
                        conversation.loadMoreMsgFromDB(msgId, pagesize - msgCount);
                    }
                    // Scrolls to the newest message once history is in place.
                    messageList.refreshSelectLast();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Binds the list to this conversation with the app's custom row provider, which receives
     * isAnonymous, and then sets click handling.
     */
    protected void onMessageListInit() {

        messageList.init(toChatUsername, chatType, new CustomChatRowProvider(isAnonymous));
        //设置list item里的控件的点击事件
        setListItemClickListener();
        // Touching the list hides the keyboard and extend menu; returning false lets the list
        // still scroll.
        messageList.getListView().setOnTouchListener((v, event) -> {
            hideKeyboard();
            inputMenu.hideExtendMenuContainer();
            return false;
        });
        // Set last, after init and listeners, so refresh calls only run against a bound list.
        isMessageListInited = true;
    }

    /**
     * Routes taps on message rows: contact-exchange requests, copy and dial actions, BP PDFs,
     * avatars, resends and SMS tips.
     */
    protected void setListItemClickListener() {
        messageList.setItemClickListener(new CustomMessageListItemClickListener() {
            // Exchanged-contact rows show the peer's phone or WeChat id from the loaded profile,
            // not from the message; before the profile loads, the text is left as is.
            @Override
            public void setTextValue(EMMessage message, TextView view) {
                if (userInfrom != null) {
                    String type = message.getStringAttribute("type", "");
                    if (type.equals("exphone2")) {
                        view.setText(userInfrom.getBindPhone());
                    } else if (type.equals("exwechat2")) {
                        view.setText(userInfrom.getWechat());
                    }
                }
            }

            @Override
            public void onLeftViewClick(EMMessage message, String text) {
                String type = message.getStringAttribute("type", "");
                // On a pending phone or WeChat request the left button passes 2 to the presenter,
                // the value updateHandleMessage answers with a refusal message; on an accepted
                // phone row it copies the number.
                if (type.equals("exphone1") || type.equals("exwechat1")) {
                    mPresenter.handleContactRequest(message, 2);
                } else if (type.equals("exphone2")) {
                    SocialUtils.getSocialUtils().copyText(text);
                }

                // Any tap on an unacked single-chat row also sends a read receipt to its sender.
                if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRightViewClick(EMMessage message, String text) {
                String type = message.getStringAttribute("type", "");
                // On a pending request the right button passes 3, the value updateHandleMessage
                // treats as acceptance; on exchanged rows it dials the number or copies the WeChat
                // id.
                if (type.equals("exphone1") || type.equals("exwechat1")) {
                    mPresenter.handleContactRequest(message, 3);

                } else if (type.equals("exphone2")) {
                    SocialUtils.getSocialUtils().call(getContext(), text);
                } else if (type.equals("exwechat2")) {
                    SocialUtils.getSocialUtils().copyText(text);
                    // The WeChat app is opened only if it is installed; the id was already copied
                    // to the clipboard.
                    boolean installed = WeChatUtils.getWechatUtils().initApi(getContext()).isWXAppInstalled();
                    if (installed) {
                        WeChatUtils.getWechatUtils().initApi(getContext()).openWXApp();
                    } else {
                        showToast("未安装微信");
                    }

                } else if (type.equals("sendbp")) {
                    // A sent-BP row opens the PDF viewer with the bpurl and bpname attributes.
                    Intent intent = new Intent(getContext(), PdfActivity.class);
                    intent.putExtra("pdf_url", message.getStringAttribute("bpurl", ""));
                    intent.putExtra("pdf_title", message.getStringAttribute("bpname", ""));
                    intent.putExtra("pdf_detail", message.getStringAttribute("bpurl", ""));
                    startActivity(intent);
                }

                if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                // Peer avatar: the fixed id shows a toast, anonymous chats do nothing, otherwise
                // it opens the person page when a person id exists, else the user page by union
                // id.
                if (username.equals(toChatUsername)) {
                    //对方头像点击
                    if (toChatUsername.equals("276278485")) {
                        showToast("客服暂不支持跳转");
                        return;
                    }
                    // Anonymous chats never open the peer's profile.
                    if (isAnonymous)
                        return;
                    Intent intent;

                    // Without a loaded profile there is nothing to open, so a toast asks the user
                    // to re-enter the screen.
                    if (userInfrom != null) {
                        if (!TextUtils.isEmpty(userInfrom.getPersonId())) {
                            intent = new Intent(getContext(), PersonDetailActivity.class);
                            intent.putExtra("detail", userInfrom.getPersonId());
                        } else {
                            intent = new Intent(getContext(), UserInformActivity.class);
                            intent.putExtra("card_unionids_intent", userInfrom.getUnionid());
                        }
                        startActivity(intent);
                    } else {
                        showToast("数据异常 请重新进入该界面");
                        return;
                    }
                } else {
                    //自己头像点击
                    if (toChatUsername.equals("276278485"))
                        return;
                    // Own avatar: uses the locally stored person id, falling back to the stored
                    // WeChat union id.
                    String personModelId = SPrefUtils.loadPersonId(getContext());
                    Intent intent;
                    if (!TextUtils.isEmpty(personModelId)) {
                        intent = new Intent(getContext(), PersonDetailActivity.class);
                        intent.putExtra("detail", personModelId);
                    } else {
                        intent = new Intent(getContext(), UserInformActivity.class);
                        intent.putExtra("card_unionids_intent", SPrefUtils.loadWechatUnionId(getContext()));
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
            }

            @Override
            public boolean onResendClick(final EMMessage message) {
                new EaseAlertDialog(getContext(), R.string.resend, R.string.confirm_resend, null, (confirmed, bundle) -> {
                    if (!confirmed) {
                        return;
                    }

                    // Resetting the status to CREATE lets the same message object go through
                    // sendMessage again after confirmation.
                    message.setStatus(EMMessage.Status.CREATE);

                    sendMessage(message);
                }, true).show();
                return true;
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {


            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                // 消息框点击事件不做处理，返回 false
                return false;
            }

            @Override
            public void onMessageInProgress(EMMessage message) {
                // Messages still in progress get the shared callback, so their status changes
                // refresh the list.
                message.setMessageStatusCallback(messageStatusCallback);
            }

            @Override
            public void onReceivedViewUpdate(EMMessage msg) {
                // Clears first_received and stores the change, so the row's first-arrival state is
                // handled once.
                msg.setAttribute("first_received", false);
                conversation.updateMessage(msg);
                if (isMessageListInited)
                    messageList.refresh();
            }

            @Override
            public void onTipClick(EMMessage message) {
                // Only the exact SMS-notice tip text opens the paid SMS dialog.
                if (TextUtils.equals(((EMTextMessageBody) message.getBody()).getMessage(), "对方可能没有看到  短信通知")) {
                    showSmsDialog();
                }
            }
        });
    }

    /**
     * Confirmation dialog for the paid SMS reminder; confirming calls the presenter's payment and
     * closes the dialog.
     */
    private void showSmsDialog() {
        new MaterialDialog.Builder(getContext())
                .title("短信")
                .titleGravity(GravityEnum.CENTER)
                .content("想让对方尽快回复？\n支付1\u00a5享受短信通知服务")
                .contentGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.text_level_1)
                .titleColorRes(R.color.text_level_1)
                .positiveColorRes(R.color.text_color)
                .positiveText("确定并支付")
                .onPositive((dialog1, action) -> {
                    mPresenter.smsPayService();
                    dialog1.dismiss();
                })
                .negativeColorRes(R.color.text_level_3)
                .negativeText("取消")
                .onNegative((dialog1, action) -> {
                    dialog1.dismiss();
                })
                .show();
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {
        // Hides the keyboard only when the window is not already in hidden mode and some view
        // holds focus, since the token comes from that view.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Common send path: sets the chat type, stamps own and peer avatar and nickname, attaches the
     * status callback, sends, and scrolls to the new message.
     */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        // Single chat is left at the message's default chat type; only group and room are set
        // explicitly.
        if (chatType == EaseConstant.CHATTYPE_GROUP)
            message.setChatType(EMMessage.ChatType.GroupChat);
        else if (chatType == EaseConstant.CHATTYPE_CHATROOM)
            message.setChatType(EMMessage.ChatType.ChatRoom);
        // Own avatar and nickname come from local storage on every send.
        message.setAttribute("userAvatar", SPrefUtils.loadUserAvatar(getContext()));
        message.setAttribute("userNick", SPrefUtils.loadUserNickName(getContext()));
        // Peer avatar and nickname are copied from the fragment arguments, so they stay as passed
        // when the chat was opened.
        message.setAttribute("otherAvatar", requireArguments().getString("userAvatar"));
        message.setAttribute("otherNick", requireArguments().getString("userNick"));
        // The shared callback refreshes rows as status changes; the resend and in-progress paths
        // attach it too.
        message.setMessageStatusCallback(messageStatusCallback);
        // send message
        EMClient.getInstance().chatManager().sendMessage(message);
        // Before the list is bound (for example, while a chat room is still joining) the message
        // is sent without a refresh.
        if (isMessageListInited)
            messageList.refreshSelectLast();
    }

    /**
     * Shared status callback: every state change refreshes the list once it is bound.
     */
    protected EMCallBack messageStatusCallback = new EMCallBack() {

        @Override
        public void onSuccess() {
            if (isMessageListInited)
                messageList.refresh();
        }

        @Override
        public void onError(int code, String error) {
            if (isMessageListInited)
                messageList.refresh();
            // Error code 210 additionally appends a local tip row to the conversation.
            if (code == 210) {
                appendTipMessage("对方拒接接收您的消息");
            }
        }

        @Override
        public void onProgress(int progress, String status) {
            if (isMessageListInited)
                messageList.refresh();
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A conversation that ended with no messages is deleted when the fragment is destroyed.
        if (conversation != null && conversation.getAllMessages().size() == 0)
            deleteChat();
    }

    /**
     * The true argument asks the SDK to delete the stored messages along with the conversation.
     */
    private void deleteChat() {
        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
    }

    /**
     * For the fixed-id conversation only, injects the welcome text as an incoming message when
     * this is the first login or show_welcome is set.
     */
    private void createDefaultMessage() {
        if (conversation != null && conversation.conversationId().equals("276278485")) {
            // The first-login flag is cleared below, so the first-login path shows the welcome
            // once; show_welcome can trigger it again.
            boolean isLoginFirst = SPrefUtils.isLoginFirst(getContext());
            boolean showWelcome = requireArguments() != null && requireArguments().getBoolean("show_welcome", false);

            // Either condition suffices; the flag is removed in both cases.
            if (isLoginFirst||showWelcome) {
                SPrefUtils.removeIsLoginFirst(getContext());
                EMMessage emMessage = EMMessage.createTxtSendMessage(welcome, "276278485");
                emMessage.setChatType(EMMessage.ChatType.Chat);
                // Direction RECEIVE with from set to the fixed id makes the row render as the
                // peer's message, addressed to the stored user code.
                emMessage.setDirection(EMMessage.Direct.RECEIVE);
                emMessage.setFrom("276278485");
                emMessage.setTo(SPrefUtils.loadUserCode(getContext()));
                emMessage.setAttribute("userAvatar", "http://img1.cdn.example/wximg/c2d170bf6d96bd817a9557bc13be9870.jpg");
                emMessage.setAttribute("userNick", "官方客服");
                // The message is passed to the SDK's sendMessage without the shared callback or
                // the sendMessage attribute stamping.
                EMClient.getInstance().chatManager().sendMessage(emMessage);
                if (isMessageListInited)
                    messageList.refreshSelectLast();
            }


        }

    }

    private void createWorkMessage(String msg) {
        // Notices are only placed in the fixed-id conversation; for any other peer this returns at
        // once.
        if (!conversation.conversationId().equals("276278485"))
            return;
        EMMessage emMessage = EMMessage.createTxtSendMessage(msg, "276278485");
        emMessage.setChatType(EMMessage.ChatType.Chat);
        emMessage.setDirection(EMMessage.Direct.RECEIVE);
        emMessage.setFrom("276278485");
        emMessage.setTo(SPrefUtils.loadUserCode(getContext()));
        emMessage.setAttribute("userAvatar", "http://img1.cdn.example/wximg/c2d170bf6d96bd817a9557bc13be9870.jpg");
        emMessage.setAttribute("userNick", "官方客服");
        EMClient.getInstance().chatManager().sendMessage(emMessage);
        if (isMessageListInited)
            messageList.refreshSelectLast();
    }


    /**
     * chat room listener
     */
    class ChatRoomListener extends EaseChatRoomListener {

        /**
         * Leaves the screen when the room being shown is destroyed.
         */
        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
            getActivity().runOnUiThread(() -> {
                if (roomId.equals(toChatUsername)) {
                    Toast.makeText(getActivity(), R.string.the_current_chat_room_destroyed, Toast.LENGTH_LONG).show();
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
            getActivity().runOnUiThread(() -> {
                if (roomId.equals(toChatUsername)) {
                    // Reason 0 closes the screen; any other reason keeps it open with the
                    // tap-to-rejoin banner.
                    if (reason == 0) {
                        Toast.makeText(getActivity(), R.string.quiting_the_chat_room, Toast.LENGTH_LONG).show();
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    } else {

                        Toast.makeText(getActivity(), "User be kicked for offline", Toast.LENGTH_SHORT).show();
                        kickedForOfflineLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        /**
         * Join and exit toasts are shown only for the current room.
         */
        @Override
        public void onMemberJoined(String roomId, String participant) {
            if (roomId.equals(toChatUsername)) {
                getActivity().runOnUiThread(() -> {
                    Toast.makeText(getActivity(), "member join:" + participant, Toast.LENGTH_LONG).show();
                });
            }
        }

        @Override
        public void onMemberExited(String roomId, String roomName, String participant) {
            if (roomId.equals(toChatUsername)) {
                getActivity().runOnUiThread(() -> {
                    Toast.makeText(getActivity(), "member exit:" + participant, Toast.LENGTH_LONG).show();
                });
            }
        }

        @Override
        public void onAllMemberMuteStateChanged(String chatRoomId, boolean isAllMuted) {

        }

        @Override
        public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {

        }

        @Override
        public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {

        }
    }


    /**
     * Group listener: closes the chat when the user is removed from the current group or when that
     * group is destroyed.
     */
    class GroupListener extends EaseGroupListener {

        /**
         * Only events for the group on screen close the activity.
         */
        @Override
        public void onUserRemoved(final String groupId, String groupName) {
            getActivity().runOnUiThread(() -> {
                if (toChatUsername.equals(groupId)) {
                    Toast.makeText(getActivity(), R.string.you_are_group, Toast.LENGTH_LONG).show();
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public void onGroupDestroyed(final String groupId, String groupName) {
            // prompt group is destroyed and if user is in the destroyed group chatting view, he will be kicked out of chat page
            getActivity().runOnUiThread(() -> {
                if (toChatUsername.equals(groupId)) {
                    Toast.makeText(getActivity(), R.string.the_current_group_destroyed, Toast.LENGTH_LONG).show();
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public void onAllMemberMuteStateChanged(String chatRoomId, boolean isAllMuted) {

        }

        @Override
        public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {

        }

        @Override
        public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if(mPresenter==null){
        }
    }

    /**
     * Opens the image picker for a single image, without in-picker capture; the result arrives in
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    void showPhoto() {
        Matisse.from(getActivity())
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(false)
                .captureStrategy(
                        new CaptureStrategy(true, "com.brisatia.qmppro.fileprovider"))
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher, which runs the pending takePhoto,
        // showPhoto or voice send when permission was granted.
        MyChatListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Starts the camera with an output file under external storage; the result arrives under
     * REQUEST_CODE_TAKE and is checked against outputImagepath.
     */
    void takePhoto() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // indicate image type and Uri
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        // Names the file from the time down to the second, so two captures within one second reuse
        // the same name.
        String picFileFullName = simpleDateFormat.format(new Date());
        outputImagepath = new File(Environment.getExternalStorageDirectory(), picFileFullName + ".jpg");
        // Below API 24 a file Uri can be passed to the camera app; from 24 on, a MediaStore
        // content Uri is inserted and passed instead, since exposing file Uris throws there.
        if (Build.VERSION.SDK_INT < 24) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputImagepath));
        } else {
            // The DATA column ties the MediaStore row to the same path that onActivityResult
            // checks.
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, outputImagepath.getAbsolutePath());
            Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(cameraIntent, REQUEST_CODE_TAKE);
    }

    /**
     * Resolves a picked content Uri to a file path by reading the DATA column of its first row.
     */
    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(uri, projection, null, null, null);
        int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String img_path = cursor.getString(actual_image_column_index);
        return img_path;
    }

    /**
     * The host supplies the title and right-hand views; setOtherInformView writes into them, so
     * this must be called before the profile result arrives.
     */
    public void setNavBarText(TextView mTitle, TextView mTitle2, TextView mRightText) {
        title = mTitle;
        title2 = mTitle2;
        rigthText = mRightText;
    }




    /**
     * The only place mPresenter is assigned; initView and onResume use it, so this must have been
     * called before they run.
     */
    @Override
    public void setPresenter(MessageContract.ChatListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries order status on every resume.
        mPresenter.orderStatusQuery();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes only the listeners that were created, which depends on the chat type; the
        // message listener is removed last.
        if (groupListener != null)
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener);
        if (chatRoomListener != null)
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomListener);
        if(chatMessageListener==null)
            return;
        EMClient.getInstance().chatManager().removeMessageListener(chatMessageListener);
    }

    /**
     * 监听：来自该对话的新消息（来自联系人或陌生人）
     */
    private EMMessageListener chatMessageListener = new EMMessageListener() {
        //收到消息
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Group and room messages are keyed by their recipient (the group or room id),
            // single-chat messages by their sender.
            for (EMMessage message : messages) {
                String username = (message.getChatType() == EMMessage.ChatType.GroupChat ||
                        message.getChatType() == EMMessage.ChatType.ChatRoom) ?
                        message.getTo() : message.getFrom();
                //属于当前会话的消息：刷新并设置已读
                if (username.equals(toChatUsername)) {
                    // Messages for this conversation refresh the list and are marked read straight
                    // away.
                    messageList.refreshSelectLast();
                    //设置已读
                    conversation.markMessageAsRead(message.getMsgId());
                }
                else if(message.getTo().equals(toChatUsername)||message.conversationId().equals(toChatUsername)){
                    // Also covers messages whose recipient or conversation id is this chat, such
                    // as those not matched by the sender rule.
                    messageList.refreshSelectLast();
                    //设置已读
                    conversation.markMessageAsRead(message.getMsgId());
                }
                //声音和震动提示有新消息
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
        }

        //收到透传消息
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // Command bodies carry typing actions; the title is changed on the UI thread because
            // the title bar is a view.
            for (EMMessage message : messages) {
                EMCmdMessageBody body = (EMCmdMessageBody) message.getBody();
                getActivity().runOnUiThread(() -> {
                    if (ACTION_TYPING_BEGIN.equals(body.action())) {
                        titleBar.setTitle(getString(R.string.alert_during_typing));
                    } else if (ACTION_TYPING_END.equals(body.action())) {
                        // On typing end the title is reset to the raw conversation id.
                        titleBar.setTitle(toChatUsername);
                    }
                });
            }
        }

        //收到消息的已读回执
        @Override
        public void onMessageRead(List<EMMessage> messages) {
            // Read receipts, delivery acks, recalls and changes only redraw the list once it is
            // bound.
            if (isMessageListInited)
                messageList.refresh();
        }

        //收到消息的发送回执
        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            if (isMessageListInited)
                messageList.refresh();
        }

        //消息被撤回
        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            if (isMessageListInited)
                messageList.refresh();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            if (isMessageListInited)
                messageList.refresh();

        }
    };

    /**
     * 返回数据设置信息
     *
     * @param getUserInfromByUsercodeResponse p
     */
    @Override
    public void setOtherInformView(GetUserInfromByUsercodeResponse getUserInfromByUsercodeResponse) {
        // Stores the profile, sets the title and right-hand link, then sets the shield, phone and
        // WeChat buttons from the friend and apply states.
        userInfrom = getUserInfromByUsercodeResponse;
        // Anonymous chats keep their existing title.
        if (!isAnonymous)
            title.setText(userInfrom.getNickname());
        // A profile whose nickname contains the official-service label gets no profile link.
        if (!userInfrom.getNickname().contains("官方客服")) {
            if (!TextUtils.isEmpty(userInfrom.getPersonId()) && !isAnonymous) {
                rigthText.setVisibility(View.VISIBLE);
                // Maps isFriend "1", "2" and "3" to 0, 1 and 2; any other value leaves -1, which
                // takes the default branch.
                int ex = -1;
                switch (userInfrom.getIsFriend()){
                    case "1":
                        ex=0;
                        break;
                    case "2":
                        ex=1;
                        break;
                    case "3":
                        ex=2;
                        break;
                }
                // Cases 0 to 2 show the card-page link, which also tags the launch as coming from
                // chat; -1 shows the plain home-page link.
                switch (ex) {
                    case 0:
                    case 1:
                    case 2:
                        rigthText.setText("查看名片主页");
                        rigthText.setTextColor(getResources().getColor(R.color.text_color));
                        rigthText.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), PersonDetailActivity.class);
                            intent.putExtra("detail", userInfrom.getPersonId());
                            intent.putExtra("intent_detail_person_from", "intent_detail_person_from_chat");
                            startActivity(intent);
                        });
                        break;
                    default:
                        rigthText.setText("ta的主页");
                        rigthText.setTextColor(getResources().getColor(R.color.text_color));
                        rigthText.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), PersonDetailActivity.class);
                            intent.putExtra("detail", userInfrom.getPersonId());
                            startActivity(intent);
                        });
                }
            }
        }
        // The shield state comes from the SDK blacklist, not from the profile.
        setShieldClick();
        // isFriend "1" or "3" forces the phone button to the exchanged state "3"; otherwise the
        // user's own phone apply status decides, for example isFriend "2" uses
        // getSelfApply().getPhoneStatus().
        setPhoneClick(!userInfrom.getIsFriend().equals("1") && !userInfrom.getIsFriend().equals("3") ? userInfrom.getSelfApply().getPhoneStatus() : "3");
        // Mirror rule for WeChat: isFriend "2" or "3" forces "3", otherwise the WeChat apply
        // status is used.
        setWechatClick(!userInfrom.getIsFriend().equals("2") && !userInfrom.getIsFriend().equals("3") ? userInfrom.getSelfApply().getWechatStatus() : "3");
        messageList.refresh();
    }

    @Override
    public void updateContactRequestView(String msgId, int type) {

        // Type 1 is phone and 2 is WeChat: the button goes to in-progress, a request message
        // carrying the server id as aid is sent, and a local tip row is added.
        if (type == 1) {
            setPhoneClick("1");
            EMMessage message = sendTextMessage("交换手机号", "exphone1");
            message.setAttribute("aid", msgId);
            sendMessage(message);
            appendTipMessage("如长时间未收到回应，可以试试委托联系");
        } else if (type == 2) {
            setWechatClick("1");
            EMMessage message = sendTextMessage("交换微信号", "exwechat1");
            message.setAttribute("aid", msgId);
            sendMessage(message);
            appendTipMessage("如长时间未收到回应，可以试试委托联系");
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateHandleMessage(EMMessage message, int isOk) {
        // Stores the decision in the ok attribute and persists it, so the request row redraws in
        // its final state.
        message.setAttribute("ok", isOk);
        message.setMessageStatusCallback(messageStatusCallback);
        conversation.updateMessage(message);
        messageList.refresh();
        String type = message.getStringAttribute("type", "");
        if (type.equals("exphone1")) {
            // The same number drives the button: 3 shows exchanged, 1 in progress, and any other
            // value, such as 2, makes it clickable again.
            setPhoneClick(String.valueOf(isOk));
            // A refusal (2) sends an exphone4 notice; acceptance (3) sends an exphone2 message
            // carrying the user's own stored phone.
            if (isOk == 2) {
                EMMessage message1 = sendTextMessage("您已拒绝与对方交换手机号", "exphone4");
                sendMessage(message1);
            } else if (isOk == 3) {
                EMMessage message1 = sendTextMessage("您已同意与对方交换手机号", "exphone2");
                message1.setAttribute("phone", SPrefUtils.loadUserPhone(getContext()));
                sendMessage(message1);
            }
        } else if (type.equals("exwechat1")) {
            setWechatClick(String.valueOf(isOk));
            if (isOk == 2) {
                EMMessage message1 = sendTextMessage("您已拒绝与对方交换微信号", "exwechat4");
                sendMessage(message1);
            } else if (isOk == 3) {
                EMMessage message1 = sendTextMessage("您已同意与对方交换微信号", "exwechat2");
                message1.setAttribute("wechat", SPrefUtils.loadUserWechat(getContext()));
                sendMessage(message1);
            }
        }
    }

    /**
     * Shows how many BP deliveries remain today; with 0 the confirm button does nothing, otherwise
     * it opens BpActivity.
     */
    @Override
    public void showSendBpCount(int count) {
        Context context = getContext();
        String content;
        int positiveColor;
        boolean isCanSendBP = true;
        SpannableString spannableString;
        // With count 0 the color span starts at index 9 of the message text, where the used-up
        // phrase begins.
        if (count == 0) {
            content = "今日可投递BP次数已用完\n请移步http://vip.portal.example继续投递";
            spannableString = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
            spannableString.setSpan(colorSpan, 9, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, 16, content.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveColor = ContextCompat.getColor(context, R.color.text_level_3);
            isCanSendBP = false;
        } else {
            // The count starts at index 13 after the fixed prefix, and the span ends before the
            // last character; for count 5 the text is 15 characters long and only index 13, the
            // digit 5, is colored.
            content = "每日可投递BP20次，剩余" + count + "次";
            spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color)), 13, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveColor = ContextCompat.getColor(context, R.color.text_color);
        }
        // Effectively-final copy needed to read the flag inside the lambda.
        final boolean canSendBP = isCanSendBP;
        MaterialDialog dialog = new MaterialDialog.Builder(context).content(spannableString)
                .contentColor(ContextCompat.getColor(context, R.color.text_level_1))
                .positiveText("继续投递")
                .positiveFocus(isCanSendBP)
                .positiveColor(positiveColor)
                .onPositive((dialog1, action) -> {
                    if (canSendBP) {
                        toBpActivity();
                    }
                }).negativeText("取消")
                .negativeColor(ContextCompat.getColor(context, R.color.text_level_2))
                .onNegative((dialog12, action) -> {
                    dialog12.dismiss();

                }).canceledOnTouchOutside(false).build();
        dialog.show();
    }

    /**
     * Shows the remaining contact exchanges for today; confirming asks the presenter to send a
     * phone or WeChat request, and with 0 left the confirm button does nothing.
     */
    @Override
    public void showCheckCardNum(int count, MyChatListPresenterImpl.AuthCountType authCountType) {
        Context context = getContext();
        String content;
        SpannableString spannableString;
        if (count == 0) {
            content = "今日交换联系方式已用完\n请明日再来";
            spannableString = new SpannableString(content);
        } else {
            content = "今日还剩" + count + "次交换联系方式机会";
            spannableString = new SpannableString(content);
            // The count starts at index 4 and the span ends 8 characters before the end of the
            // 9-character suffix; for count 5 the text is 14 long and indices 4 to 5, "5" and the
            // first suffix character, are colored.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color)), 4, content.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        new MaterialDialog.Builder(context)
                .content(spannableString)
                .contentColor(ContextCompat.getColor(context, R.color.text_level_1))
                .positiveText("确定交换")
                .positiveColor(ContextCompat.getColor(context, R.color.text_color))
                .onPositive((dialog1, action) -> {
                    // No request is made when no exchanges are left.
                    if (count == 0)
                        return;
                    switch (authCountType) {
                        case PHONE:
                            mPresenter.sendContactRequest(1);
                            break;
                        case WECHAT:
                            mPresenter.sendContactRequest(2);
                            break;
                        default:
                            break;
                    }
                    dialog1.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(context, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void updateSmsView() {
        if (conversation.getAllMessages() == null || conversation.getAllMessages().size() == 0) {
            return;
        }
        // Every row whose text is the SMS-notice tip gets a new text body with the sent-reminder
        // wording, and the list is refreshed after each match.
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.getBody() instanceof EMTextMessageBody && TextUtils.equals(((EMTextMessageBody) message.getBody()).getMessage(), "对方可能没有看到  短信通知")) {
                message.addBody(new EMTextMessageBody("已发送短信提醒"));
                messageList.refresh();
            }
        }

    }


    /**
     * Resolves a color resource and applies it to a top button label.
     */
    private void setTopButtonTextViewState(TextView tv, int stateRes) {
        tv.setTextColor(getResources().getColor(stateRes));
    }

    /**
     * Reads the SDK blacklist: if it holds the peer, the button is greyed and opens the unblock
     * dialog; otherwise a tap blocks at once.
     */
    private void setShieldClick() {
        List<String> blackUsers = EMClient.getInstance().contactManager().getBlackListUsernames();
        if (blackUsers.contains(toChatUsername)) {
            shieldButtonIcon.setImageResource(R.drawable.message_top_shield_unable);
            setTopButtonTextViewState(shieldButtontxt, R.color.qmp_text_c);
            shieldButton.setOnClickListener((v) -> {
                cancelShield();
            });
        } else {
            shieldButtonIcon.setImageResource(R.drawable.message_top_shield_enable);
            setTopButtonTextViewState(shieldButtontxt, R.color.text_color);
            shieldButton.setOnClickListener((v) -> {
                touchShieldButton(true);
            });
        }
    }

    /**
     * State "3" means exchanged and "1" means in progress, both greyed with a toast on tap; any
     * other value re-enables the exchange flow.
     */
    private void setPhoneClick(String state) {

        if (state.equals("3")) {
            phoneButton.setOnClickListener((v) -> {
                showToast("已交换");
            });
            phoneButtonIcon.setImageResource(R.drawable.message_top_phone_unable);
            phoneButtontxt.setText("已交换");
            setTopButtonTextViewState(phoneButtontxt, R.color.qmp_text_c);
        } else if (state.equals("1")) {
            phoneButton.setOnClickListener((v) -> {
                showToast("交换中");
            });
            phoneButtonIcon.setImageResource(R.drawable.message_top_phone_unable);
            setTopButtonTextViewState(phoneButtontxt, R.color.qmp_text_c);
        } else {
            phoneButton.setOnClickListener((v) -> {
                exchangeMessage(MyChatListPresenterImpl.AuthCountType.PHONE);
            });
            phoneButtonIcon.setImageResource(R.drawable.message_top_phone_enable);
            phoneButtontxt.setText("换电话");
            setTopButtonTextViewState(phoneButtontxt, R.color.text_color);
        }
    }

    /**
     * Same three-state rule as the phone button, for WeChat.
     */
    private void setWechatClick(String state) {
        if (state.equals("3")) {
            wechatButton.setOnClickListener((v) -> {
                showToast("已交换");
            });
            wechatButtonIcon.setImageResource(R.drawable.message_top_wechat_unable);
            wechatButtontxt.setText("已交换");
            setTopButtonTextViewState(wechatButtontxt, R.color.qmp_text_c);
        } else if (state.equals("1")) {
            wechatButton.setOnClickListener((v) -> {
                showToast("交换中");
            });
            wechatButtonIcon.setImageResource(R.drawable.message_top_wechat_unable);
            setTopButtonTextViewState(wechatButtontxt, R.color.qmp_text_c);
        } else {
            wechatButton.setOnClickListener((v) -> {
                exchangeMessage(MyChatListPresenterImpl.AuthCountType.WECHAT);
            });
            wechatButtonIcon.setImageResource(R.drawable.message_top_wechat_enable);
            wechatButtontxt.setText("换微信");
            setTopButtonTextViewState(wechatButtontxt, R.color.text_color);
        }
    }

    /**
     * Checks that both sides have the needed contact detail, then sends a command message to the
     * peer, and only when that send succeeds asks the presenter to create the exchange request.
     */
    private void exchangeMessage(MyChatListPresenterImpl.AuthCountType type) {


        // The profile is needed to know whether the peer has a phone or WeChat id at all.
        if (userInfrom == null) {
            showToast("数据异常,请稍后再试");
            return;
        }

        switch (type) {
            case PHONE:
                // A peer with no bound phone cannot be asked; a user with no stored phone is
                // offered the profile-editing screen instead.
                if (TextUtils.isEmpty(userInfrom.getBindPhone())) {
                    new MaterialDialog.Builder(getContext())
                            .content("暂无对方手机号，无法进行交换")
                            .positiveText("我知道了")
                            .positiveColor(getResources().getColor(R.color.text_color))
                            .onPositive((dialog1, action) -> {
                                dialog1.dismiss();
                            }).canceledOnTouchOutside(false)
                            .show();
                    return;
                } else {
                    if (TextUtils.isEmpty(SPrefUtils.loadUserPhone(getContext()))) {
                        new MaterialDialog.Builder(getContext())
                                .content("您尚未填写手机号补充完整后方可进行")
                                .contentColor(getResources().getColor(R.color.text_level_1))
                                .positiveText("去填写")
                                .positiveColor(getResources().getColor(R.color.text_color))
                                .onPositive((dialog1, action) -> {
                                    mPresenter.toMyData();
                                    dialog1.dismiss();
                                })
                                .negativeText("取消")
                                .negativeColor(getResources().getColor(R.color.text_level_2))
                                .canceledOnTouchOutside(false)
                                .show();
                        return;
                    }
                }
                break;
            case WECHAT:
                // Same two checks for WeChat: the peer's id first, then the user's own stored id.
                if (TextUtils.isEmpty(userInfrom.getWechat())) {
                    new MaterialDialog.Builder(getContext())
                            .content("暂无对方微信号，无法进行交换")
                            .positiveText("我知道了")
                            .positiveColor(getResources().getColor(R.color.text_color))
                            .onPositive((dialog1, action) -> {
                                dialog1.dismiss();
                            }).canceledOnTouchOutside(false)
                            .show();
                    return;
                } else {
                    if (TextUtils.isEmpty(SPrefUtils.loadUserWechat(getContext()))) {
                        new MaterialDialog.Builder(getContext())
                                .content("您尚未填写微信号补充完整后方可进行")
                                .contentColor(getResources().getColor(R.color.text_level_1))
                                .positiveText("去填写")
                                .positiveColor(getResources().getColor(R.color.text_color))
                                .onPositive((dialog1, action) -> {
                                    mPresenter.toMyData();
                                    dialog1.dismiss();
                                })
                                .negativeText("取消")
                                .negativeColor(getResources().getColor(R.color.text_level_2))
                                .canceledOnTouchOutside(false)
                                .show();
                        return;
                    }
                }
                break;
            default:
                break;
        }

        // A command message goes to the peer first; its send result decides whether the request is
        // made.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setTo(toChatUsername);
        message.addBody(new EMCmdMessageBody("test"));
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Success maps PHONE to request type 1 and WECHAT to 2, the same values
                // updateContactRequestView handles.
                switch (type) {
                    case PHONE:
                        mPresenter.sendContactRequest(1);
                        break;
                    case WECHAT:
                        mPresenter.sendContactRequest(2);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(int code, String error) {
                // Code 210 adds a local tip row; any other error shows the SDK error text.
                if (code == 210) {
                    appendTipMessage("对方拒接接收您的消息");
                } else {
                    ToastManager.showShort(error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Adds a local-only tip row of type msg_tip; appendMessage stores it without sending it to the
     * peer.
     */
    private void appendTipMessage(String message) {
        EMMessage emMessage = EMMessage.createTxtSendMessage(message, toChatUsername);
        emMessage.setAttribute("type", "msg_tip");
        emMessage.setAttribute("otherAvatar", requireArguments().getString("userAvatar"));
        emMessage.setAttribute("otherNick", requireArguments().getString("userNick"));
        emMessage.setMessageStatusCallback(messageStatusCallback);
        conversation.appendMessage(emMessage);
        messageList.refreshSelectLast();
    }

    /**
     * Adds the peer to or removes the peer from the SDK blacklist, then redraws the shield button
     * and adds a tip row; a failure only shows a toast and leaves the button as it was.
     */
    private void touchShieldButton(boolean isAdd) {
        try {
            if (isAdd) {
                EMClient.getInstance().contactManager().addUserToBlackList(toChatUsername, false);
            } else {
                EMClient.getInstance().contactManager().removeUserFromBlackList(toChatUsername);
            }
            // Runs only after the blacklist call succeeds, so the button state follows the SDK.
            setShieldClick();
            appendTipMessage(isAdd ? "您已拒绝接收对方的任何消息" : "您已同意接收对方的任何消息");
        } catch (HyphenateException e) {
            Toast.makeText(getContext(), isAdd ? "屏蔽失败" : "取消屏蔽失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void cancelShield() {
        // The dialog is built once and reused, and confirming it unblocks the peer.
        if (cancelShieldDialog == null) {
            cancelShieldDialog = new MaterialDialog.Builder(getContext())
                    .content("解除屏蔽后\n您将再次接收对方的私信消息")
                    .contentColor(getResources().getColor(R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(getResources().getColor(R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(getResources().getColor(R.color.text_color))
                    .onPositive((dialog, action) -> touchShieldButton(false))
                    .build();
        }
        cancelShieldDialog.show();
    }

    /**
     * BP selection screen, started for a result under CHAT_SELECT_BP_REQUEST.
     */
    private void toBpActivity() {
        startActivityForResult(new Intent(getContext(), BpActivity.class), CHAT_SELECT_BP_REQUEST);
    }

    /**
     * Subclasses override this to enable typing notices; it is read once in onActivityCreated.
     */
    protected boolean turnOnTyping() {
        return false;
    }
}
