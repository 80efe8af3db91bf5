/*
 * Binds each product row in the project library list: icon, star badge, name, business type, heat
 * number and an info line. The info line joins the formatted date, round, amount and investor
 * names. When the date counts as today, that date text is coloured with text_color. A row with
 * nothing for the info line hides it.
 */
package com.brisatia.qmppro.ui.project_librrary;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ProductListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.DateUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProjectLibraryAdapter extends BaseQuickAdapter<ProductListResponseBean.ListBean, CommonViewHolder> {

    public ProjectLibraryAdapter() {
        super(R.layout.project_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ProductListResponseBean.ListBean item) {
        CustomIconView customIconView = helper.getView(R.id.project_library_icon);
        customIconView.setIconIv(item.getIcon())
                .setText(item.getProduct())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();
        ImageView home_item_star = helper.getView(R.id.home_item_star);
        // Visibility is reset to VISIBLE on every bind, because a recycled holder may have been
        // hidden by the default branch for an earlier item.
        home_item_star.setVisibility(View.VISIBLE);
        // Integer.valueOf throws NumberFormatException on a null or non-numeric grade. Grades 1 to
        // 5 pick the matching star image and any other number hides the star; for example, "3"
        // shows three stars and "0" hides it.
        switch (Integer.valueOf(item.getProductGrade())) {
            case 1:
                home_item_star.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                home_item_star.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                home_item_star.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                home_item_star.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                home_item_star.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                home_item_star.setVisibility(View.GONE);
                break;
        }
        helper.setText(R.id.project_library_name, item.getProduct())
                .setText(R.id.project_library_type, item.getYewu())
                .setText(R.id.project_library_num, item.getHeatNum());
        StringBuffer buffer = new StringBuffer();
        TextView inform = helper.getView(R.id.project_library_inform);
        // The dotted time is converted to dashed form before formatting, and the same conversion
        // feeds isToday. As a result, todayStr holds the displayed date text only for items from
        // today.
        String dataStr = DateUtils.formatDashToTodayOrYesterdayOrDate(DateUtils.formatPointToDash(item.getTime()));
        String todayStr = "";
        if (DateUtils.isToday(DateUtils.formatPointToDash(item.getTime()))) {
            todayStr = dataStr;
        }
        if (!TextUtils.isEmpty(dataStr)) {
            // Each present part is followed by two spaces. For example, date D, round R, no amount
            // and investors X and Y give "D  R  X,Y".
            buffer.append(dataStr).append("  ");
        }
        if (!TextUtils.isEmpty(item.getLunci())) {
            buffer.append(item.getLunci()).append("  ");
        }
        if (!TextUtils.isEmpty(item.getMoney())) {
            buffer.append(item.getMoney()).append("  ");
        }
        if (item.getInvestorInfo() != null && item.getInvestorInfo().size() > 0) {
            for (ProductListResponseBean.ListBean.InvestorInfoBean investorInfoBean : item.getInvestorInfo()) {
                buffer.append(investorInfoBean.getInvestor()).append(",");
            }
            // The loop always leaves a comma after the last investor, and deleting at lastIndexOf
            // removes only that one, so "X,Y," becomes "X,Y".
            buffer.deleteCharAt(buffer.lastIndexOf(","));
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(buffer);
        if (!TextUtils.isEmpty(todayStr)) {
            // todayStr is compiled as a regular expression, so any metacharacters in the date text
            // act as pattern syntax. The break colours only the first match, which is the date at
            // the start of the buffer because the date is appended first.
            Pattern p = Pattern.compile(todayStr);
            Matcher m = p.matcher(buffer.toString());
            while (m.find()) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
                break;
            }
        }
        inform.setText(spannableStringBuilder);
        // If no date, round, amount or investors were appended, the text is empty and the line is
        // hidden. Otherwise it is made visible again, since the holder may be recycled.
        inform.setVisibility(TextUtils.isEmpty(spannableStringBuilder) ? View.GONE : View.VISIBLE);
    }
}
