/*
 * Binds each person row: a name, an avatar, a chat control and a one-line description. The avatar
 * is either a remote image rounded by GlideUtils or the name's first character on a colored oval.
 * The chat control is shown only when the person has a usercode. The description depends on the
 * type string fixed at construction. Each item is cast to ShowTzrPersonsResponseBean.ListBean, so
 * the list must hold only that type.
 */
package com.brisatia.qmppro.ui.discover.touzi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

import java.util.List;

public class TouziDetailAdapter extends CommonBaseAdapter {

    public static final String TZ_TYPE_TZR = "tz_type_tzr";
    public static final String PERSON = "person";

    /**
     * Only TZ_TYPE_TZR and PERSON write a description; any other value leaves the description view
     * as it was.
     */
    private String type;

    public TouziDetailAdapter(Context context, List list, boolean openLoadMore, String type) {
        super(context, list, openLoadMore);
        this.type = type;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.touzi_detail_item;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        TextView personTextView = holder.getView(R.id.touzi_item_icon_tv);
        ImageView personImageView = holder.getView(R.id.touzi_item_icon_iv);
        ConstraintLayout personIconView = holder.getView(R.id.touzi_item_icon);
        TextView titleView = holder.getView(R.id.touzi_item_name);
        TextView introduceView = holder.getView(R.id.touzi_item_desc);
        ShowTzrPersonsResponseBean.ListBean bean = (ShowTzrPersonsResponseBean.ListBean) o;
        titleView.setText(bean.getName());
        if (TextUtils.isEmpty(bean.getIcon())) {
            // No avatar: show the first character of the name on a colored oval
            personTextView.setText(bean.getName().substring(0, 1));
            personTextView.setBackground(
                    ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getOvalColor(position)));
            personTextView.setVisibility(View.VISIBLE);
            // Both branches set both views' visibility because rows are reused: a row that showed
            // an image must hide it when the next bean has no icon.
            personImageView.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().circleTransformation(bean.getIcon(), personImageView);
            personImageView.setVisibility(View.VISIBLE);
            personTextView.setVisibility(View.GONE);
        }

        // The fragment's chat click handler checks the same empty-usercode condition.
        holder.getView(R.id.touzi_item_chat).setVisibility(TextUtils.isEmpty(bean.getUsercode()) ? View.GONE : View.VISIBLE);

        // Each empty field shows as "-", e.g. agency "" and zhiwu "X" give "- | X"; PERSON uses
        // company in place of agency.
        if (TZ_TYPE_TZR.equals(this.type)) {
            introduceView.setText((TextUtils.isEmpty(bean.getAgency()) ? "-" : bean.getAgency())
                    + " | " + (TextUtils.isEmpty(bean.getZhiwu()) ? "-" : bean.getZhiwu()));
        } else if (PERSON.equals(this.type)) {
            introduceView.setText(
                    (TextUtils.isEmpty(bean.getCompany()) ? "-" : bean.getCompany()) + " | " + (TextUtils.isEmpty(bean.getZhiwu()) ? "-" : bean.getZhiwu()));
        }
    }

}
