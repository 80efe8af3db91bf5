/*
 * Renders one investment path as a title line and a single line of text mixed with percentage
 * images. The list's first element is the path header. Every later element is either a percentage,
 * drawn as an image span, or plain text.
 */
package com.brisatia.qmppro.ui.project.tabData.actual_control_right;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.project.tabData.beneficiary.GuQuanLianRender;

import java.util.ArrayList;

public class TouZiLianRender implements CommonHolderHelper.OnRenderListener<ArrayList<ActualControlBean.ListBean.ChainListBean>> {

    public static final int LAYOUT_ID = R.layout.project_data_gu_quan_lian;

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, ArrayList<ActualControlBean.ListBean.ChainListBean> list) {
        AppCompatTextView tvLuJing = holder.getView(R.id.tv_lu_jing_gql);
        AppCompatTextView tvValue = holder.getView(R.id.tv_value_gql);
        AppCompatTextView tvTips = holder.getView(R.id.tv_tips_gql);

        // With a null or empty list the method returns before touching any view, so the row keeps
        // whatever text it already held.
        if (null == list || list.size() < 1) {
            return;
        }
        // The tip starts hidden; only a "title" header shows it.
        tvTips.setVisibility(View.GONE);
        ActualControlBean.ListBean.ChainListBean itemData0 = list.get(0);
        // For the header element, "title" gives the label 决定路径 plus its info as the tip. "percent"
        // gives a numbered label: at adapter position 0 with value "51%" it reads 路径1(占比约51%). Any
        // other type leaves the label unchanged.
        if (itemData0.getType().equals("title")) {
            tvLuJing.setText("决定路径");
            tvTips.setText(itemData0.getInfo());
            tvTips.setVisibility(View.VISIBLE);
        } else if (itemData0.getType().equals("percent")) {
            tvLuJing.setText("路径" + (holder.getAdapterPosition() + 1) + "(占比约" + itemData0.getValue() + ")");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Starts at 1 because index 0 was used as the header.
        for (int i = 1; i < list.size(); i++) {
            ActualControlBean.ListBean.ChainListBean itemData = list.get(i);
            if (itemData.getType().equals("percent")) {
                // The object-replacement character is a one-character placeholder that the
                // ImageSpan below draws over.
                builder.append("\uFFFC");
                Drawable drawable = GuQuanLianRender.getPercentDrawable(holder.itemView.getContext(), itemData.getValue());
                // The span covers only that last character. For example, entries [header, "A",
                // percent "60%", "B"] yield "A￼B", with ￼ shown as the drawable built for "60%".
                builder.setSpan(new ImageSpan(drawable), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.append(itemData.getValue());
            }
        }
        tvValue.setText(builder);
    }

}
