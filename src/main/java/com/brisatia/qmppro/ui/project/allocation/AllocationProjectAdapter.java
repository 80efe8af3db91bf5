/*
 * Renders one row per team member, showing an avatar, a name, a checkbox that mirrors the bean's
 * checked flag, and a company and position line. Taps on the row or on the checkbox overlay go to
 * the item-child click listener that the presenter sets, and that listener handles selection. Rows
 * whose is_allocation value is "1" ignore taps and show a disabled checkbox.
 */
package com.brisatia.qmppro.ui.project.allocation;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AllocationProjectResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class AllocationProjectAdapter extends BaseQuickAdapter<AllocationProjectResponseBean.ListBean, CommonViewHolder> {


    public AllocationProjectAdapter() {
        super(R.layout.layout_allocation_project_adapter);
    }

    @Override
    protected void convert(CommonViewHolder helper, AllocationProjectResponseBean.ListBean item) {
        CheckBox cb_choose = helper.getView(R.id.cb_choose_allocation_project);
        View v_cb_click = helper.getView(R.id.v_cb_click);
        AppCompatImageView iv_logo = helper.getView(R.id.iv_logo_allocation_project);
        CustomTextView tv_title = helper.getView(R.id.tv_title_allocation_project);
        AppCompatTextView tv_des = helper.getView(R.id.tv_des_allocation_project);

        // Listeners are set again on each bind so they capture the current item, and
        // getAdapterPosition is read at click time so it matches the row's present position.
        helper.itemView.setOnClickListener(view -> {
            if(item.getIs_allocation().equals("1")){
                return;
            }
            getOnItemChildClickListener().onItemChildClick(AllocationProjectAdapter.this, view, helper.getAdapterPosition());
        });
        v_cb_click.setOnClickListener(view -> {
            if(item.getIs_allocation().equals("1")){
                return;
            }
            getOnItemChildClickListener().onItemChildClick(AllocationProjectAdapter.this, view, helper.getAdapterPosition());
        });

        // The checkbox is re-enabled before the check because holders are recycled; otherwise a
        // row last bound to an allocated member would keep a disabled box.
        cb_choose.setEnabled(true);
        if(item.getIs_allocation().equals("1")){
            cb_choose.setEnabled(false);
        }
        cb_choose.setChecked(item.isChecked());
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), iv_logo);
        tv_title.setText(item.getName());

        String company = item.getCompany();
        String position = item.getZhiwu();

        // For example, company "A" with an empty position shows "A", company "A" with position "B"
        // shows "A | B", and both empty shows "--".
        if(TextUtils.isEmpty(item.getCompany()) && TextUtils.isEmpty(item.getZhiwu())){
            tv_des.setText("--");
        }else{
            if(TextUtils.isEmpty(item.getZhiwu())){
                tv_des.setText(item.getCompany());
            }else if(TextUtils.isEmpty(item.getCompany())){
                tv_des.setText(item.getZhiwu());
            }else{
                tv_des.setText(item.getCompany() + " | " + item.getZhiwu());
            }
        }
    }

}
