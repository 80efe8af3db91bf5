/*
 * Binds one cell of a project data grid: its name, count, main icon and corner badge, greying out
 * and disabling cells with no count. Cells are reused, so each branch sets color, count visibility
 * and click listener again rather than relying on earlier state.
 */
package com.brisatia.qmppro.ui.project.tabData;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

import java.math.BigInteger;
import java.util.regex.Pattern;

public class ProjectDataItemRender implements CommonHolderHelper.OnRenderListener<ProjectDataTabBean.ItemData> {
    int gridCount = 4;//默认4列
    public ProjectDataItemRender(int gridCount) {
        this.gridCount = gridCount;
    }

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, ProjectDataTabBean.ItemData bean) {
        AppCompatTextView tv_count = (AppCompatTextView) holder.getView(R.id.tv_count);//数量
        AppCompatTextView tv_name = (AppCompatTextView) holder.getView(R.id.tv_name);//名称
        AppCompatImageView iv_icon = (AppCompatImageView) holder.getView(R.id.iv_icon);//图标
        AppCompatImageView icon_left_top = (AppCompatImageView) holder.getView(R.id.icon_left_top);//左上角标志
        // Only an empty count or the exact text "0" counts as none; "00" or "+0" go through the
        // active branch.
        if (TextUtils.isEmpty(bean.getCount()) || "0".equals(bean.getCount())) {
            tv_name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.gray_999999));
            tv_count.setVisibility(View.GONE);
            iv_icon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.gray_999999));
            holder.itemView.setOnClickListener(null);
        } else {
            tv_name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.gray_444444));
            iv_icon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_theme));
            tv_count.setVisibility(View.VISIBLE);
            // BigInteger handles digit strings of any length without overflow; a negative count
            // such as "-5" shows as empty text, while "+12" or "3" show unchanged.
            if(Pattern.compile("^[-\\+]?[\\d]+$").matcher(bean.getCount()).matches()) {//若是数字 则判断其正负性
                tv_count.setText(new BigInteger(bean.getCount()).signum() < 0 ? "":bean.getCount());
            }else{//若非数字（可能是文字或者大数字加逗号）直接显示原值
                tv_count.setText(bean.getCount());
            }
            holder.itemView.setOnClickListener(bean.getListener());
        }
        // Badge type -1 hides the badge, 1 and 0 choose the two badge images, and any other value
        // leaves the badge visible with no image.
        icon_left_top.setVisibility(bean.getLeftTopIconType() == -1 ? View.GONE : View.VISIBLE);
        if(bean.getLeftTopIconType() == 1){
            icon_left_top.setImageResource(R.drawable.ic_project_data_hot);
        }else if(bean.getLeftTopIconType() == 0){
            icon_left_top.setImageResource(R.drawable.ic_project_data_new);
        }else{//没有则iv置为空
            icon_left_top.setImageDrawable(null);
        }
        tv_name.setText(bean.getName());
        int iconId = bean.getIconId();
        // An icon id of -1 returns early, so the image view keeps whatever drawable it already
        // had.
        if (iconId == -1) return;
        iv_icon.setImageResource(iconId);
    }
}
