/*
 * Renders one graded product per featured_project_item row: an icon or lettered placeholder, a
 * business label, the name, the heat count, a star image for the grade, and one info line joining
 * the time, jieduan, money and tzr fields. Every branch sets both the visible and the gone state
 * because rows are recycled, so a view hidden for one item must be shown again for the next. The
 * info line highlights the time only when it equals the day string compared below.
 */
package com.brisatia.qmppro.ui.featured_project;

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
import com.brisatia.qmppro.common.bean.response.ShowProductGradeResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeaturedProjectAdapter extends BaseQuickAdapter<ShowProductGradeResponseBean.ListBean, CommonViewHolder> {
    public FeaturedProjectAdapter() {
        super(R.layout.featured_project_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowProductGradeResponseBean.ListBean item) {

        String icon = item.getIcon();
        TextView home_item_icon_tv = helper.getView(R.id.home_item_icon_tv);
        ImageView home_item_icon_iv = helper.getView(R.id.home_item_icon_iv);
        // Without an icon URL, the first character of the product name is shown on a colored
        // rectangle whose color TextColorUtils picks from the adapter position.
        if (TextUtils.isEmpty(icon)) {
            home_item_icon_tv.setText(item.getProduct().substring(0, 1));
            int rectColor = TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition());
            home_item_icon_tv.setBackground(ContextCompat.getDrawable(mContext, rectColor));
            home_item_icon_tv.setVisibility(View.VISIBLE);
            home_item_icon_iv.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(icon, home_item_icon_iv);
            home_item_icon_iv.setVisibility(View.VISIBLE);
            home_item_icon_tv.setVisibility(View.GONE);
        }

        TextView home_item_business = helper.getView(R.id.home_item_business);
        if (TextUtils.isEmpty(item.getYewu())) {
            home_item_business.setVisibility(View.GONE);
        } else {
            home_item_business.setVisibility(View.VISIBLE);
            home_item_business.setText(item.getYewu());
        }

        helper.setText(R.id.home_item_name, item.getProduct())
                .setText(R.id.home_item_num, item.getHeatNum());
        ImageView home_item_star = helper.getView(R.id.home_item_star);
        // Made visible first because the default branch hides it for grades outside 1 to 5, and a
        // recycled row would otherwise stay hidden.
        home_item_star.setVisibility(View.VISIBLE);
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

        TextView home_item_inform = helper.getView(R.id.home_item_inform);

        StringBuffer sb = new StringBuffer();
        String time = "";
        if (!TextUtils.isEmpty(item.getProductGradeTime())) {
            time = DateUtils.formatPointTodayOrMonthDayOrYearMonthDay(item.getProductGradeTime());
            // Only a "今天" result stays in time for highlighting; any other date is appended, but
            // time is reset to empty so no span is applied.
            if (time.equals("今天")) {
                sb.append(time);
                sb.append("  ");
            } else {
                sb.append(time);
                sb.append("  ");
                time = "";
            }
        }
        if (!TextUtils.isEmpty(item.getJieduan())) {
            sb.append(item.getJieduan());
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(item.getMoney())) {
            sb.append(item.getMoney());
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(item.getTzr())) {
            // Commas in tzr become spaces. It is the last segment and carries no separator, while
            // each earlier segment adds two spaces.
            sb.append(item.getTzr().replace(",", " "));
        }
        // When every field is empty nothing was appended, so the line is hidden.
        if (TextUtils.isEmpty(sb)) {
            home_item_inform.setVisibility(View.GONE);
        } else {
            home_item_inform.setVisibility(View.VISIBLE);
            // For example, time "今天" and money "M" give "今天  M  "; the pattern built from time
            // matches at 0 to 2, and only that first match is colored with text_color.
            SpannableStringBuilder style = new SpannableStringBuilder(sb);
            if (!TextUtils.isEmpty(time)) {
                String emptyStr = time;
                Pattern p = Pattern.compile(emptyStr);
                Matcher m = p.matcher(sb.toString());
                if (m.find()) {
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            home_item_inform.setText(style);
        }
    }
}
