/*
 * Fills each comment row from a list item: a circular avatar loaded with Glide, a formatted time,
 * the content and comment texts, and a display name. The delete button is made visible, and the
 * content and delete views are registered as child click targets. Clicks on them are handled by
 * the item child click listener that the presenter installs.
 */
package com.brisatia.qmppro.ui.mine_comment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetCommentListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class MineCommentAdapter extends BaseQuickAdapter<GetCommentListResponseBean.ListBean, CommonViewHolder> {

    public MineCommentAdapter() {
        super(R.layout.mine_comment_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetCommentListResponseBean.ListBean item) {
        ImageView headIcon = helper.getView(R.id.comment_icon);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), headIcon);
        TextView time = helper.getView(R.id.comment_time);
        time.setText(DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
        // An anonymous value of exactly "1" shows the flower name, and any other value, including
        // null, shows the nickname. Because of addOnClickListener, taps on content and delete
        // reach the adapter's OnItemChildClickListener rather than a plain item click.
        helper.setVisible(R.id.comment_del, true)
                .setText(R.id.comment_content, item.getContent())
                .setText(R.id.comment_text, item.getComment())
                .setText(R.id.comment_name, TextUtils.equals(item.getAnonymous(), "1") ? item.getFlowerName() : item.getNickname())
                .addOnClickListener(R.id.comment_content)
                .addOnClickListener(R.id.comment_del);
    }
}
