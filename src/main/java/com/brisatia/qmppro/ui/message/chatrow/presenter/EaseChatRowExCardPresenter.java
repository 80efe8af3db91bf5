/*
 * Presents chat rows that show a person card. onCreateChatRow builds an EaseChatRowExCard for each
 * message this presenter handles. A tap on the bubble first runs the base handler. It then reads
 * the message's personInfo JSON attribute into a PersonDicBean and opens a detail screen, passing
 * the bean's person id as the "detail" extra.
 */
package com.brisatia.qmppro.ui.message.chatrow.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.message.bean.PersonDicBean;
import com.brisatia.qmppro.ui.message.chatrow.view.EaseChatRowExCard;

public class EaseChatRowExCardPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowExCard(context, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        try {
            PersonDicBean personDicBean = GsonUtils
                    .jsonToBean(message.getJSONObjectAttribute("personInfo").toString(), PersonDicBean.class);
            Intent intent;
            // Cards the user sent open MyPersonDetailActivity. Received cards open
            // PersonDetailActivity and also carry an extra saying the screen was reached from
            // chat.
            if (message.direct() == EMMessage.Direct.SEND) {
                intent = new Intent(getContext(), MyPersonDetailActivity.class);
            } else {
                intent = new Intent(getContext(), PersonDetailActivity.class);
                intent.putExtra("intent_detail_person_from", "intent_detail_person_from_chat");
            }
            intent.putExtra("detail", personDicBean.getPersonId());
            getContext().startActivity(intent);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
