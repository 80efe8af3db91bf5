/*
 * Binds one in-financing project row. It shows a logo or a coloured first-letter badge, a star
 * grade image, a BP badge, an up or down trend icon, heat, name and business. It ends with a
 * financing line whose currency sign and amount are coloured.
 */
package com.brisatia.qmppro.ui.investment_chance;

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
import com.brisatia.qmppro.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 在融项目：Adapter
 */
public class InvestChanceAdapter extends BaseQuickAdapter<RongziAbutmentListResponseBean.ListBean, CommonViewHolder> {

    public InvestChanceAdapter() {
        super(R.layout.invest_chance_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, RongziAbutmentListResponseBean.ListBean item) {
        String icon = item.getIcon();
        TextView iconNameTv = helper.getView(R.id.home_item_icon_tv);
        ImageView iconIv = helper.getView(R.id.home_item_icon_iv);
        if (TextUtils.isEmpty(icon)) {
            // Without an icon URL the first character of the product name is shown on a background
            // chosen by the row's adapter position.
            iconNameTv.setText(item.getProduct().substring(0, 1));
            iconNameTv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
            iconNameTv.setVisibility(View.VISIBLE);
            iconIv.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(icon, iconIv);
            iconIv.setVisibility(View.VISIBLE);
            iconNameTv.setVisibility(View.GONE);
        }

        ImageView gradleView = helper.getView(R.id.home_item_gradle);
        gradleView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getProductGrade())) {
            // Integer.valueOf throws NumberFormatException for non-numeric grade text. Grades 1 to
            // 5 pick a star image, and any other number hides the view.
            switch (Integer.valueOf(item.getProductGrade())) {
                case 1:
                    gradleView.setImageResource(R.drawable.featured_one_star);
                    break;
                case 2:
                    gradleView.setImageResource(R.drawable.featured_two_star);
                    break;
                case 3:
                    gradleView.setImageResource(R.drawable.featured_three_star);
                    break;
                case 4:
                    gradleView.setImageResource(R.drawable.featured_four_star);
                    break;
                case 5:
                    gradleView.setImageResource(R.drawable.featured_five_star);
                    break;
                default:
                    gradleView.setVisibility(View.GONE);
                    break;
            }
        } else {
            gradleView.setVisibility(View.GONE);
        }

        helper.setText(R.id.home_item_type, "BP");
        helper.setTextColor(R.id.home_item_type, ContextCompat.getColor(mContext, R.color.text_color));
        // The BP label shows only when the item has a non-empty bp value.
        helper.getView(R.id.home_item_type).setVisibility(!TextUtils.isEmpty(item.getBp()) ? View.VISIBLE : View.GONE);
        ImageView homeItemState = helper.getView(R.id.home_item_state);
        // Only trend "1" shows the up arrow; any other value, including null, shows the down
        // arrow.
        homeItemState.setImageResource(TextUtils.equals(item.getTrend(), "1") ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);

        helper.setText(R.id.home_item_num, item.getHeatNum());
        helper.setText(R.id.home_item_name, item.getProduct());

        helper.setText(R.id.home_item_business, item.getYewu());
        StringBuffer stringBuffer = new StringBuffer();
        TextView invest_chance_inform = helper.getView(R.id.home_item_inform);
        stringBuffer.append("融资需求：");
        stringBuffer.append(item.getNeedLunci());
        stringBuffer.append("  ");
        // Currency names in the unit are shortened to symbols, so the character right before the
        // amount is normally the symbol.
        stringBuffer.append(item.getUnit().replace("人民币", "￥").replace("美元", "$"));
        String needMoney = item.getNeedMoney();
        stringBuffer.append(needMoney);

        // highlight the currency sign together with the amount
        SpannableStringBuilder style = new SpannableStringBuilder(stringBuffer);
        if (!TextUtils.isEmpty(needMoney)) {
            // The amount is matched as literal text and its first match is coloured.
            Pattern compile = Pattern.compile(Pattern.quote(needMoney));
            Matcher matcher = compile.matcher(stringBuffer.toString());
            if (matcher.find()) {
                // The span starts one character before the match to include the currency sign. For
                // example, in "融资需求：A轮  ￥500万" the match for "500万" starts after "￥", so start - 1
                // takes in the sign.
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)), matcher.start() - 1, matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        invest_chance_inform.setText(style);
    }
}
