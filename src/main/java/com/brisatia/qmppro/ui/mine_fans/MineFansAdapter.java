/*
 * Renders one fan per row from FansListResponseBean.ListBean: nickname, company and position as
 * text, the avatar as a circle through GlideUtils, and a follow button whose text, color and
 * background depend on isFocus. The follow button is registered as a child click target, so taps
 * on it reach the adapter's item child click listener rather than the row click listener.
 */
package com.brisatia.qmppro.ui.mine_fans;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FansListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class MineFansAdapter extends BaseQuickAdapter<FansListResponseBean.ListBean, CommonViewHolder> {

    public MineFansAdapter() {
        // Every row inflates mine_fans_item.
        super(R.layout.mine_fans_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, FansListResponseBean.ListBean item) {
        // 可点击
        helper.setText(R.id.mine_fans_title, item.getNickname())
                .setText(R.id.mine_fans_company, item.getCompany())
                .setText(R.id.mine_fans_position, item.getPosition())
                .addOnClickListener(R.id.mine_fans_focus);

        TextView focusView = helper.getView(R.id.mine_fans_focus);

        ImageView headImage = helper.getView(R.id.mine_fans_head_img);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), headImage);

        // Only the value 1 counts as followed; 0 or any other value shows the unfollowed style.
        // Both branches set all three properties because rows are recycled and would otherwise
        // keep the previous item's look.
        if (item.getIsFocus() == 1) {
            // 已关注
            focusView.setText(mContext.getString(R.string.in_focus));
            focusView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            focusView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        } else {
            // 未关注
            focusView.setText(mContext.getString(R.string.focus));
            focusView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            focusView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }
    }
}
