/*
 * Renders each theme with its image, its name and a subscribe icon whose picture reflects the
 * theme's follow state. The presenter flips that state and calls notifyDataSetChanged to redraw
 * the icon.
 */
package com.brisatia.qmppro.ui.all_theme;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ClassifyThemeResponseBean;
import com.brisatia.qmppro.common.components.view.RoundImageView;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.util.List;

public class AllThemeRightAdapter extends CommonBaseAdapter<ClassifyThemeResponseBean.ListBean> {
    public AllThemeRightAdapter(Context context, List<ClassifyThemeResponseBean.ListBean> data, boolean isMulItemType) {
        super(context, data, isMulItemType);
    }

    @Override
    protected void convert(ViewHolder holder, ClassifyThemeResponseBean.ListBean item, int position) {
        RoundImageView imageView = holder.getView(R.id.theme_right_image);
        ImageView imageView1 = holder.getView(R.id.theme_right_subscribe);
        TextView textView = holder.getView(R.id.theme_right_text);
        GlideUtils.getGlideUtils().defaultImage(item.getImgUrl(), imageView);
        // Only an isFocus of "1" shows the followed picture; "0", null or any other value shows
        // the add picture. Setting the picture on every bind keeps reused holders from showing an
        // earlier row's state.
        imageView1.setImageResource(TextUtils.equals(item.getIsFocus(), "1") ? R.drawable.theme_right : R.drawable.theme_add);
        textView.setText(item.getName());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_all_theme_right;
    }

}
