/*
 * Fills one detail_member_item row per related person with a circular avatar, the name, and the
 * company and zhiwu text. Tapping the row opens PersonDetailActivity for that person.
 */
package com.brisatia.qmppro.ui.relative_person;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;

public class RelativePersonRender implements CommonHolderHelper.OnRenderListener<RelativePersonBean.ListBean> {
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, RelativePersonBean.ListBean listBean) {
        ImageView icon = (ImageView) holder.getView(R.id.detail_member_item_icon);
        CustomTextView name = (CustomTextView) holder.getView(R.id.detail_member_name);
        TextView desc = (TextView) holder.getView(R.id.detail_member_desc);

        icon.setVisibility(View.VISIBLE);
        GlideUtils.getGlideUtils().circleTransformation(listBean.getIcon(), icon);
        name.setText(listBean.getName());
        // Company and zhiwu are joined with a bar; for example, A and B give "A | B".
        desc.setText(listBean.getCompany() + " | " + listBean.getZhiwu());

        // The listener is set again on every bind, so a recycled row opens the person of its
        // current item.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), PersonDetailActivity.class);
            // DetailUtils extracts the ticket from the item's person_detail value, and it is
            // passed under the intent_detail_person_ticket key.
            intent.putExtra("intent_detail_person_ticket", DetailUtils.getDetailUtils().getTicket(listBean.getPerson_detail()));
            holder.itemView.getContext().startActivity(intent);
        });
    }
}
