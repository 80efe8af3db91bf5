/*
 * Binds one financial adviser into a recycled agency_library_item row, setting every view on each
 * bind: the icon view, a star image chosen from the grade, a line of counts, the first served
 * project and the fields text.
 */
package com.brisatia.qmppro.ui.fa_library;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AgencyFAInfoListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

/**
 * One financial adviser (FA) per agency_library_item row: icon, name, grade stars, service
 * counts, the latest served project and its fields.
 */
public class FaLibraryAdapter extends BaseQuickAdapter<AgencyFAInfoListResponseBean.ListBean, CommonViewHolder> {

    public FaLibraryAdapter() {
        super(R.layout.agency_library_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, AgencyFAInfoListResponseBean.ListBean item) {
        ((CustomIconView) holder.getView(R.id.agency_item_icon))
                .setText(item.getName())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .show();
        ImageView gradeView = holder.getView(R.id.agency_item_gradle);
        // Visibility is reset on every bind because rows are reused; otherwise a row hidden for an
        // ungraded FA would stay hidden when it later shows a graded one.
        gradeView.setVisibility(View.VISIBLE);
        // Grades "1" to "5" pick a star image; anything else hides it.
        String grade = item.getAgencyGrade() == null ? "" : item.getAgencyGrade();
        // Switching on a null String throws NullPointerException, so a null grade is mapped to ""
        // and takes the default branch instead.
        switch (grade) {
            case "1":
                gradeView.setImageResource(R.drawable.featured_one_star);
                break;
            case "2":
                gradeView.setImageResource(R.drawable.featured_two_star);
                break;
            case "3":
                gradeView.setImageResource(R.drawable.featured_three_star);
                break;
            case "4":
                gradeView.setImageResource(R.drawable.featured_four_star);
                break;
            case "5":
                gradeView.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                gradeView.setVisibility(View.GONE);
                break;
        }
        // The first served project only, when there is one.
        String product = null;
        // With no project, the text is set to null, which clears what a reused row showed before.
        if (item.getProductList() != null && item.getProductList().size() > 0) {
            product = "服务项目：" + item.getProductList().get(0).getProduct();
        }
        // Counts are concatenated as they come; for example, 3 this year and 12 in total give
        // "今年服务3起，累计服务12起".
        holder.setText(R.id.agency_item_name, item.getName())
                .setText(R.id.agency_item_type, "今年服务" + item.getFa_server_case_count_thisyear() + "起，累计服务" + item.getFaServerCaseCount() + "起")
                .setText(R.id.agency_item_product, product)
                .setText(R.id.agency_item_invest, item.getLingyu());
    }
}
