/*
 * Binds one news item per row of the home_product_item layout, using CommonViewHolder to look up
 * views. It sets the product name, icon, content, type, heat count and formatted time. It
 * registers the top area and two clear buttons as child clicks so the owning presenter can
 * dispatch on their ids. Rows are recycled, so each optional view is explicitly shown or hidden on
 * every bind, and the clear button's side is chosen only after the title has been laid out.
 */
package com.brisatia.qmppro.ui.main.homenews.child.project_news;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ProductActivityResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class ProjectNewsAdapter extends BaseQuickAdapter<ProductActivityResponseBean.ListBean, CommonViewHolder> {
    public ProjectNewsAdapter() {
        super(R.layout.home_product_item);
    }


    @Override
    protected void convert(CommonViewHolder helper, ProductActivityResponseBean.ListBean item) {
        // kcb_top and both clear buttons become child-click targets; the presenter's child-click
        // listener switches on these ids.
        helper.setText(R.id.kcb_title,item.getProduct())
                .addOnClickListener(R.id.kcb_top,R.id.home_kcb_clear_right,R.id.home_kcb_clear_left);
        ImageView homeKcbLogo = helper.getView(R.id.kcb_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), homeKcbLogo);

        ImageView homeKcbImage = helper.getView(R.id.home_kcb_image);
        CustomTextView homeKcbTitle = helper.getView(R.id.home_kcb_title);
        TextView homeKcbProject = helper.getView(R.id.home_kcb_project);
        TextView homeKcbTime = helper.getView(R.id.home_kcb_time);
        ImageView homeKcbClearLeft = helper.getView(R.id.home_kcb_clear_left);
        ImageView homeKcbClearRight = helper.getView(R.id.home_kcb_clear_right);
        TextView homeKcbHot = helper.getView(R.id.home_kcb_hot);
        helper.addOnClickListener(R.id.home_kcb_clear_right,R.id.home_kcb_clear_left);


        // Both branches set visibility because a recycled row could otherwise keep the previous
        // item's image or its GONE state.
        if(TextUtils.isEmpty(item.getLinkImg())){
            homeKcbImage.setVisibility(View.GONE);
        }else{
            homeKcbImage.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(item.getLinkImg(), homeKcbImage);
        }
        homeKcbTitle.setText(item.getContent());
        homeKcbTitle.setTextColor(ContextCompat.getColor(mContext,R.color.text_level_1));
        // A non-empty hot number is shown with a fixed suffix appended; an empty or null one hides
        // the view entirely.
        if(!TextUtils.isEmpty(item.getHotNum())){
            homeKcbHot.setText(item.getHotNum()+ "热度");
            homeKcbHot.setVisibility(View.VISIBLE);
        }else{
            homeKcbHot.setVisibility(View.GONE);
        }
        homeKcbProject.setText(item.getNewsType());
        // When createTime is empty or formatting throws, the time view is left empty.
        homeKcbTime.setText("");
        if(!TextUtils.isEmpty(item.getCreateTime())){
            try {
                homeKcbTime.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        // Line count is only known after layout; pick which clear button to show then
        homeKcbTitle.post(() -> {
            int lines = homeKcbTitle.getLineCount();
            // Only exactly three lines moves the button to the right; any other count, whether 1,
            // 2 or more than 3, shows the left one.
            if(lines == 3){
                homeKcbClearLeft.setVisibility(View.GONE);
                homeKcbClearRight.setVisibility(View.VISIBLE);
            }else{
                homeKcbClearLeft.setVisibility(View.VISIBLE);
                homeKcbClearRight.setVisibility(View.GONE);
            }
        });
    }
}
