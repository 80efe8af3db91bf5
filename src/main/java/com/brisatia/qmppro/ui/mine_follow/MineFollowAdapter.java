/*
 * Fills one row of the shared discover person layout for each followed person. Each row shows the
 * name, company, position, a circular avatar and a follow button whose look depends on the item's
 * focus flag. The adapter does not handle button taps itself. It reports them to its item child
 * click listener, which the presenter sets.
 */
package com.brisatia.qmppro.ui.mine_follow;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowFollowlistResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class MineFollowAdapter extends BaseQuickAdapter<ShowFollowlistResponseBean, CommonViewHolder> {

    public MineFollowAdapter() {
        super(R.layout.discover_child_person_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowFollowlistResponseBean item) {
        ImageView iconIv = (ImageView) helper.getView(R.id.discover_child_item_person_icon_iv);
        TextView focusTv = (TextView) helper.getView(R.id.discover_child_item_focus);

        // addOnClickListener sends taps on the follow button to the child click listener, so they
        // do not act as a tap on the whole row.
        helper.setText(R.id.discover_child_item_person_name, item.getName())
                .setText(R.id.discover_child_item_person_company, item.getCompany())
                .setText(R.id.discover_child_item_person_position, item.getPosition())
                .addOnClickListener(R.id.discover_child_item_focus);

        // The avatar is loaded through the app's image helper with a circular transform.
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), iconIv);
        // Both branches set the text, the color and the background, because rows are recycled and
        // would otherwise keep the look of the previous item.
        if (item.isFocus()) {
            focusTv.setText(mContext.getString(R.string.in_focus));
            focusTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            focusTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        } else {
            focusTv.setText(mContext.getString(R.string.focus));
            focusTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            focusTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }
    }
}
