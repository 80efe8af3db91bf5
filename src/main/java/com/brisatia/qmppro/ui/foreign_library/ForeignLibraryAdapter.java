/*
 * Fills project_library_item rows from ForeignProductListResponseBean.ListBean items with an icon,
 * the product name, yewu and heat number, plus one info line built in convert. That line joins the
 * formatted date, lunci, money and investor names, skipping empty parts, and colors the date with
 * text_color only when the time falls on today.
 */
package com.brisatia.qmppro.ui.foreign_library;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ForeignProductListResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DateUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForeignLibraryAdapter extends BaseQuickAdapter<ForeignProductListResponseBean.ListBean, CommonViewHolder> {

    public ForeignLibraryAdapter() {
        super(R.layout.project_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ForeignProductListResponseBean.ListBean item) {

        CustomIconView iconView = helper.getView(R.id.project_library_icon);
        iconView.setText(item.getProduct()).setIconIv(item.getIcon()).show();

        helper.setText(R.id.project_library_name, item.getProduct())
                .setText(R.id.project_library_type, item.getYewu())
                .setText(R.id.project_library_num, item.getHeatNum());

        StringBuffer sb = new StringBuffer();
        TextView inform_text = helper.getView(R.id.project_library_inform);
        // The time goes through formatPointToDash before both the display formatting and the
        // isToday check, so both read the same dashed form.
        String dateStr = DateUtils.formatDashToTodayOrYesterdayOrDate(DateUtils.formatPointToDash(item.getTime()));
        String colorStr = "";
        // colorStr stays empty unless the date is today, and that is what limits the color span
        // below to today's rows.
        if (DateUtils.isToday(DateUtils.formatPointToDash(item.getTime())))
            colorStr = dateStr;
        // Each present part is followed by two spaces; with no date, lunci "A" and money "100",
        // the text so far is "A  100  ".
        if (!TextUtils.isEmpty(dateStr))
            sb.append(dateStr).append("  ");
        if (!TextUtils.isEmpty(item.getLunci()))
            sb.append(item.getLunci()).append("  ");
        if (!TextUtils.isEmpty(item.getMoney()))
            sb.append(item.getMoney()).append("  ");
        if (item.getInvestorInfo() != null
                && item.getInvestorInfo().size() > 0) {
            for (ProductListResponseBean.ListBean.InvestorInfoBean info : item.getInvestorInfo())
                sb.append(info.getInvestor()).append(",");
            // Each investor name was followed by a comma; this removes the last one, turning
            // "X,Y," into "X,Y".
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        SpannableStringBuilder style = new SpannableStringBuilder(sb);
        if (!TextUtils.isEmpty(colorStr)) {
            // dateStr is compiled as a regular expression, so its characters act as regex syntax,
            // and only the first match gets the color.
            Pattern p = Pattern.compile(colorStr);
            Matcher m = p.matcher(sb.toString());
            if (m.find())
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), m.start(), m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        inform_text.setText(style);
    }
}
