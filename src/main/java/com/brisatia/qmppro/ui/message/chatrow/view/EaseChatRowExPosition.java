/*
 * Renders a chat row for a job-position card attached to a message. onInflateView picks the
 * received or sent layout by direction and onFindViewById caches six views. onSetUpView and
 * onViewUpdate then run the same binding: parse the message's "jobInfo" JSON attribute into
 * RecruitDetailResponseBean, take its detail info, and fill the title, time, working years, icon
 * and agency name, plus a footer line saying which side started the conversation.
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
import com.brisatia.qmppro.common.bean.response.RecruitDetailResponseBean;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;

import java.util.Date;

public class EaseChatRowExPosition extends EaseChatRow {
    private TextView titleView;
    private TextView timeView;
    private TextView yearView;
    private ImageView projectImageView;
    private TextView projectTv;
    private TextView bottomView;

    public EaseChatRowExPosition(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Both layouts are searched afterwards for the same exposition_* ids without branching on
        // direction, so a layout lacking one leaves that field null and the later setText throws
        // NullPointerException.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exposition : R.layout.ease_row_sent_exposition,
                this);
    }

    @Override
    protected void onFindViewById() {
        titleView = findViewById(R.id.exposition_title);
        timeView = findViewById(R.id.exposition_time);
        yearView = findViewById(R.id.exposition_year);
        projectImageView = findViewById(R.id.exposition_icon);
        projectTv = findViewById(R.id.exposition_project);
        bottomView = findViewById(R.id.exposition_bottom);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Footer text is the formatted local time plus a suffix chosen by direction: on RECEIVE it
        // says the other side started the position conversation, otherwise that you did.
        StringBuilder sb = new StringBuilder();
        try {
            // The attribute is read as a JSONObject and turned back into a string so that
            // GsonUtils can map it onto RecruitDetailResponseBean; only its detail info is used
            // below.
            RecruitDetailResponseBean.DetailInfoBean detailInfo = GsonUtils
                    .jsonToBean(
                            msg.getJSONObjectAttribute("jobInfo").toString(),
                            RecruitDetailResponseBean.class).getDetailInfo();
            // msg.localTime() is in epoch milliseconds. It is wrapped in a Date, formatted by
            // DateUtils.formatDateToDefault, and that result is reformatted by
            // formatWordMonthDayHourMinute before it is prefixed to the footer.
            String time = DateUtils.formatWordMonthDayHourMinute(DateUtils.formatDateToDefault(new Date(msg.localTime())));
            if (msg.direct() == EMMessage.Direct.RECEIVE) {
                sb.append(time);
                sb.append(" 由对方发起的职位沟通");
            } else {
                sb.append(time);
                sb.append(" 由你发起的职位沟通");
            }
            // Position name and city are joined with one space, so position "Designer" and city
            // "Lyon" give "Designer Lyon"; through string concatenation a null field appears as
            // the text null.
            titleView.setText(detailInfo.getPositionName() + " " + detailInfo.getCity());
            timeView.setText(detailInfo.getTime());
            yearView.setText(detailInfo.getWorkingYear());
            // The icon is loaded through the app's Glide helper with centre crop and rounded
            // corners into projectImageView.
            GlideUtils.getGlideUtils().centerCropCornerImage(detailInfo.getIcon(), projectImageView);
            projectTv.setText(detailInfo.getAgencyName());
            bottomView.setText(sb);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSetUpView() {
        // This is the same binding as onViewUpdate, but it reads the row's message field instead
        // of a passed message; a change to one method needs the same change in the other, or the
        // two paths will show different output.
        EMMessage msg = message;
        StringBuilder sb = new StringBuilder();
        try {
            RecruitDetailResponseBean.DetailInfoBean detailInfo = GsonUtils
                    .jsonToBean(
                            msg.getJSONObjectAttribute("jobInfo").toString(),
                            RecruitDetailResponseBean.class).getDetailInfo();
            String time = DateUtils.formatWordMonthDayHourMinute(DateUtils.formatDateToDefault(new Date(msg.localTime())));
            if (msg.direct() == EMMessage.Direct.RECEIVE) {
                sb.append(time);
                sb.append(" 由对方发起的职位沟通");
            } else {
                sb.append(time);
                sb.append(" 由你发起的职位沟通");
            }
            titleView.setText(detailInfo.getPositionName() + " " + detailInfo.getCity());
            timeView.setText(detailInfo.getTime());
            yearView.setText(detailInfo.getWorkingYear());
            GlideUtils.getGlideUtils().centerCropCornerImage(detailInfo.getIcon(), projectImageView);
            projectTv.setText(detailInfo.getAgencyName());
            bottomView.setText(sb);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
