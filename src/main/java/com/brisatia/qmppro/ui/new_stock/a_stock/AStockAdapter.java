package com.brisatia.qmppro.ui.new_stock.a_stock;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowStockHkCompanyResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

/**
 * One A-share new stock row: name, business, board and the date of the list's stage (e.g. the
 * "新股上会" list labels it "上会时间").
 */
public class AStockAdapter extends BaseQuickAdapter<ShowStockHkCompanyResponseBean.ListBean, CommonViewHolder> {

    private String type;

    public AStockAdapter(String type) {
        super(R.layout.stock_item);
        this.type = type;
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowStockHkCompanyResponseBean.ListBean item) {
        // "新股上会" gives "上会时间"; a type without the "新股" prefix is used whole.
        String stage = type != null && type.startsWith("新股") ? type.substring(2) : type;
        helper.setText(R.id.stock_title, item.getProduct())
                .setText(R.id.stock_content, item.getYewu())
                .setText(R.id.stock_income, "营 收")
                .setText(R.id.stock_profit_income, "利 润")
                .setText(R.id.stock_income_money, item.getOperatingIncome())
                .setText(R.id.stock_profit_money, item.getNetProfits())
                .setText(R.id.stock_section_site, item.getShangshididian())
                .setText(R.id.stock_section, "交易板块")
                .setText(R.id.stock_time_site, DateUtils.formatDashToPoint(item.getListingTime()))
                .setText(R.id.stock_time, stage + "时间");
    }
}
