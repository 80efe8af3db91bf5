/*
 * Renders a hint row from a text message body, using one layout for both directions, with binding
 * done only in onSetUpView.
 */
package com.brisatia.qmppro.ui.message.chatrow.view;

import android.content.Context;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brisatia.qmppro.R;

import java.util.regex.Pattern;

public class EaseChatRowHint extends EaseChatRow {
    private TextView hintView;

    public EaseChatRowHint(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_hint, this);
    }

    @Override
    protected void onFindViewById() {
        hintView = (TextView) findViewById(R.id.hint_txt);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
    }
    @Override
    protected void onSetUpView() {
        String hintContent = ((EMTextMessageBody) message.getBody()).getMessage();
        String userNick = message.getStringAttribute("userNick","");
        // On sent messages only the first occurrence of the nickname becomes 您, so body NX with
        // nick N becomes 您X. The isEmpty check matters because an empty quoted pattern matches at
        // index 0, and replaceFirst would then prefix 您 to the whole body.
        if(message.direct() == EMMessage.Direct.SEND && !userNick.isEmpty()){
            // the nickname is matched literally, not as a regex
            hintContent=hintContent.replaceFirst(Pattern.quote(userNick), "您");
        }
        Spannable span = EaseSmileUtils.getSmiledText(context, hintContent);
        hintView.setText(span, TextView.BufferType.SPANNABLE);
    }
}
