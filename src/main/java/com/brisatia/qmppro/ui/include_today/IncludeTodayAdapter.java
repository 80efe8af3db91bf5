/*
 * Fills one include_today_item row per recently entered project: a corner icon with the product
 * name, the title, industry, business, and a line with founding time and registered capital. If
 * the item's ticket is already stored locally as a ProductSourceEntity, the title and bottom line
 * use text_level_3 instead of their normal colors. Each bind reads the whole table through the
 * DAO.
 */
package com.brisatia.qmppro.ui.include_today;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.bean.response.RecentlyEntryingResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.db.ProductSourceEntity;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class IncludeTodayAdapter extends BaseQuickAdapter<RecentlyEntryingResponseBean.ListBean, CommonViewHolder> {

    public IncludeTodayAdapter() {
        super(R.layout.include_today_item);
    }

    @Override
    protected void convert(@NonNull CommonViewHolder helper, RecentlyEntryingResponseBean.ListBean item) {

        ImageView iconGradle = helper.getView(R.id.include_today_gradle);
        CustomIconView iconView = helper.getView(R.id.include_today_icon);

        // For opentime X and regCapital Y this gives "X成立 注册资本Y". A null value is concatenated as
        // the text "null".
        String bottom = item.getOpentime() + "成立 " + "注册资本" + item.getRegCapital();

        // The grade icon is hidden on every row.
        iconGradle.setVisibility(View.GONE);

        iconView
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .setText(item.getProduct()) //显示的名字是product
                .show();


        //本地是否已存有该项目的ticket
        List<ProductSourceEntity> list = BaseApplication.getApplication().getDaoSession().getProductSourceEntityDao().loadAll();
        // Compares the ticket taken from the item detail with each stored ticket and stops at the
        // first match. TextUtils.equals treats two nulls as equal. An empty or null list leaves
        // ticketed false.
        boolean ticketed = false;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(list.get(i).getTicket(), DetailUtils.getDetailUtils().getTicket(item.getDetail()))) {
                    ticketed = true;
                    break;
                }
            }
        }

        // Ticketed rows show both title and bottom line in text_level_3. Other rows use
        // text_level_1 for the title and text_level_5 for the bottom line.
        helper.setText(R.id.include_today_title, item.getProduct())
                .setTextColor(R.id.include_today_title, ContextCompat.getColor(mContext, ticketed ? R.color.text_level_3 : R.color.text_level_1))
                .setText(R.id.include_today_type, item.getHangye1())
                .setText(R.id.include_today_center, item.getYewu())
                .setText(R.id.include_today_bottom, bottom)
                .setTextColor(R.id.include_today_bottom, ContextCompat.getColor(mContext, ticketed ? R.color.text_level_3 : R.color.text_level_5));
    }
}
