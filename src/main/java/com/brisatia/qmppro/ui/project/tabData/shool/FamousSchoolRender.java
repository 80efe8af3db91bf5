/*
 * Binds one school row. The corner icon and the title both show the school name. The description
 * line lists each person's name as a tappable link that opens that person's detail page through
 * DetailUtils. All names are joined into one SpannableStringBuilder, each with its own
 * ClickableSpan. The LinkMovementMethod set on the description view is what lets those spans
 * receive taps.
 */
package com.brisatia.qmppro.ui.project.tabData.shool;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.TeamSchoolResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.components.view.ETextView;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class FamousSchoolRender implements CommonHolderHelper.OnRenderListener<TeamSchoolResponseBean.ListBean> {

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, TeamSchoolResponseBean.ListBean bean) {
        CustomIconView iconView = (CustomIconView) holder.getView(R.id.agency_icon_view);
        ETextView name = (ETextView) holder.getView(R.id.agency_title);
        ETextView des = (ETextView) holder.getView(R.id.agency_value);

        iconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(bean.getLogo())
                .setText(bean.getSchoolName())
                .show();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // getPersonList must not be null, since size() is called on it. An empty list leaves the
        // builder empty, so the description shows blank text.
        if (bean.getPersonList().size() > 0) {
            for (TeamSchoolResponseBean.ListBean.PersonListBean personListBean : bean.getPersonList()) {
                // Null or empty names are skipped so no empty span is added; for example, persons
                // "A", "", "B" produce " A B".
                if (TextUtils.isEmpty(personListBean.getName())) {
                    continue;
                }
                // A space goes before each name and only the name carries the span, so the
                // separators are not clickable. Each span captures its own personListBean, so a
                // tap opens the detail of the person it was built for.
                builder.append(" ").append(personListBean.getName(), new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        DetailUtils.getDetailUtils().toDetail(holder.itemView.getContext(), personListBean.getPersonDetail());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // The base method applies the link colour and an underline; only the
                        // underline is removed here, leaving the colour.
                        ds.setUnderlineText(false);
                    }
                }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        name.setText(bean.getSchoolName());
        name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.gray_333333));

        des.setText(builder);
        des.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_theme));
        // Without a movement method the ClickableSpans would be drawn but would ignore taps. A new
        // LinkMovementMethod is created on every bind.
        des.setMovementMethod(new LinkMovementMethod());

    }
}
