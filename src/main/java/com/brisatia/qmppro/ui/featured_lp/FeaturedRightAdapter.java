/*
 * Fills the scrolling right-hand columns of each row from feature_right_view, one field per
 * column, with the open time passed through DateUtils.formatDashToPoint. The company and agency
 * texts are grey (text_level_5) when the row has no matching detail, and text_color otherwise.
 * Both are registered as child-click targets, which FeaturedBottomAdapter handles.
 */
package com.brisatia.qmppro.ui.featured_lp;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.QualityLpResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class FeaturedRightAdapter extends BaseQuickAdapter<QualityLpResponseBean.ListBean, CommonViewHolder> {



    public FeaturedRightAdapter() {
        super(R.layout.feature_right_view);
    }

    @Override
    protected void convert(CommonViewHolder helper, QualityLpResponseBean.ListBean item) {
                // The colour choice matches the click handling: an empty investor or agency detail
                // gets the grey colour, and clicking it does nothing.
                helper.setText(R.id.fund_type, item.getCompany())
                        .setTextColor(R.id.fund_type, ContextCompat
                                .getColor(mContext, TextUtils.isEmpty(item.getInvestorDetail()) ? R.color.text_level_5 : R.color.text_color))
                        .setText(R.id.fund_manager, item.getProvince())
                        .setText(R.id.fund_fa, DateUtils.formatDashToPoint(item.getOpentime()))
                        .setText(R.id.fund_trust, item.getType())
                        .setText(R.id.fund_create_time, item.getFundScale())
                        .setText(R.id.fund_ready_time, item.getAgencyName())
                        .setTextColor(R.id.fund_ready_time, ContextCompat.getColor(mContext, TextUtils.isEmpty(item.getAgencyDetail()) ? R.color.text_level_5 : R.color.text_color))
                        .addOnClickListener(R.id.fund_type, R.id.fund_ready_time);

    }
}
