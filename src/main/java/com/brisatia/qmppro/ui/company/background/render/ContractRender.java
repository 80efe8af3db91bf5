/*
 * Binds a two-element String array to a contact row. Element 0 is shown as a phone number and
 * element 1 as an email address, and each is hidden when empty. Tapping a value hands it to
 * SocialUtils to call or to mail, and a long press copies it.
 */
package com.brisatia.qmppro.ui.company.background.render;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.SocialUtils;

public class ContractRender implements CommonHolderHelper.OnRenderListener<String[]> {
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, String[] data) {
        TextView phoneText = (TextView) holder.getView(R.id.business_contact_phone_text);
        TextView emailText = (TextView) holder.getView(R.id.business_contact_email_text);

        // TextUtils.isEmpty treats null and "" alike, so a missing phone sets the view to GONE
        // rather than leaving blank space. The array still needs at least two elements, or data[1]
        // throws.
        phoneText.setVisibility(TextUtils.isEmpty(data[0]) ? View.GONE : View.VISIBLE);
        phoneText.setText(data[0]);
        phoneText.setOnClickListener(v -> SocialUtils.getSocialUtils().call(holder.itemView.getContext(), data[0]));
        phoneText.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(data[0]);
            return true;
        });

        emailText.setVisibility(TextUtils.isEmpty(data[1]) ? View.GONE : View.VISIBLE);
        emailText.setText(data[1]);
        emailText.setOnClickListener(v -> SocialUtils.getSocialUtils().sendMail(holder.itemView.getContext(), data[1]));
        emailText.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(data[1]);
            return true;
        });
    }
}
