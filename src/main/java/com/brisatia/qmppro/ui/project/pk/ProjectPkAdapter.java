/*
 * Binds one comparison column per ListBean into a fixed set of AutofitTextView cells, with two
 * modes chosen once by isRight. With isRight false, the title group stays visible and the cells
 * show the item's values with no units. With isRight true, the title group is hidden and the width
 * is fixed. The name turns blue and opens a detail screen on click, and several values get unit
 * suffixes. In both modes, an empty value shows as "--", and every cell gets its own copy of one
 * background drawable that is loaded lazily on the first bind.
 */
package com.brisatia.qmppro.ui.project.pk;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;

import me.grantland.widget.AutofitTextView;

public class ProjectPkAdapter extends BaseQuickAdapter<ProjectPkResponseBean.ListBean, CommonViewHolder> {

    /**
     * Null until the first convert call, which loads the right or left shape based on isRight;
     * newBackground depends on it being loaded.
     */
    private Drawable drawable;
    /**
     * Fixed for the adapter's lifetime, so every recycled holder in one adapter gets the same mode
     * and no branch needs undoing on rebind.
     */
    private boolean isRight = true;

    public ProjectPkAdapter(boolean isRight) {
        super(R.layout.layout_project_pk_adapter);
        this.isRight = isRight;
    }

    @Override
    protected void convert(CommonViewHolder helper, ProjectPkResponseBean.ListBean item) {
        // One background drawable is loaded on first bind, and every cell this adapter binds
        // gets its own copy of it.
        if (drawable == null) {
            drawable = helper.itemView.getContext().getDrawable(isRight ? R.drawable.shape_project_pk_right : R.drawable.shape_project_pk_left);
        }
        Group group_title = helper.getView(R.id.group_title);
        // Right mode hides the title group and forces the item width to 122dp, converted to pixels
        // by DisplayUtil.dip2px; left mode keeps the width from the layout.
        if (isRight) {
            group_title.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            layoutParams.width = DisplayUtil.dip2px(helper.itemView.getContext(), 122);
            helper.itemView.setLayoutParams(layoutParams);
        }

        AutofitTextView tv_name = helper.getView(R.id.tv_name_project_pk);
        // Each view gets a fresh Drawable because one Drawable instance set as the background of
        // several views would share bounds and state between them.
        tv_name.setBackground(newBackground());
        tv_name.setText(item.getProduct());
        if (isRight) {
            tv_name.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.blue_theme));
            // The listener is replaced on every bind, so it always captures the item currently
            // shown in this holder; left-mode cells never get one.
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(helper.itemView.getContext(), ProjectDetailActivity.class);
                    intent.putExtra("detail", item.getDetail());
                    helper.itemView.getContext().startActivity(intent);
                }
            });
        }
        AutofitTextView tv_register_year = helper.getView(R.id.tv_register_year_project_pk);
        AutofitTextView tv_register_money = helper.getView(R.id.tv_register_money_project_pk);
        AutofitTextView tv_register_address = helper.getView(R.id.tv_register_address_project_pk);
        AutofitTextView tv_register_type = helper.getView(R.id.tv_register_type_project_pk);
        AutofitTextView tv_register_business = helper.getView(R.id.tv_register_business_project_pk);
        AutofitTextView tv_register_lunci = helper.getView(R.id.tv_register_lunci_project_pk);
        AutofitTextView tv_register_value = helper.getView(R.id.tv_register_value_project_pk);
        AutofitTextView tv_register_touzi = helper.getView(R.id.tv_register_touzi_project_pk);
        // Every value goes through result, so null or empty strings show "--" instead of a blank
        // cell.
        tv_register_year.setText(result(item.getOpentime()));
        tv_register_money.setText(result(item.getReg_capital()));
        tv_register_address.setText(result(item.getCity()));
        tv_register_type.setText(result(item.getQy_type()));
        tv_register_business.setText(result(item.getHangye1()));
        tv_register_lunci.setText(result(item.getLunci()));
        tv_register_value.setText(result(item.getGuzhi()));
        tv_register_touzi.setText(result(item.getInvest_num()));
        tv_register_year.setBackground(newBackground());
        tv_register_money.setBackground(newBackground());
        tv_register_address.setBackground(newBackground());
        tv_register_type.setBackground(newBackground());
        tv_register_business.setBackground(newBackground());
        tv_register_lunci.setBackground(newBackground());
        tv_register_value.setBackground(newBackground());
        tv_register_touzi.setBackground(newBackground());
        // Overrides the plain text set above; for example, invest_num "12" becomes "12条", while an
        // empty value stays "--" with no suffix.
        if (isRight) {
            tv_register_touzi.setText(result(item.getInvest_num(), "条"));
        }

        AutofitTextView tv_rong_count = helper.getView(R.id.tv_rong_count_project_pk);
        AutofitTextView tv_rong_money = helper.getView(R.id.tv_rong_money_project_pk);
        AutofitTextView tv_rong_last = helper.getView(R.id.tv_rong_last_project_pk);
        AutofitTextView tv_rong_ognuz_type = helper.getView(R.id.tv_rong_ogniz_type_project_pk);
        tv_rong_count.setText(result(item.getRongzi_num()));
        tv_rong_money.setText(result(item.getMoney()));
        tv_rong_last.setText(result(item.getTime()));
        tv_rong_ognuz_type.setText(result(item.getJigou_num()));
        tv_rong_count.setBackground(newBackground());
        tv_rong_money.setBackground(newBackground());
        tv_rong_last.setBackground(newBackground());
        tv_rong_ognuz_type.setBackground(newBackground());
        // Same overriding as above for the financing cells; for example, money "500" becomes
        // "500万人民币"; tv_rong_last keeps its plain value.
        if (isRight) {
            tv_rong_count.setText(result(item.getRongzi_num(), "次"));
            tv_rong_money.setText(result(item.getMoney(), "万人民币"));
            tv_rong_ognuz_type.setText(result(item.getJigou_num(), "家"));
        }

        // Knowledge and score-tyc cells get no suffix in either mode.
        AutofitTextView tv_knowledge_biao = helper.getView(R.id.tv_knowledge_biao_project_pk);
        AutofitTextView tv_knowledge_li = helper.getView(R.id.tv_knowledge_li_project_pk);
        AutofitTextView tv_knowledge_zhu = helper.getView(R.id.tv_knowledge_zhu_project_pk);
        tv_knowledge_biao.setText(result(item.getBrand_num()));
        tv_knowledge_li.setText(result(item.getPatent_num()));
        tv_knowledge_zhu.setText(result(item.getWorks_num()));
        tv_knowledge_biao.setBackground(newBackground());
        tv_knowledge_li.setBackground(newBackground());
        tv_knowledge_zhu.setBackground(newBackground());

        AutofitTextView tv_score_qmp = helper.getView(R.id.tv_score_qmp_project_pk);
        AutofitTextView tv_score_tyc = helper.getView(R.id.tv_score_tyc_project_pk);
        tv_score_qmp.setText(result(item.getProduct_grade()));
        tv_score_tyc.setText(result(item.getPercentile_score()));
        tv_score_qmp.setBackground(newBackground());
        tv_score_tyc.setBackground(newBackground());
        // In right mode, a grade of "0" is also treated as missing; for example, "4" shows "4星",
        // and "0" or empty shows "--", in orange #FA8858.
        if (isRight) {
            tv_score_qmp.setTextColor(Color.parseColor("#FA8858"));
            tv_score_qmp.setText(TextUtils.isEmpty(item.getProduct_grade()) || item.getProduct_grade().equals("0") ? "--" : item.getProduct_grade() + "星");
        }
    }

    /**
     * TextUtils.isEmpty is true for null or length zero, so a whitespace-only string is shown as
     * is.
     */
    private String result(String source) {
        return TextUtils.isEmpty(source) ? "--" : source;
    }

    /**
     * The suffix is added only to a non-empty source, so a missing value never reads as a bare
     * unit.
     */
    private String result(String source, String suffix) {
        return TextUtils.isEmpty(source) ? "--" : source + suffix;
    }

    /**
     * Builds a new instance from the shared constant state, so views share the loaded resource
     * data but not per-view state; call only after convert has set drawable.
     */
    private Drawable newBackground() {
        return drawable.getConstantState().newDrawable();
    }
}
