/*
 * Binds one row per list item: its name, description, icon, and a track toggle button whose text,
 * color and background follow the item's isTrack value. Taps on the toggle are registered as child
 * clicks, so the presenter's child-click listener handles them; the adapter sends no request
 * itself.
 */
package com.brisatia.qmppro.ui.track_list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetTrackListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

public class TrackListAdapter extends BaseQuickAdapter<GetTrackListResponseBean.ListBean, CommonViewHolder> {

    public TrackListAdapter() {
        super(R.layout.track_list_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTrackListResponseBean.ListBean item) {
        String imageUrl = item.getIcon();
        CustomTextView tracking = helper.getView(R.id.discover_child_item_focus);

        TextView iconText = helper.getView(R.id.discover_child_item_icon_tv);
        ImageView iconImage = helper.getView(R.id.discover_child_item_icon_iv);
        // Registering the toggle view routes its taps to setOnItemChildClickListener instead of
        // the row's item click.
        helper.setText(R.id.discover_child_item_name, item.getProjectName())
                .setText(R.id.discover_child_item_desc, item.getMiaoshu())
                .addOnClickListener(R.id.discover_child_item_focus);

        // Without an icon URL, the first character of the name is shown as a text icon on a
        // colored background. With an empty name as well, both icon views are hidden.
        if (TextUtils.isEmpty(imageUrl)) {
            if (!TextUtils.isEmpty(item.getProjectName())) {
                // Only the first character is used, so the name "Alpha" shows "A"; the isEmpty
                // check above keeps substring from throwing.
                iconText.setText(item.getProjectName().substring(0, 1));
                iconText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor()));
                iconText.setVisibility(View.VISIBLE);
                // Each branch sets the visibility of both icon views because holders are reused,
                // and leaving one untouched could show a previous row's icon.
                iconImage.setVisibility(View.GONE);
            } else {
                iconText.setVisibility(View.GONE);
                iconImage.setVisibility(View.GONE);
            }
        } else {
            // With a URL, the image is loaded into the image view through GlideUtils, and the text
            // icon is hidden.
            GlideUtils.getGlideUtils().cornersTransformation(imageUrl, iconImage);
            iconImage.setVisibility(View.VISIBLE);
            iconText.setVisibility(View.GONE);
        }

        // Only exactly 1 counts as tracked; any other value, such as 0, gets the untracked text
        // and style.
        if (item.getIsTrack() == 1) {
            tracking.setText("已追踪");
            tracking.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
            tracking.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_in_focus));
        } else {
            tracking.setText("追踪");
            tracking.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
            tracking.setBackground(ContextCompat.getDrawable(mContext, R.drawable.discover_un_focus));
        }

        TextView claim = helper.getView(R.id.discover_child_item_claim);
        // The claim view is hidden on every row of this list.
        claim.setVisibility(View.GONE);
    }
}
