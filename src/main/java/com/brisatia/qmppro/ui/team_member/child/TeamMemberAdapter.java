/*
 * Fills each row of the member list from a ShowCompanyTeamResponseBean.ListBean: name, job,
 * introduction, a former-member mark, a chat button and an avatar. Clicks on the feedback and chat
 * views are registered so the list's child-click listener receives them. The avatar is the
 * member's icon loaded as a circle when an icon exists; otherwise it is the first character of the
 * name on a coloured oval.
 */
package com.brisatia.qmppro.ui.team_member.child;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

public class TeamMemberAdapter extends BaseQuickAdapter<ShowCompanyTeamResponseBean.ListBean, CommonViewHolder> {

    public TeamMemberAdapter() {
        super(R.layout.detail_manager_item_team);
    }

    @Override
    protected void convert(CommonViewHolder commonViewHolder, ShowCompanyTeamResponseBean.ListBean item) {
        // Each setGone flag follows the data: the description when jieshao is non-empty, the
        // former-member mark when isDimission is "1", and the chat button when usercode is
        // non-empty; the feedback view's flag is the literal true.
        BaseViewHolder baseViewHolder = commonViewHolder.setGone(R.id.manager_team_feed, true)
                .setText(R.id.manager_team_name, item.getName())
                .setText(R.id.manager_team_job, item.getZhiwu())
                .setText(R.id.manager_team_desc, item.getJieshao())
                .setGone(R.id.manager_team_desc, !TextUtils.isEmpty(item.getJieshao()))
                .setGone(R.id.manager_team_old, TextUtils.equals("1", item.getIsDimission()))
                .setGone(R.id.tv_chat_detail, !TextUtils.isEmpty(item.getUsercode()))
                .addOnClickListener(R.id.manager_team_feed, R.id.tv_chat_detail);
        String name = item.getName();

        ImageView addStuImg = (ImageView) baseViewHolder.getView(R.id.manager_team_icon);
        TextView textName = (TextView) baseViewHolder.getView(R.id.manager_team_text);

        // Both avatar views are set in each branch because rows are recycled, and a row may have
        // shown the other form before.
        if (!TextUtils.isEmpty(item.getIcon())) {
            textName.setVisibility(View.GONE);
            GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), addStuImg);
            addStuImg.setVisibility(View.VISIBLE);
        } else {
            addStuImg.setVisibility(View.GONE);
            // This branch needs a non-empty name, since substring(0, 1) on an empty string throws;
            // a name "Zhang" shows "Z".
            textName.setText(name.substring(0, 1));
            textName.setVisibility(View.VISIBLE);
            textName.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor()));
        }
    }
}
