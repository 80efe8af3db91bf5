// Stand-in for the EaseUI kit (com.hyphenate.easeui.widget.chatrow.EaseChatRow): base of one message row in the message list.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList.MessageListItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A row inflates its own content in onInflateView. The row's layout may hold the shared views under
 * the ids timestamp, iv_userhead, tv_userid, bubble, progress_bar, msg_status and tv_read (a subclass
 * may also set them itself); the avatar, progress bar and status icon that a layout lacks are made here,
 * in a strip under the content, with the avatar not shown.
 */
public abstract class EaseChatRow extends LinearLayout {
    // Rows further apart than this show the time again.
    private static final long TIME_GAP = 5 * 60 * 1000;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected MessageListItemClickListener itemClickListener;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView messageReadView;

    /** What the row hands on to its presenter. */
    public interface EaseChatRowActionCallback {
        void onBubbleClick(EMMessage message);
    }

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        if (timeStampView == null) timeStampView = findNamed("timestamp");
        if (userAvatarView == null) userAvatarView = findNamed("iv_userhead");
        if (usernickView == null) usernickView = findNamed("tv_userid");
        if (bubbleLayout == null) bubbleLayout = findNamed("bubble");
        if (progressBar == null) progressBar = findNamed("progress_bar");
        if (statusView == null) statusView = findNamed("msg_status");
        if (messageReadView == null) messageReadView = findNamed("tv_read");
        onFindViewById();
        // Without a bubble the row's content takes the bubble's clicks.
        if (bubbleLayout == null && getChildCount() > 0) {
            bubbleLayout = getChildAt(0);
        }
        addMissingViews();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findNamed(String idName) {
        int id = getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private void addMissingViews() {
        if (userAvatarView != null && progressBar != null && statusView != null) {
            return;
        }
        LinearLayout strip = new LinearLayout(context);
        strip.setGravity((message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        int size = dp(20);
        if (userAvatarView == null) {
            userAvatarView = new ImageView(context);
            userAvatarView.setVisibility(GONE);
            strip.addView(userAvatarView, new LayoutParams(dp(40), dp(40)));
        }
        if (progressBar == null) {
            progressBar = new ProgressBar(context);
            progressBar.setVisibility(GONE);
            strip.addView(progressBar, new LayoutParams(size, size));
        }
        if (statusView == null) {
            statusView = new ImageView(context);
            statusView.setImageResource(android.R.drawable.stat_notify_error);
            statusView.setVisibility(GONE);
            strip.addView(statusView, new LayoutParams(size, size));
        }
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Binds the row to message: time, nick and avatar, the content (onSetUpView), the sending state
     * (then onViewUpdate) and the clicks.
     */
    public void setUpView(EMMessage message, int position, MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback callback, boolean showUserNick, boolean anonymous) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        boolean received = message.direct() == EMMessage.Direct.RECEIVE;

        if (timeStampView != null) {
            Object previous = position > 0 ? adapter.getItem(position - 1) : null;
            if (previous instanceof EMMessage && message.getMsgTime() - ((EMMessage) previous).getMsgTime() < TIME_GAP) {
                timeStampView.setVisibility(GONE);
            } else {
                timeStampView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getMsgTime())));
                timeStampView.setVisibility(VISIBLE);
            }
        }
        if (usernickView != null) {
            if (showUserNick && received) {
                usernickView.setText(message.getStringAttribute("userNick", message.getFrom()));
                usernickView.setVisibility(VISIBLE);
            } else {
                usernickView.setVisibility(GONE);
            }
        }
        // Messages carry their sender's avatar; an anonymous chat shows none for the peer.
        if (userAvatarView.getVisibility() == VISIBLE) {
            String avatar = message.getStringAttribute("userAvatar", "");
            if ((received && anonymous) || TextUtils.isEmpty(avatar)) {
                userAvatarView.setImageDrawable(null);
            } else {
                Glide.with(context).load(avatar).into(userAvatarView);
            }
        }

        onSetUpView();
        showStatus();
        onViewUpdate(message);
        setClickListeners(callback);

        // A received message flagged first_received is reported once its row is shown.
        if (received && itemClickListener != null && message.getBooleanAttribute("first_received", false)) {
            itemClickListener.onReceivedViewUpdate(message);
        }
    }

    private void showStatus() {
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        EMMessage.Status status = message.status();
        progressBar.setVisibility(sent && status == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        statusView.setVisibility(sent && status == EMMessage.Status.FAIL ? VISIBLE : GONE);
        if (messageReadView != null) {
            messageReadView.setVisibility(sent && message.isAcked() ? VISIBLE : GONE);
        }
        if (sent && status == EMMessage.Status.INPROGRESS && itemClickListener != null) {
            itemClickListener.onMessageInProgress(message);
        }
    }

    private void setClickListeners(EaseChatRowActionCallback callback) {
        if (bubbleLayout != null) {
            // The list's listener goes first; when it does not take the click, the presenter does.
            bubbleLayout.setOnClickListener(v -> {
                if ((itemClickListener == null || !itemClickListener.onBubbleClick(message)) && callback != null) {
                    callback.onBubbleClick(message);
                }
            });
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            });
        }
        statusView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onResendClick(message);
            }
        });
        String from = message.getFrom() == null ? "" : message.getFrom();
        userAvatarView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onUserAvatarClick(from);
            }
        });
        userAvatarView.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onUserAvatarLongClick(from);
            }
            return true;
        });
    }

    /** Inflates or builds the row's content into this row. */
    protected abstract void onInflateView();

    /** Finds the row's own views. */
    protected abstract void onFindViewById();

    /** Shows message's current state; called after every set-up. */
    protected abstract void onViewUpdate(EMMessage message);

    /** Fills the row's views from message. */
    protected abstract void onSetUpView();
}
