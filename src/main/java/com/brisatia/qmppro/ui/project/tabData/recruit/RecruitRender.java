/*
 * Binds one recruitment listing to a list row and makes a tap on the row open a detail screen for
 * that listing.
 */
package com.brisatia.qmppro.ui.project.tabData.recruit;

import android.content.Intent;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.GetRecruitResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.detail_secondary.recruit.RecruitDetailActivity;

public class RecruitRender implements CommonHolderHelper.OnRenderListener<GetRecruitResponseBean.ListBean> {
    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, GetRecruitResponseBean.ListBean bean) {
        TextView textView = (TextView) holder.getView(R.id.recruit_name);
        TextView salary = (TextView) holder.getView(R.id.recruit_salary_text);
        TextView position = (TextView) holder.getView(R.id.recruit_position);
        TextView time = (TextView) holder.getView(R.id.recruit_time);

        textView.setText(bean.getTitle());
        salary.setText(bean.getOriSalary());
        // City and experience share one line, separated by two spaces.
        position.setText(bean.getCity() + "  " + bean.getExperience());
        // Every dash in the start date becomes a dot, so a value shaped a-b-c shows as a.b.c.
        time.setText(bean.getStartDate().replace("-", "."));
        // The click listener is replaced on every bind, so a recycled row always opens the listing
        // it currently shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext(), RecruitDetailActivity.class);
            // The whole bean travels as an extra, so its type must be one an Intent can carry,
            // such as Serializable or Parcelable.
            intent.putExtra("recruit_product_info", bean);
            holder.itemView.getContext().startActivity(intent);
        });
    }
}
