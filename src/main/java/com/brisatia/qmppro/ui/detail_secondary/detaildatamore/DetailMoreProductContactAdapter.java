/*
 * Fills one row per contact team entry: the avatar shows the loaded icon when one is given, or
 * else the first character of the name on a coloured oval, and the text shows the name plus
 * company and title. Taps on the manager_change view are registered so the adapter's child click
 * listener receives them, and the row parts this list does not use are hidden on every bind.
 */
package com.brisatia.qmppro.ui.detail_secondary.detaildatamore;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowProductContactsResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

public class DetailMoreProductContactAdapter extends BaseQuickAdapter<ShowProductContactsResponseBean.TeamListBean,
        CommonViewHolder> {
    public DetailMoreProductContactAdapter() {
        // Every row inflates this layout; the constructor takes no data, so items arrive through
        // the base adapter's data methods.
        super(R.layout.detail_manager_item_contact);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowProductContactsResponseBean.TeamListBean item) {
        // Taps on manager_change reach the adapter's item child click listener together with this
        // row's position.
        helper.addOnClickListener(R.id.manager_change);
        String mName = item.getName();
        String mPhoto = item.getIcon();
        ImageView managerIcon = helper.getView(R.id.manager_icon);
        TextView managerText = helper.getView(R.id.manager_text);
        // Only a non-empty icon URL switches to the image; both branches set both visibilities, so
        // a recycled row never shows the image and the letter at once.
        if (!TextUtils.isEmpty(mPhoto)) {
            managerText.setVisibility(View.GONE);
            GlideUtils.getGlideUtils().circleTransformation(mPhoto, managerIcon);
            managerIcon.setVisibility(View.VISIBLE);
        } else {
            managerIcon.setVisibility(View.GONE);
            // Takes just the first char, so a name starting with W shows W; a null or empty name
            // shows nothing.
            managerText.setText(TextUtils.isEmpty(mName) ? "" : mName.substring(0, 1));
            managerText.setVisibility(View.VISIBLE);
            // The oval background comes from TextColorUtils each time the row is bound.
            managerText.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor()));
        }
        helper.getView(R.id.manager_exist).setVisibility(View.GONE);
        TextView managerName = helper.getView(R.id.manager_name);
        managerName.setText(item.getName());
        TextView managerDesc = helper.getView(R.id.manager_desc);
        // Company and title are joined with a bar, so company Foo and title Partner show
        // Foo|Partner.
        managerDesc.setText(item.getCompany() + "|" + item.getZhiwu());
        helper.getView(R.id.manager_desc).setVisibility(View.VISIBLE);
        // These parts of the shared layout stay hidden for product contacts and are reset on every
        // bind.
        helper.getView(R.id.manager_job).setVisibility(View.GONE);
        helper.getView(R.id.manager_old).setVisibility(View.GONE);
    }
}
