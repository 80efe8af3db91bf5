/*
 * Renders system tip rows from a text body and turns part of two known tip sentences into styled
 * link text. The body is first converted by EaseSmileUtils, then compared for exact equality with
 * TIP_CONTRACT_MESSAGE or TIP_SMS_MESSAGE to choose which spans to add, and finally set on
 * tipView; any other text is shown plain. Only the SMS tip forwards its click, to
 * itemClickListener.onTipClick.
 */
package com.brisatia.qmppro.ui.message.chatrow.view;

import android.content.Context;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brisatia.qmppro.R;

public class EaseChatRowTip extends EaseChatRow {
    public static final String TIP_CONTRACT_MESSAGE = "如长时间未收到回应，可以试试委托联系";
    public static final String TIP_SMS_MESSAGE = "对方可能没有看到  短信通知";
    public static final String TIP_SMS_SEND_MESSAGE = "已发送短信提醒";
    private TextView tipView;

    public EaseChatRowTip(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_tip, this);
    }

    @Override
    protected void onFindViewById() {
        tipView = (TextView) findViewById(R.id.tip_txt);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        if (TextUtils.equals(txtBody.getMessage(), TIP_CONTRACT_MESSAGE)) {
            ForegroundColorSpan spanColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }
            };
            // The fixed start index 14 fits TIP_CONTRACT_MESSAGE, which is 18 characters long, so
            // the range 14 to 18 colours its last four characters, 委托联系. Changing the constant's
            // text means updating this index.
            span.setSpan(spanColor, 14, txtBody.getMessage().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(clickableSpan, 14, txtBody.getMessage().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipView.setMovementMethod(LinkMovementMethod.getInstance());//才能让ClickableSpan点击事件生效
        } else if (TextUtils.equals(txtBody.getMessage(), TIP_SMS_MESSAGE)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The null check makes a tap do nothing when no listener is attached.
                    if (itemClickListener != null) {
                        itemClickListener.onTipClick(message);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link text uses text_color and drops the underline that ClickableSpan
                    // draws by default.
                    ds.setColor(ContextCompat.getColor(context, R.color.text_color));
                    ds.setUnderlineText(false);
                }
            };
            // The span starts at the first space, which is index 8 in TIP_SMS_MESSAGE, so 8 to 14
            // covers both spaces and 短信通知. The inclusive flags let text inserted at either edge
            // join the span.
            span.setSpan(clickableSpan, txtBody.getMessage().indexOf(" "), txtBody.getMessage().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tipView.setMovementMethod(LinkMovementMethod.getInstance());//才能让ClickableSpan点击事件生效
        }
        tipView.setText(span, TextView.BufferType.SPANNABLE);
    }
}
