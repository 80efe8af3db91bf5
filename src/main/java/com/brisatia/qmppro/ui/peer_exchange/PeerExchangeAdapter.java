/*
 * Renders one peer entry per row. A row shows a circular avatar loaded from the icon URL, or the
 * name's first character when the icon is empty. It also shows a role tag with known role codes
 * given Chinese labels, the name, and a "company   position" line. A chat button's taps reach
 * whatever item-child click listener the adapter's owner sets.
 */
package com.brisatia.qmppro.ui.peer_exchange;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.PeerExchangeResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class PeerExchangeAdapter extends BaseQuickAdapter<PeerExchangeResponseBean.ListBean, CommonViewHolder> {

    public PeerExchangeAdapter() {
        super(R.layout.peer_exchange_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, PeerExchangeResponseBean.ListBean item) {
        ImageView iconView = helper.getView(R.id.peer_image_icon);
        TextView textView = helper.getView(R.id.peer_text_icon);
        if (TextUtils.isEmpty(item.getIcon())) {
            // Expects a name of at least one character, since substring(0, 1) throws on an empty
            // string.
            textView.setText(item.getName().substring(0, 1));
            textView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), iconView);
            iconView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
        // Plain substring replacements applied in turn: "investor" becomes 投资人 and "cyz" becomes
        // 创业者, while values matching none of the codes pass through unchanged.
        String role = item.getRole().replace("investor", "投资人").replace("cyz", "创业者").replace("other", "其他");
        // The tag view is hidden when the role is empty, so its translated text only shows for a
        // non-empty role.
        helper.setText(R.id.peer_name, item.getName()).setVisible(R.id.peer_tag, !TextUtils.isEmpty(item.getRole())).setText(R.id.peer_tag, role);

        ((TextView) helper.getView(R.id.peer_name)).setText(item.getName());
        // Empty parts become "-", so an empty company with position "CEO" shows "-   CEO".
        String company = TextUtils.isEmpty(item.getCompany()) ? "-" : item.getCompany();
        String zhiwu = TextUtils.isEmpty(item.getZhiwu()) ? "-" : item.getZhiwu();
        ((TextView) helper.getView(R.id.peer_text)).setText(company + "   " + zhiwu);
        helper.getView(R.id.peer_chat).setVisibility(View.VISIBLE);
        // Registers the chat view so its taps go to the item-child click listener rather than the
        // whole-row item click listener.
        helper.addOnClickListener(R.id.peer_chat);
    }
}
