/*
 * Shows the row for an accepted WeChat exchange: a tip sentence plus a card with the partner's
 * nickname, a WeChat icon, the WeChat id value and a copy-and-open button. All binding happens in
 * onSetUpView; onViewUpdate does nothing, so later updates do not rebind the row. The id text is
 * filled in by the itemClickListener, which must be a CustomMessageListItemClickListener, and the
 * button hands the text shown at that moment back to the same listener.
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

public class EaseChatRowExWechat2 extends EaseChatRow {
    private TextView contentTitle;
    private TextView contentValue;
    private TextView contentRight;
    private TextView contentView;
    private ImageView contentIcon;
    public EaseChatRowExWechat2(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

    }
    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exwechat2 : R.layout.ease_row_sent_exwechat2,
                this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tip_txt);
        // The rich card container is made visible here for every row; its children are bound later
        // in onSetUpView.
        findViewById(R.id.content_rich).setVisibility(VISIBLE);
        contentTitle = findViewById(R.id.content_title);
        contentIcon = findViewById(R.id.content_icon);
        contentValue = findViewById(R.id.content_value);
        contentRight = findViewById(R.id.content_right);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
    }

    @Override
    protected void onSetUpView() {
        String str = ((EMTextMessageBody) message.getBody()).getMessage();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // On received rows the fixed phrase 您已同意与对方 is replaced by the sender's nickname plus
            // 已同意和您; a body without that phrase passes through unchanged.
            str = str.replace("您已同意与对方", message.getStringAttribute("userNick", "") + "已同意和您");
            contentTitle.setText(message.getStringAttribute("userNick", "") + "的微信号");
        }else {
            // On sent rows the avatar view inherited from EaseChatRow is loaded with the
            // "otherAvatar" URL and cropped to a circle.
            Glide.with(context).load(message.getStringAttribute("otherAvatar","")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(userAvatarView);
            contentTitle.setText(message.getStringAttribute("otherNick", "") + "的微信号");
        }
        contentIcon.setImageResource(R.drawable.ease_chat_row_wechat);
        Spannable span = EaseSmileUtils.getSmiledText(context, str);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
        ((CustomMessageListItemClickListener) itemClickListener).setTextValue(message,contentValue);
        contentRight.setVisibility(VISIBLE);
        contentRight.setText("复制并打开微信");
        contentRight.setBackgroundResource(R.drawable.ease_chat_row_middle_positive);
        contentRight.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onRightViewClick(message,contentValue.getText().toString()));
    }
}
