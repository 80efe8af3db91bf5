/*
 * Binds each entry of an action-message list (a like, a comment, a coin payment or a follow) into
 * one row layout. convert casts the item, fills in the avatar, name and time, and then draws the
 * vertical line under the avatar depending on whether the row is the last one in getAllData().
 * Finally it switches on the send type to decide which of the coin, comment, "more" and activity
 * views are shown. checkDynamicContent substitutes a deleted-activity label whenever the activity
 * id is empty.
 */
package com.brisatia.qmppro.ui.message.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ActionMessageResponseBean;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;

import java.util.List;

/**
 * 动态消息 行为列表适配器
 */
public class ActionListAdapter extends CommonBaseAdapter {
    public ActionListAdapter(Context context, List datas, boolean isOpenLoadAnimation) {
        super(context, datas, isOpenLoadAnimation);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.action_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // Every item in the list must be an ActionMessageResponseBean.ListBean, because any other
        // object makes this cast throw ClassCastException.
        ActionMessageResponseBean.ListBean bean = (ActionMessageResponseBean.ListBean) item;
        GlideUtils.getGlideUtils().circleTransformation(bean.getUserInfo().getIcon(), (ImageView) holder.getView(R.id.action_icon));
        ((TextView) holder.getView(R.id.action_name)).setText(bean.getUserInfo().getName());
        // When the formatter returns an empty string, the next line shows the raw send-time string
        // instead.
        String timeStr = DateUtils.formatHourOrYesterdayOrDate(bean.getSendTime());
        ((TextView) holder.getView(R.id.action_time)).setText(TextUtils.isEmpty(timeStr) ? bean.getSendTime() : timeStr);
        TextView actionText = holder.getView(R.id.action_text);
        ConstraintLayout actionCoin = holder.getView(R.id.acion_coin);
        TextView actionDesc = holder.getView(R.id.action_desc);
        TextView actionMore = holder.getView(R.id.action_more);
        TextView actionDynamics = holder.getView(R.id.action_dynamics);
        // Rows other than the last get the line drawable under the avatar, and the final row gets
        // a plain white background instead. For example, in a list of 3 items, positions 0 and 1
        // get the line and position 2 gets white.
        if (position != getAllData().size() - 1) {
            holder.getView(R.id.action_icon_line).setBackgroundResource(R.drawable.bottom_line_color);
        } else {
            holder.getView(R.id.action_icon_line).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }

        // Each handled case sets the visibility of all four optional views, because a recycled
        // holder keeps whatever visibility an earlier bind gave it. Type 12 hides all four views,
        // so only the label remains.
        switch (bean.getSendType()) {
            case 14:
                actionText.setText(R.string.action_like);
                actionCoin.setVisibility(View.GONE);
                actionDesc.setVisibility(View.GONE);
                actionMore.setVisibility(View.GONE);
                actionDynamics.setVisibility(View.VISIBLE);
                // An empty activity content is replaced by a fixed placeholder label, and then
                // checkDynamicContent may still replace it with the deleted label.
                String dynamicsStr = bean.getActivity().getContent();
                if (TextUtils.isEmpty(dynamicsStr)) {
                    dynamicsStr = "分享链接";
                }
                actionDynamics.setText(checkDynamicContent(bean.getActivity().getId(), dynamicsStr));
                break;
            case 11:
                actionText.setText(R.string.action_comment);
                actionCoin.setVisibility(View.GONE);
                actionDesc.setVisibility(View.VISIBLE);
                actionMore.setVisibility(View.VISIBLE);
                actionDynamics.setVisibility(View.VISIBLE);
                // The comment text is handed to DynamicsViewUtils along with the bean's stored
                // expand flag and the value 6. The callback writes the new flag back onto the
                // bean, so a recycled row rebinds in the same expanded or collapsed state.
                DynamicsViewUtils dynamicsViewUtils = new DynamicsViewUtils(mContext);
                dynamicsViewUtils.setText(actionDesc, new SpannableStringBuilder(bean.getComment()),
                        bean.isExpand(), 6, isExpand -> bean.setExpand(isExpand));
                String dynamicsCommentStr = bean.getActivity().getContent();
                if (TextUtils.isEmpty(dynamicsCommentStr)) {
                    dynamicsCommentStr = "分享链接";
                }
                actionDynamics.setText(checkDynamicContent(bean.getActivity().getId(), dynamicsCommentStr));
                break;
            case 13:
                actionText.setText(R.string.action_pay_coin);
                actionCoin.setVisibility(View.VISIBLE);
                actionDesc.setVisibility(View.GONE);
                actionMore.setVisibility(View.GONE);
                actionDynamics.setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.acion_coin_text)).setText(bean.getCoin());
                String dynamicsAskStr = bean.getActivity().getContent();
                if (TextUtils.isEmpty(dynamicsAskStr)) {
                    dynamicsAskStr = "分享链接";
                }
                actionDynamics.setText(checkDynamicContent(bean.getActivity().getId(), dynamicsAskStr));
                break;
            case 12:
                actionText.setText(R.string.action_follow);
                actionCoin.setVisibility(View.GONE);
                actionDesc.setVisibility(View.GONE);
                actionMore.setVisibility(View.GONE);
                actionDynamics.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * An empty or null activity id means the activity is gone, so the deleted label is returned
     * and the given content is ignored. For example, an id "" with content "hello" gives the
     * deleted label, while an id "7" gives "hello".
     */
    private String checkDynamicContent(String id, String content) {
        return TextUtils.isEmpty(id) ? "动态已删除" : content;
    }
}
