// Stand-in for the EaseUI kit (com.hyphenate.easeui.widget.chatrow.EaseChatRowText): the standard row, built in code.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;

/**
 * Time on top, then avatar and bubble (avatar left for a received message, right for a sent one),
 * with the sending state beside the bubble. The bubble shows a text message's text, and a label
 * for other kinds of message.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * EaseUI's text row inflates a received or sent layout resource here; this stub builds the
     * same parts in code instead.
     */
    @Override
    protected void onInflateView() {
        boolean received = message.direct() == EMMessage.Direct.RECEIVE;
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);

        timeStampView = new TextView(context);
        timeStampView.setGravity(Gravity.CENTER);
        timeStampView.setTextColor(Color.GRAY);
        addView(timeStampView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout line = new LinearLayout(context);
        line.setGravity(received ? Gravity.START : Gravity.END);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        userAvatarView = new ImageView(context);
        userAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setPadding(padding, 0, padding, 0);
        usernickView = new TextView(context);
        usernickView.setTextColor(Color.GRAY);
        column.addView(usernickView);
        bubbleLayout = onCreateBubble();
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(6));
        background.setColor(received ? Color.WHITE : 0xFFD7F2FF);
        bubbleLayout.setBackground(background);
        bubbleLayout.setPadding(padding, padding, padding, padding);
        column.addView(bubbleLayout);
        progressBar = new ProgressBar(context);
        statusView = new ImageView(context);
        statusView.setImageResource(android.R.drawable.stat_notify_error);
        messageReadView = new TextView(context);
        messageReadView.setText("已读");
        messageReadView.setTextColor(Color.GRAY);

        LayoutParams avatarParams = new LayoutParams(dp(40), dp(40));
        LayoutParams stateParams = new LayoutParams(dp(20), dp(20));
        stateParams.gravity = Gravity.CENTER_VERTICAL;
        LayoutParams readParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        readParams.gravity = Gravity.BOTTOM;
        LayoutParams columnParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        column.setGravity(received ? Gravity.START : Gravity.END);
        if (received) {
            line.addView(userAvatarView, avatarParams);
            line.addView(column, columnParams);
        } else {
            line.addView(messageReadView, readParams);
            line.addView(statusView, stateParams);
            line.addView(progressBar, new LayoutParams(stateParams));
            line.addView(column, columnParams);
            line.addView(userAvatarView, avatarParams);
        }
    }

    /** The bubble's view: here a text view. */
    protected View onCreateBubble() {
        contentView = new TextView(context);
        contentView.setTextColor(Color.BLACK);
        return contentView;
    }

    @Override
    protected void onFindViewById() {
    }

    /**
     * This override is empty in this stub, so a status change does nothing to the row. EaseUI's
     * text row switches on the message status here to update the sending-state views.
     */
    @Override
    protected void onViewUpdate(EMMessage message) {
    }

    @Override
    protected void onSetUpView() {
        contentView.setText(EaseSmileUtils.getSmiledText(context, describe(message)), TextView.BufferType.SPANNABLE);
    }

    /** The text shown for message. */
    private static String describe(EMMessage message) {
        // EaseUI's text row treats every body as a text body. This stub shows a bracketed label
        // for image, voice, video, location and file messages, and an empty string for any other
        // kind.
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音] " + ((EMVoiceMessageBody) message.getBody()).getLength() + "\"";
            case VIDEO:
                return "[视频]";
            case LOCATION:
                return "[位置]";
            case FILE:
                return "[文件]";
            default:
                return "";
        }
    }
}
