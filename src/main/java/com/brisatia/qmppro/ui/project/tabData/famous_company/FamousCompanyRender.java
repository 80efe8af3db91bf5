/*
 * Binds one company-background row: an icon and a title for the product, and a line of person
 * names where each non-empty name is its own tappable link. Taps on the icon or title open the
 * row's own detail, and taps on a name open that person's detail, both through DetailUtils with
 * the item's context.
 */
package com.brisatia.qmppro.ui.project.tabData.famous_company;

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
import com.brisatia.qmppro.common.bean.response.CompanyBackgroundsResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.components.view.ETextView;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class FamousCompanyRender implements CommonHolderHelper.OnRenderListener<CompanyBackgroundsResponseBean.ListBean> {

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, CompanyBackgroundsResponseBean.ListBean bean) {
        CustomIconView icon_view = (CustomIconView) holder.getView(R.id.agency_icon_view);
        ETextView agency_title = (ETextView) holder.getView(R.id.agency_title);
        ETextView agency_value = (ETextView) holder.getView(R.id.agency_value);
        // Shows a corner-style icon with the bean's icon image and the product name as its text.
        icon_view.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).setIconIv(bean.getIcon()).setText(bean.getProduct()).show();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (bean.getPersonList().size() > 0) {
            // Each name is prefixed by a space and spanned on its own. For names "A", "" and "B"
            // the text becomes " A B" with two clickable ranges, because empty names add neither
            // the space nor a span.
            for (CompanyBackgroundsResponseBean.ListBean.PersonListBean personListBean : bean.getPersonList()) {
                if (!TextUtils.isEmpty(personListBean.getName())) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps this link from spreading onto the text
                    // appended for later names.
                    spannableString.append(" ").append(personListBean.getName(), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            DetailUtils.getDetailUtils().toDetail(holder.itemView.getContext(),personListBean.getDetail());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Keeps the link styling applied by the superclass but removes the
                            // default underline.
                            ds.setUnderlineText(false);
                        }
                    }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Icon and title both open the row's product detail. The click listeners are set again on
        // every bind, so a recycled row opens the detail of its current bean.
        icon_view.setOnClickListener(v -> DetailUtils.getDetailUtils().toDetail(holder.itemView.getContext(),bean.getDetail()));
        agency_title.setOnClickListener(v -> DetailUtils.getDetailUtils().toDetail(holder.itemView.getContext(),bean.getDetail()));
        agency_title.setText(bean.getProduct());
        agency_title.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_theme));
        agency_value.setText(spannableString);
        agency_value.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_theme));
        // ClickableSpans get no touch events without a LinkMovementMethod, so this line is what
        // makes the names tappable.
        agency_value.setMovementMethod(new LinkMovementMethod());
    }
}
