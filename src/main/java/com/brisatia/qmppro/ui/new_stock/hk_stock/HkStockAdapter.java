/*
 * Binds each Hong Kong new-stock entry to the shared stock_item row. The type string fixed at
 * construction picks the layout: the "新股申报" branch fills revenue, profit, board and filing date,
 * and the "新股上市" branch hides those revenue and profit views and instead shows listing time,
 * raised amount or market value, quote, change and close. Any other type leaves the row unbound.
 */
package com.brisatia.qmppro.ui.new_stock.hk_stock;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowStockHkCompanyResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class HkStockAdapter extends BaseQuickAdapter<ShowStockHkCompanyResponseBean.ListBean, CommonViewHolder> {

    /**
     * Set only in the constructor, so one adapter renders a single kind of row for all its items.
     */
    private String type;

    public HkStockAdapter(String type) {
        super(R.layout.stock_item);
        this.type = type;
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowStockHkCompanyResponseBean.ListBean item) {
        // A switch on a String throws NullPointerException when type is null; a value matching
        // neither case binds nothing, so a recycled row keeps its old content.
        switch (type) {
            case "新股申报":
                // The profit colour is green when the net-profit text contains a minus sign and
                // red otherwise; for example "-3.2" is green and "3.2" is red. A null net-profit
                // value throws at contains.
                helper.setText(R.id.stock_title, item.getProduct())
                        .setText(R.id.stock_content, item.getYewu())
                        .setText(R.id.stock_income, "营 收")
                        .setText(R.id.stock_profit_income, "利 润")
                        .setText(R.id.stock_income_money, item.getOperatingIncome())
                        .setText(R.id.stock_profit_money, item.getNetProfits())
                        .setTextColor(R.id.stock_profit_money, ContextCompat.getColor(mContext,
                                item.getNetProfits().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setText(R.id.stock_section_site, item.getShangshididian())
                        .setText(R.id.stock_section, "交易板块")
                        .setText(R.id.stock_time_site, DateUtils.formatDashToPoint(item.getListingTime()))
                        .setText(R.id.stock_time, "申报时间")
                ;
                break;
            case "新股上市":
                // Here setGone(id, true) makes a view visible and false hides it. The sign prefix
                // follows getChange: with change "0.12" and chg "3.5" the quote reads "+3.5%" and
                // the change "+0.12", both red; with change "-0.12" no plus is added and both are
                // green.
                helper.setText(R.id.stock_title, item.getProduct())
                .setText(R.id.stock_content, item.getIpoCode())
                .setGone(R.id.stock_income, false)
                .setGone(R.id.stock_income_money, false)
                .setText(R.id.stock_market_time_text, "上市时间")
                .setGone(R.id.stock_market_time_text, true)
                .setGone(R.id.stock_profit_money, false)
                .setGone(R.id.stock_profit_income, false)
                .setGone(R.id.stock_market_time, true)
                .setText(R.id.stock_market_time, DateUtils.formatDashToPoint(item.getListingTime()))
                .setText(R.id.stock_section_site, item.getShangshididian())
                .setText(R.id.stock_section, "交易板块")
                .setText(R.id.stock_time_site,  TextUtils.equals(item.getMoneyType(),"募资金额") ?  item.getShijiMuzi() : item.getMarketValue()  )
                .setText(R.id.stock_time, item.getMoneyType())
                .setGone(R.id.stock_quote, true)
                .setText(R.id.stock_quote, (item.getChange().contains("-") ? "" : "+") + item.getChg() + "%")
                .setTextColor(R.id.stock_quote, ContextCompat.getColor(mContext, item.getChange().contains("-") ?
                        R.color.new_stock_green : R.color.new_stock_red))
                .setGone(R.id.stock_change, true)
                .setText(R.id.stock_change, item.getChange())
                .setText(R.id.stock_change, (item.getChange().contains("-") ? "" : "+") + item.getChange())
                .setTextColor(R.id.stock_change, ContextCompat.getColor(mContext, item.getChange().contains("-") ?
                        R.color.new_stock_green : R.color.new_stock_red))
                .setGone(R.id.stock_close, true)
                .setTextColor(R.id.stock_close, ContextCompat.getColor(mContext, item.getChange().contains("-") ?
                        R.color.new_stock_green : R.color.new_stock_red))
                .setText(R.id.stock_close, item.getClose())
                     ;
                 break;
        }
    }
}
