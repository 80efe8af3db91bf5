/*
 * Binds one row to its item view: time, jieduan, amount, valuation, an investor line with tappable
 * names and per-type badges, an optional FA line with tappable names, and a source label that
 * opens a web page. The investor and FA lines are built in SpannableStringBuilders with no-break
 * spaces as separators. Each listed name is found with a quoted regex and spans are set over the
 * match. Setting spans never changes the text, so matcher positions stay valid while the loop
 * runs.
 */
package com.brisatia.qmppro.ui.project.tabData.rongzi;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.SpannableClickButton;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RongZiHistoryRender implements CommonHolderHelper.OnRenderListener<RongZiHistoryBean.ListBean> {
    /**
     * SPACE and SPAN are each one no-break space, and ADD is three. SPAN marks name boundaries in
     * the investor line, so the first character of ADD after a name is the boundary checked there.
     */
    public final String SPACE = "\u00A0";
    public final String SPAN = "\u00A0";
    public final String ADD = "\u00A0\u00A0\u00A0";


    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, RongZiHistoryBean.ListBean item) {
        AppCompatTextView tv_time_p_d_r_h = ( AppCompatTextView )  holder.getView(R.id.tv_time_p_d_r_h);
        CustomTextView tv_lunci_p_d_r_h = ( CustomTextView ) holder.getView(R.id.tv_lunci_p_d_r_h);
        AppCompatTextView tv_money_p_d_r_h = ( AppCompatTextView ) holder.getView(R.id.tv_money_p_d_r_h);
        AppCompatTextView tv_source_p_d_r_h = ( AppCompatTextView ) holder.getView(R.id.tv_source_p_d_r_h);
        AppCompatTextView tv_value_p_d_r_h = ( AppCompatTextView ) holder.getView(R.id.tv_value_p_d_r_h);
        AppCompatTextView tv_tz_p_d_r_h  = ( AppCompatTextView ) holder.getView(R.id.tv_tz_p_d_r_h);
        AppCompatTextView tv_fa_p_d_r_h = ( AppCompatTextView ) holder.getView(R.id.tv_fa_p_d_r_h);

        tv_time_p_d_r_h.setText(item.getTime());
        tv_lunci_p_d_r_h.setText(item.getJieduan());
        tv_money_p_d_r_h.setText("金额：" + item.getMoney());

        // The label text appears only when a source exists; the click listener below is attached
        // either way.
        tv_source_p_d_r_h.setText(TextUtils.isEmpty(item.getSource()) ? "" : "来源");

        // Example: guzhi 'X' with bili 'Y' gives '估值：X 出让Y'; an empty guzhi gives '估值：未披露' and
        // bili is ignored.
        SpannableStringBuilder valueStr = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(item.getGuzhi())) {
            valueStr.append("估值：").append(item.getGuzhi());
            if (!TextUtils.isEmpty(item.getBili())) {
                valueStr.append(" 出让").append(item.getBili());
            }
        } else {
            valueStr.append("估值：未披露");
        }
        tv_value_p_d_r_h.setText(valueStr);


        SpannableStringBuilder affairs = new SpannableStringBuilder();
        // Appending one SPAN after the joined names gives the last name a trailing boundary, so
        // the end+1 lookup after a real name stays inside the text.
        affairs.append(TextUtils.isEmpty(item.getTzr_all())?"":item.getTzr_all().replaceAll("\\|", ADD));
        affairs.append(SPAN);
        if (item.getInvestor_info() != null && item.getInvestor_info().size() > 0) {
            for (int i = 0; i < item.getInvestor_info().size(); i++) {
                if (item.getInvestor_info().get(i) != null) {
                    // Pattern.quote makes the investor name match literally, so characters such as
                    // '(' or '.' in a name are not read as regex syntax.
                    Pattern pattern = Pattern.compile(Pattern.quote(item.getInvestor_info().get(i).getInvestor()));
                    Matcher matcher = pattern.matcher(affairs);

                    // Example: tzr_all 'A|AB' becomes 'A', then ADD, then 'AB', then SPAN. Name
                    // 'A' matches at 0, where a no-break space follows, so it is kept. It also
                    // matches at 4 inside 'AB', where 'B' follows, so it is skipped.
                    while (matcher.find()) {
                        // Only whole names delimited by the separator are linked
                        if (matcher.start() - 1 < 0 && !affairs.subSequence(matcher.end(), matcher.end()+1).toString().equals(SPAN)
                                || matcher.start() - 1 >= 0 && (!affairs.subSequence(matcher.start() - 1, matcher.start()).toString().equals(SPAN) || !affairs.subSequence(matcher.end(), matcher.end()+1).toString().equals(SPAN)))
                            continue;
                        if (!TextUtils.isEmpty(item.getInvestor_info().get(i).getDetail())) {
                            // Copied into an effectively final local so the click lambda can
                            // capture the index; the lambda reads the entry's detail again when
                            // tapped.
                            int finalI = i;
                            affairs.setSpan(new SpannableClickButton(holder.itemView.getContext(), v -> {
                                DetailUtils.getDetailUtils().toDetail(holder.itemView.getContext(), item.getInvestor_info().get(finalI).getDetail());
                            }), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        Drawable drawable = null;
                        if (!TextUtils.isEmpty(item.getInvestor_info().get(i).getInvest_type())) {
                            // Types '1' and '2' choose different badge drawables; any other type,
                            // or an empty one, leaves drawable null, so the match gets no badge.
                            if ("1".equals(item.getInvestor_info().get(i).getInvest_type())) {
                                drawable = ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.project_lead);
                            } else if ("2".equals(item.getInvestor_info().get(i).getInvest_type())) {
                                drawable = ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.project_follow);
                            }
                        }

                        if (drawable == null) continue;
                        // The drawable needs bounds before it is drawn; it is sized 11dp square,
                        // and CenterImageSpan uses this height to center it.
                        drawable.setBounds(0, 0, DisplayUtil.dip2px(holder.itemView.getContext(), 11),
                                DisplayUtil.dip2px(holder.itemView.getContext(), 11));
                        ImageSpan span = new CenterImageSpan(drawable);
                        // The badge covers the one separator character after the name, so it
                        // appears right after the name in place of that space.
                        affairs.setSpan(span, matcher.end(), matcher.end()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        tv_tz_p_d_r_h.setText(affairs);
        // LinkMovementMethod lets the clickable spans in this TextView receive taps.
        tv_tz_p_d_r_h.setMovementMethod(LinkMovementMethod.getInstance());

        if (!TextUtils.isEmpty(item.getFa())) {
            SpannableStringBuilder faText = new SpannableStringBuilder();
            faText.append("FA：").append(TextUtils.isEmpty(item.getFa())?"":item.getFa().replaceAll("\\|", SPACE));
            if (item.getFa_info() != null && item.getFa_info().size() > 0) {
                for (int i = 0; i < item.getFa_info().size(); i++) {
                    if (item.getFa_info().get(i) != null) {
                        Pattern pattern = Pattern.compile(Pattern.quote(item.getFa_info().get(i).getFa_name()));
                        Matcher matcher = pattern.matcher(faText);

                        // Unlike the investor line, there is no boundary check here: every
                        // occurrence is linked, including one inside a longer name.
                        while (matcher.find()) {
                            if (!TextUtils.isEmpty(item.getFa_info().get(i).getDetail())) {
                                int finalI = i;
                                faText.setSpan(new SpannableClickButton(holder.itemView.getContext(), v -> {
                                    DetailUtils.getDetailUtils().toDetail(holder.itemView.getContext(), item.getFa_info().get(finalI).getDetail());
                                }), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
            }

            // Visibility is set in both branches because item views are reused; a row without fa
            // must hide a line that an earlier row showed.
            tv_fa_p_d_r_h.setVisibility(View.VISIBLE);
            tv_fa_p_d_r_h.setText(faText);
            tv_fa_p_d_r_h.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tv_fa_p_d_r_h.setVisibility(View.GONE);
        }


        // Opens WebViewActivity with the source as the 'url' extra and news_title as the 'title'
        // extra; each binding sets a new listener, which replaces the one from the previous row.
        tv_source_p_d_r_h.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
            intent.putExtra("url", item.getSource());
            intent.putExtra("title", item.getNews_title());
            holder.itemView.getContext().startActivity(intent);
        });

    }
}
