/*
 * Binds each product row of an album. It loads the icon with a rounded centre crop and fills the
 * name, hangye1 and yewu text. It then either adds one tag view per plate name or, when there are
 * no plate names, shows the lunci label if that is not empty. Rows are recycled, so each bind
 * first removes the tag views left by the previous item.
 */
package com.brisatia.qmppro.ui.album.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AlbumProductListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class AlbumDetailAdapter extends BaseQuickAdapter<AlbumProductListResponseBean.ListBean, CommonViewHolder> {

    public AlbumDetailAdapter() {
        super(R.layout.album_detail_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AlbumProductListResponseBean.ListBean item) {
        ImageView icon = helper.getView(R.id.album_detail_item_iv);
        TextView name = helper.getView(R.id.album_detail_item_top_name);
        TextView label = helper.getView(R.id.album_detail_item_top_label);
        TextView type = helper.getView(R.id.album_detail_item_top_type);
        TextView desc = helper.getView(R.id.album_detail_item_desc);
        LinearLayout headerlayout = helper.getView(R.id.ll_plate_name_all);
        //清空子view
        headerlayout.removeViews(1, headerlayout.getChildCount() - 1);
        GlideUtils.getGlideUtils().centerCropCornerImage(item.getIcon(), icon);
        name.setText(item.getProduct());
        type.setText(item.getHangye1());
        desc.setText(item.getYewu());
        // Hidden by default so a recycled row never keeps a label from its previous item; only the
        // no-plate branch shows it again.
        label.setVisibility(View.GONE);
        if (item.getPlate_name_all() != null && item.getPlate_name_all().size() != 0) {
            //加载标签
            for (int i = 0; i < item.getPlate_name_all().size(); i++) {
                String plateName = item.getPlate_name_all().get(i);
                // Null or empty plate names still get a tag view, with empty text.
                if (TextUtils.isEmpty(plateName)) {
                    plateName = "";
                }
                TextView tv = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.layout_item_plate, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each tag sits 6 dp from its left neighbour, converted to pixels for this
                // context.
                layoutParams.setMargins(DisplayUtil.dip2px(helper.itemView.getContext(), 6), 0, 0, 0);
                tv.setLayoutParams(layoutParams);
                tv.setText(plateName);
                headerlayout.addView(tv);
            }
        } else {
            if (!TextUtils.isEmpty(item.getLunci())) {
                label.setText(item.getLunci());
                label.setVisibility(View.VISIBLE);
            }
        }
    }
}
