/*
 * Binds each nearby agency result into a near_agency_item row. Each row shows an icon, which is
 * either a loaded image or a colored letter tile, then a summary of investment counts, the name
 * and type, and an address that may carry <em> markers. BaseQuickAdapter calls convert for each
 * bound row, and the presenter supplies the data.
 */
package com.brisatia.qmppro.ui.near_search.agency;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SearchJigouAddrResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

public class NearAgencyAdapter extends BaseQuickAdapter<SearchJigouAddrResponseBean.ListBean, CommonViewHolder> {

    public NearAgencyAdapter() {
        super(R.layout.near_agency_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchJigouAddrResponseBean.ListBean item) {
        String icon = item.getIcon();
        TextView homeItemIconTv = helper.getView(R.id.home_item_icon_tv);
        ImageView homeItemIconIv = helper.getView(R.id.home_item_icon_iv);
        // With no icon URL, the tile shows the first character of the name. Its background is
        // picked from the row's adapter position, so neighboring tiles can differ. The image view
        // is hidden so that only one of the two shows.
        if (TextUtils.isEmpty(icon)) {
            homeItemIconTv.setText(item.getName().substring(0, 1));
            homeItemIconTv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
            homeItemIconTv.setVisibility(View.VISIBLE);
            homeItemIconIv.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(icon, homeItemIconIv);
            homeItemIconIv.setVisibility(View.VISIBLE);
            homeItemIconTv.setVisibility(View.GONE);
        }

        TextView homeItemBusiness = helper.getView(R.id.home_item_business);
        // The summary always includes the total event count; the this-year part is appended only
        // when that count string is non-empty.
        StringBuilder builder = new StringBuilder();
        builder.append("总投资" + item.getEventCount() + "起");
        if (!TextUtils.isEmpty(item.getYearCount())) {
            builder.append(", 今年投资" + item.getYearCount() + "起");
        }
        homeItemBusiness.setVisibility(View.VISIBLE);
        homeItemBusiness.setText(builder);

        // setGone takes the visible state here, so the type view shows only when getJgType is
        // non-empty and is gone otherwise.
        helper.setText(R.id.home_item_name, item.getName())
                .setText(R.id.home_item_type, item.getJgType())
                .setGone(R.id.home_item_type, !TextUtils.isEmpty(item.getJgType()));
        TextView homeItemInform = helper.getView(R.id.home_item_inform);
        // The address can contain <em> and </em> tags; both the raw text and a copy with the tags
        // removed are passed to setTextHighLight.
        String clearLabel = item.getAddress().replaceAll("<em>", "").replaceAll("</em>", "");
        TextColorUtils.setTextHighLight(mContext, homeItemInform, item.getAddress(), clearLabel);
    }
}
