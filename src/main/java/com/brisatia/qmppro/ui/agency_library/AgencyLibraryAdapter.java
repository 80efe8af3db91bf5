/*
 * Renders one agency row per list item: an icon built from the name and image, a star image for
 * the grade, and text lines for the name, recent investment counts, the first product and the
 * total invested. It fills these through BaseQuickAdapter's convert, with each row inflated from
 * the single item layout.
 */
package com.brisatia.qmppro.ui.agency_library;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyInfoListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class AgencyLibraryAdapter extends BaseQuickAdapter<AgencyInfoListResponseBean.ListBean, CommonViewHolder> {
    public AgencyLibraryAdapter() {
        super(R.layout.agency_library_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, AgencyInfoListResponseBean.ListBean item) {
        // The icon view is given the name, a corner style and the image URL, and show() is called
        // last, after everything is set.
        CustomIconView customIconView = holder.getView(R.id.agency_item_icon);
        customIconView
                .setText(item.getName())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .show();
        ImageView imageView = holder.getView(R.id.agency_item_gradle);
        // Rows are recycled, so the image is made visible again first; otherwise a row hidden by
        // an earlier ungraded item would stay hidden.
        imageView.setVisibility(View.VISIBLE);
        // Grades 1 to 5 pick a star image, and any other integer hides the image. Grade text that
        // is missing or not an integer hides the image as well.
        int grade;
        try {
            grade = Integer.parseInt(item.getAgencyGrade());
        } catch (NumberFormatException e) {
            // Zero is not a case below, so it falls to the default and hides the image.
            grade = 0;
        }
        switch (grade) {
            case 1:
                imageView.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                imageView.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                imageView.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                imageView.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                imageView.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                imageView.setVisibility(View.GONE);
                break;
        }
        // The product line stays null when the list is null or empty.
        String productStr = null;
        if (item.getProductList() != null && item.getProductList().size() > 0) {
            // Only the first product is shown, however many the list holds.
            AgencyInfoListResponseBean.ListBean.ProductListBean productListBean = item.getProductList().get(0);
            // Time, product, stage and amount are joined with single spaces, and a null part is
            // printed as the text "null" by string concatenation.
            productStr = productListBean.getTime() + " "
                    + productListBean.getProduct() + " " +
                    productListBean.getJieduan() + " "
                    + productListBean.getMoney();
        }
        holder
                .setText(R.id.agency_item_name, item.getName())
                .setText(R.id.agency_item_type, "今年投资" + item.getYear_count() + "，近一月投资" + item.getMonth_count() + "起")
                .setText(R.id.agency_item_product, productStr)
                .setText(R.id.agency_item_invest, "已投" + item.getTzcount2() + "个");

    }
}
