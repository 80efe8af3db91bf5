/*
 * Binds each outbound investment of a company annual report into a row that shows the invested
 * company's name and its registration or credit code.
 */
package com.brisatia.qmppro.ui.year_report;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

public class ReportInvestAdapter extends BaseQuickAdapter<CompanyAnnualreportResponseBean.OutboundInvestmentListBean, CommonViewHolder> {

    public ReportInvestAdapter() {
        super(R.layout.report_invest_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CompanyAnnualreportResponseBean.OutboundInvestmentListBean item) {
        // The name is clickable, and its colour shows registration status: text_color when
        // isRegister is "1", otherwise the dimmer text_level_3.
        helper.setText(R.id.invest_name, item.getOutcompanyName())
                .addOnClickListener(R.id.invest_name)
                .setTextColor(R.id.invest_name, ContextCompat.getColor(mContext, (TextUtils.equals(item.getIsRegister(), "1") ? R.color.text_color : R.color.text_level_3)));
        TextView textView = helper.getView(R.id.invest_code);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The fixed label stays in the default colour, and only the code after it gets the
        // text_level_5 span; a null code becomes an empty string, so the label is shown alone.
        builder.append("注册号/统一社会信用代码：")
                .append(item.getCreditCode() == null ? "" : item.getCreditCode(), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_5)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
