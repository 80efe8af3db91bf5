/*
 * Draws a person card inside a chat bubble. The layout depends on the message direction. Each
 * setup or update reads the personInfo JSON attribute into a PersonDicBean and shows its header
 * image as a circle, its name as the title, and its company below. The company is joined by one
 * space to the getPersonZhiwei value.
 */
package com.brisatia.qmppro.ui.message.chatrow.view;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.message.bean.PersonDicBean;

public class EaseChatRowExCard extends EaseChatRow {
    private TextView contentTitle;
    private ImageView contentIcon;
    private TextView contentValue;

    public EaseChatRowExCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Both layouts are read by the same onFindViewById, so each must contain excard_title,
        // excard_icon and excard_content.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_excard : R.layout.ease_row_sent_excard, this);
    }

    @Override
    protected void onFindViewById() {
        contentTitle = (TextView) findViewById(R.id.excard_title);
        contentIcon = (ImageView) findViewById(R.id.excard_icon);
        contentValue = (TextView) findViewById(R.id.excard_content);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        try {
            PersonDicBean personDicBean = GsonUtils
                    .jsonToBean(message.getJSONObjectAttribute("personInfo").toString(), PersonDicBean.class);
            GlideUtils.getGlideUtils().circleTransformation(personDicBean.getPersonHeader(), contentIcon);
            contentTitle.setText(personDicBean.getPersonName());
            // Plain string concatenation prints a null field as the text "null". For example, a
            // missing company shows "null " followed by the second value.
            contentValue.setText(
                    personDicBean.getPersonCompany() + " " + personDicBean.getPersonZhiwei());
        } catch (HyphenateException e) {
            // If the attribute cannot be read, the views are left with whatever text and image
            // they held before.
            e.printStackTrace();
        }
    }

    @Override
    protected void onSetUpView() {
        // Setup reuses the update path, so a first draw and a redraw produce the same card.
        onViewUpdate(message);
    }
}
