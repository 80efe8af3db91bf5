/*
 * Binds nearby search results that come in two row kinds, chosen by each item's getItemType. Type
 * 0 uses near_project_office and shows the product with its yewu, lunci and hangye1 fields, an
 * icon or letter tile, and a highlighted address. Type 1 uses near_project_register and shows the
 * Qy name, faren, ziben and term start fields, plus a highlighted registered address.
 */
package com.brisatia.qmppro.ui.near_search.project;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.SearchOfficeAddrResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

import java.util.List;

public class NearProjectAdapter extends BaseMultiItemQuickAdapter<SearchOfficeAddrResponseBean.ListBean, CommonViewHolder> {

    public NearProjectAdapter(List<SearchOfficeAddrResponseBean.ListBean> data) {
        super(data);
        // Registers a layout for each item type value; the switch in convert relies on the same 0
        // and 1.
        addItemType(0, R.layout.near_project_office);
        addItemType(1, R.layout.near_project_register);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchOfficeAddrResponseBean.ListBean item) {
        switch (item.getItemType()) {
            case 0: {
                // setGone hides the round view when getLunci is empty and shows it otherwise.
                helper.setText(R.id.project_library_name, item.getProduct())
                        .setText(R.id.project_library_type, item.getYewu())
                        .setText(R.id.product_library_turn, item.getLunci())
                        .setGone(R.id.product_library_turn, !TextUtils.isEmpty(item.getLunci()))
                        .setText(R.id.project_library_num, item.getHangye1());
                ImageView homeItemIconIv = helper.getView(R.id.home_item_icon_iv);
                TextView homeItemIconTv = helper.getView(R.id.home_item_icon_tv);
                // Same tile rule as the agency rows: with no icon, the first character of the
                // product name is shown on a position-based background.
                if (TextUtils.isEmpty(item.getIcon())) {
                    homeItemIconTv.setText(item.getProduct().substring(0, 1));
                    homeItemIconTv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
                    homeItemIconTv.setVisibility(View.VISIBLE);
                    homeItemIconIv.setVisibility(View.GONE);
                } else {
                    GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), homeItemIconIv);
                    homeItemIconIv.setVisibility(View.VISIBLE);
                    homeItemIconTv.setVisibility(View.GONE);
                }
                TextView projectLibraryInform = helper.getView(R.id.project_library_inform);
                String clearLabel = item.getAddress().replaceAll("<em>", "").replaceAll("</em>", "");
                TextColorUtils.setTextHighLight(mContext, projectLibraryInform, item.getAddress(), clearLabel);
                break;
            }
            case 1: {
                helper.setText(R.id.register_title, item.getQyName())
                        .setText(R.id.search_item_company_person, item.getQyFaren())
                        .setText(R.id.search_item_company_capital, item.getQyZiben())
                        .setText(R.id.search_item_company_time, DateUtils.formatDashToPoint(item.getQyTermStart()));
                TextView registerLocation = helper.getView(R.id.register_location);
                // Like the office address, the registered address may carry <em> tags, so both the
                // raw and the stripped copies go to setTextHighLight.
                String clearLabel = item.getQyRegAddress().replaceAll("<em>", "").replaceAll("</em>", "");
                TextColorUtils.setTextHighLight(mContext, registerLocation, item.getQyRegAddress(), clearLabel);
                break;
            }
            // Items whose type is neither 0 nor 1 get no fields bound.
            default:
                break;
        }
    }
}
