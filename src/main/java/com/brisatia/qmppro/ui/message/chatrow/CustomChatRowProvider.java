/*
 * Plugs custom chat rows into EaseUI. The string attribute "type" of a Hyphenate EMMessage is
 * mapped both to an int row type and to a presenter that renders it. Messages with no recognised
 * type return row type 0 and get a stock presenter chosen by the message body type.
 * getCustomChatRowType and getCustomChatRow switch on the same strings, so a new type must be
 * added to both, and its numbers must stay within what getCustomChatRowTypeCount reports. The
 * isAnonymous flag given at construction is applied only to the stock presenters.
 */
package com.brisatia.qmppro.ui.message.chatrow;

import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatBigExpressionPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatFilePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatImagePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatLocationPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVideoPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVoicePresenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowExCardPresenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowExPhone1Presenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowExPhone2Presenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowExPhone4Presenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowExPositionPresenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowExWechat1Presenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowExWechat2Presenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowExWechat4Presenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowHintPresenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowSendBpPresenter;
import com.brisatia.qmppro.ui.message.chatrow.presenter.EaseChatRowTipPresenter;

public class CustomChatRowProvider implements EaseCustomChatRowProvider {
    // message extra type 在extra中的type关键字
    public static final String CUSTOM_TYPE_EXPHONE1 = "exphone1";
    public static final String CUSTOM_TYPE_EXPHONE2 = "exphone2";
    public static final String CUSTOM_TYPE_EXPHONE4 = "exphone4";
    public static final String CUSTOM_TYPE_WECHAT1 = "exwechat1";
    public static final String CUSTOM_TYPE_WECHAT2 = "exwechat2";
    public static final String CUSTOM_TYPE_WECHAT4 = "exwechat4";
    public static final String CUSTOM_TYPE_BP = "sendbp";
    public static final String CUSTOM_TYPE_RECRUITMENT = "recruitment";
    public static final String CUSTOM_TYPE_CARD = "personCard";
    /**
     * A tip message maps to one row type for both directions, unlike the other custom types.
     */
    public static final String MESSAGE_TIP = "msg_tip";
    public static final String MESSAGE_DEAL = "ok";

    // message extra key
    public static final String MESSAGE_AID = "aid";
    // user account
    public static final String CHAT_USER_PHONE = "phone";
    public static final String CHAT_USER_WECHAT = "wechat";
    public static final String CHAT_USER_BP_NAME = "bpname";
    public static final String CHAT_USER_BP_URL = "bpurl";
    public static final String CHAT_USER_BP_ID = "bpid";
    public static final String CHAT_OTHER_NICK = "otherNick";
    public static final String CHAT_OTHER_AVATAR = "otherAvatar";

    /**
     * Fixed at construction and passed to every presenter taken from the body-type fallback. The
     * custom presenters returned earlier never receive it.
     */
    private boolean isAnonymous;

    public CustomChatRowProvider(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }


    /**
     * Row-type numbers. Each custom type has a receive value followed by a send value one higher,
     * the tip uses 1 for both directions, and 0 means the message is not custom.
     */
    private static final int MESSAGE_TIP_CALL = 1;

    private static final int MESSAGE_TYPE_RECV_EXPHONE1 = 3;
    private static final int MESSAGE_TYPE_SENT_EXPHONE1 = 4;
    private static final int MESSAGE_TYPE_RECV_EXPHONE2 = 5;
    private static final int MESSAGE_TYPE_SENT_EXPHONE2 = 6;
    private static final int MESSAGE_TYPE_RECV_EXPHONE3 = 7;
    private static final int MESSAGE_TYPE_SENT_EXPHONE3 = 8;
    private static final int MESSAGE_TYPE_RECV_EXPHONE4 = 9;
    private static final int MESSAGE_TYPE_SENT_EXPHONE4 = 10;
    private static final int MESSAGE_TYPE_RECV_BP = 11;
    private static final int MESSAGE_TYPE_SENT_BP = 12;
    private static final int MESSAGE_TYPE_RECV_WECHAT1 = 13;
    private static final int MESSAGE_TYPE_SENT_WECHAT1 = 14;
    private static final int MESSAGE_TYPE_RECV_WECHAT2 = 15;
    private static final int MESSAGE_TYPE_SENT_WECHAT2 = 16;
    private static final int MESSAGE_TYPE_RECV_WECHAT3 = 17;
    private static final int MESSAGE_TYPE_SENT_WECHAT3 = 18;
    private static final int MESSAGE_TYPE_RECV_WECHAT4 = 19;
    private static final int MESSAGE_TYPE_SENT_WECHAT4 = 20;
    private static final int MESSAGE_TYPE_RECV_HINT = 21;
    private static final int MESSAGE_TYPE_SENT_HINT = 22;
    private static final int MESSAGE_TYPE_RECV_RECRUITMENT = 23;
    private static final int MESSAGE_TYPE_SENT_RECRUITMENT = 24;
    private static final int MESSAGE_TYPE_RECV_CARD = 25;
    private static final int MESSAGE_TYPE_SENT_CARD = 26;

    @Override
    public int getCustomChatRowType(EMMessage message) {
        // An absent "type" attribute reads as "", so the guard skips the switch and 0 is returned.
        String type = "";
        int intType = 0;
        if (!TextUtils.isEmpty(message.getStringAttribute("type", ""))) {
            type = message.getStringAttribute("type", "");
            switch (type) {
                case CUSTOM_TYPE_EXPHONE1:
                    // Any direction other than RECEIVE takes the send value. For example, a sent
                    // "exphone2" message gives 6 and a received one gives 5.
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EXPHONE1 : MESSAGE_TYPE_SENT_EXPHONE1;
                    break;
                case CUSTOM_TYPE_EXPHONE2:
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EXPHONE2 : MESSAGE_TYPE_SENT_EXPHONE2;
                    break;
                case CUSTOM_TYPE_EXPHONE4:
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EXPHONE4 : MESSAGE_TYPE_SENT_EXPHONE4;
                    break;
                case CUSTOM_TYPE_WECHAT1:
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_WECHAT1 : MESSAGE_TYPE_SENT_WECHAT1;
                    break;
                case CUSTOM_TYPE_WECHAT2:
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_WECHAT2 : MESSAGE_TYPE_SENT_WECHAT2;
                    break;
                case CUSTOM_TYPE_WECHAT4:
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_WECHAT4 : MESSAGE_TYPE_SENT_WECHAT4;
                    break;
                case CUSTOM_TYPE_BP:
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_BP : MESSAGE_TYPE_SENT_BP;
                    break;
                // "hint" is matched as a literal string rather than a constant, and
                // getCustomChatRow must use the same literal.
                case "hint":
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_HINT : MESSAGE_TYPE_SENT_HINT;
                    break;
                case MESSAGE_TIP:
                    intType = MESSAGE_TIP_CALL;
                    break;
                case CUSTOM_TYPE_RECRUITMENT:
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_RECRUITMENT : MESSAGE_TYPE_SENT_RECRUITMENT;
                    break;
                case CUSTOM_TYPE_CARD:
                    intType = message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_CARD : MESSAGE_TYPE_SENT_CARD;
                    break;
            }
        }
        // An unrecognised non-empty type also falls through the switch with intType still 0.
        return intType;
    }

    @Override
    public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        // Checked first, so a message carrying a known custom type gets its custom presenter
        // whatever its body type. A new presenter object is created on every call.
        if (!TextUtils.isEmpty(message.getStringAttribute("type", ""))) {
            switch (message.getStringAttribute("type", "")) {
                case CUSTOM_TYPE_EXPHONE1:
                    return new EaseChatRowExPhone1Presenter();
                case CUSTOM_TYPE_EXPHONE2:
                    return new EaseChatRowExPhone2Presenter();
                case CUSTOM_TYPE_EXPHONE4:
                    return new EaseChatRowExPhone4Presenter();
                case CUSTOM_TYPE_WECHAT1:
                    return new EaseChatRowExWechat1Presenter();
                case CUSTOM_TYPE_WECHAT2:
                    return new EaseChatRowExWechat2Presenter();
                case CUSTOM_TYPE_WECHAT4:
                    return new EaseChatRowExWechat4Presenter();
                case CUSTOM_TYPE_BP:
                    return new EaseChatRowSendBpPresenter();
                case "hint":
                    return new EaseChatRowHintPresenter();
                case MESSAGE_TIP:
                    return new EaseChatRowTipPresenter();
                case CUSTOM_TYPE_RECRUITMENT:
                    return new EaseChatRowExPositionPresenter();
                case CUSTOM_TYPE_CARD:
                    return new EaseChatRowExCardPresenter();
            }
        }

        // Fallback for messages whose type attribute is empty or unknown. The presenter is picked
        // by body type, and body types not listed leave res null, which is then returned.
        EaseChatRowPresenter res = null;
        switch (message.getType()) {
            // 文本消息(包括文字和表情)
            case TXT: {
                // A text message flagged with em_is_big_expression renders as a large expression
                // rather than plain text.
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    res = new EaseChatBigExpressionPresenter();
                } else {
                    res = new EaseChatTextPresenter();
                }
                break;
            }
            case LOCATION:
                res = new EaseChatLocationPresenter();
                break;
            case FILE:
                res = new EaseChatFilePresenter();
                break;
            case IMAGE:
                res = new EaseChatImagePresenter();
                break;
            case VOICE:
                res = new EaseChatVoicePresenter();
                break;
            case VIDEO:
                res = new EaseChatVideoPresenter();
                break;
        }
        if (res != null) {
            res.setAnonymous(isAnonymous);
        }
        return res;
    }

    @Override
    public int getCustomChatRowTypeCount() {
        // Returns the highest row-type value (26, the card send value) rather than a tally of the
        // types actually used. A new custom pair numbered above 26 must also change this return.
        return MESSAGE_TYPE_SENT_CARD;
    }

}
