/*
 * Renders a phone-number card row. It has a tip line built from the text body and a rich block
 * with a phone icon. The block also has a title naming whose number it is and a value that the
 * list listener fills through setTextValue. Left and right buttons pass the shown value to the
 * listener's left and right hooks. All drawing happens in onSetUpView; onViewUpdate is empty, so
 * calling it changes nothing.
 */
package com.brisatia.qmppro.ui.message.chatrow.view;

import android.content.Context;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.ui.message.chatrow.listener.CustomMessageListItemClickListener;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class EaseChatRowExPhone2 extends EaseChatRow {
    private TextView contentView;
    private TextView contentTitle;
    private ImageView contentIcon;
    private TextView contentValue;
    private TextView contentLeft;
    private TextView contentRight;

    public EaseChatRowExPhone2(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_exphone2 : R.layout.ease_row_sent_exphone2, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tip_txt);
        // The rich block is made visible on every row, so both layouts must contain content_rich
        // and all the ids looked up here.
        findViewById(R.id.content_rich).setVisibility(VISIBLE);
        contentTitle = findViewById(R.id.content_title);
        contentIcon = (ImageView) findViewById(R.id.content_icon);
        contentValue = (TextView) findViewById(R.id.content_value);
        contentLeft = (TextView) findViewById(R.id.content_left);
        contentRight = (TextView) findViewById(R.id.content_right);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {

    }

    @Override
    protected void onSetUpView() {
        String value = ((EMTextMessageBody) message.getBody()).getMessage();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Received rows rewrite the stock phrase to name the sender. A body "您已同意与对方X" with
            // userNick "N" becomes "N已同意和您X". If the phrase is absent, the body is shown
            // unchanged.
            value = value.replace("您已同意与对方",
                    message.getStringAttribute("userNick", "") + "已同意和您");
            contentTitle.setText(message.getStringAttribute("userNick", "") + "的手机号");
        } else {
            // Sent rows load otherAvatar into the inherited userAvatarView, cropped to a circle.
            // An empty attribute gives Glide an empty path.
            Glide.with(context).load(message.getStringAttribute("otherAvatar", ""))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(userAvatarView);
            contentTitle.setText(message.getStringAttribute("otherNick", "") + "的手机号");
        }
        // The icon is always the phone drawable, whatever the direction.
        contentIcon.setImageResource(R.drawable.ease_chat_row_phone);
        Spannable span = EaseSmileUtils.getSmiledText(context, value);
        contentView.setText(span, TextView.BufferType.SPANNABLE);

        ((CustomMessageListItemClickListener) itemClickListener)
                .setTextValue(message, contentValue);

        // setTextValue, called just above, fills contentValue. The handlers below read its text
        // when tapped, not now, so they pass whatever it shows at that moment.
        contentLeft.setVisibility(VISIBLE);
        contentRight.setVisibility(VISIBLE);
        contentLeft.setText("复制");
        contentLeft.setBackgroundResource(R.drawable.ease_chat_row_left_positive);
        // Both buttons send the same value. What copying or dialing actually does depends on the
        // listener's left and right hooks, and the listener must implement
        // CustomMessageListItemClickListener for the casts to succeed.
        contentLeft.setOnClickListener(view -> {
            ((CustomMessageListItemClickListener) itemClickListener).onLeftViewClick(message, contentValue
                    .getText().toString());
        });
        contentRight.setText("拨打");
        contentRight.setBackgroundResource(R.drawable.ease_chat_row_right_positive);
        contentRight.setOnClickListener(view -> {
            ((CustomMessageListItemClickListener) itemClickListener).onRightViewClick(message, contentValue
                    .getText().toString());
        });
    }
}
