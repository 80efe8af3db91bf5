/*
 * Binds one row of the financial-advisor trend list: an icon with the name, a line of recent
 * products, a count and a star image chosen from the agency grade.
 */
package com.brisatia.qmppro.ui.active.fa;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.FaTrendChartResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;

public class ActiveFaAdapter extends BaseQuickAdapter<FaTrendChartResponseBean.ListBean, CommonViewHolder> {

    public ActiveFaAdapter() {
        super(R.layout.active_fa_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, FaTrendChartResponseBean.ListBean item) {
        CustomIconView customIconView = helper.getView(R.id.fa_icon_view);
        // The icon view is set up through a chained builder and drawn by the final show() call.
        customIconView.setIconIv(item.getIcon()).setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setText(item.getName()).show();
        // Builds "最近投资：" followed by each product and a "、" after every one, e.g. products A and B
        // give "最近投资：A、B、"; with no products the buffer stays empty and the description becomes
        // "".
        StringBuffer buffer = new StringBuffer();
        if (item.getProductList() != null && item.getProductList().size() > 0) {
            buffer.append("最近投资：");
            for (FaTrendChartResponseBean.ListBean.ProductListBean bean : item.getProductList()) {
                buffer.append(bean.getProduct());
                buffer.append("、");
            }
        }
        // drop the trailing separator
        helper.setText(R.id.fa_title, item.getName())
                .setText(R.id.fa_desc, buffer.length() > 0 ? buffer.toString().substring(0, buffer.length() - 1) : "")
                .setText(R.id.fa_num, item.getCount());

        ImageView grade = helper.getView(R.id.fa_gradle);
        // Rows are reused by the RecyclerView, so a star hidden for an earlier item must be made
        // visible again before the grade is checked.
        grade.setVisibility(View.VISIBLE);
        // Grades 1 to 5 pick a star image; any other number hides it, as does a grade that is
        // missing or not an integer string.
        int gradeNum;
        try {
            gradeNum = Integer.parseInt(item.getAgencyGrade());
        } catch (NumberFormatException e) {
            gradeNum = 0;
        }
        switch (gradeNum){
            case 1:
                grade.setImageResource(R.drawable.featured_one_star);
                break;

            case 2:
                grade.setImageResource(R.drawable.featured_two_star);
                break;

            case 3:
                grade.setImageResource(R.drawable.featured_three_star);
                break;

            case 4:
                grade.setImageResource(R.drawable.featured_four_star);
                break;

            case 5:
                grade.setImageResource(R.drawable.featured_five_star);
                break;

            default:
                grade.setVisibility(View.GONE);
                break;

        }
    }
}
