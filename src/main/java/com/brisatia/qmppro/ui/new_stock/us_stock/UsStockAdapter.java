/*
 * Renders one row of a US stock list into the shared stock_item layout, choosing which fields to
 * fill by the list type fixed at construction. The presenter creates one adapter per list and
 * supplies rows from the server response. convert runs for each bound row, so every row of one
 * adapter goes through the same branch.
 */
package com.brisatia.qmppro.ui.new_stock.us_stock;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowStockUsCompanyResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;

public class UsStockAdapter extends BaseQuickAdapter<ShowStockUsCompanyResponseBean.ListBean, CommonViewHolder> {

    /**
     * Compared in convert against the two literal titles and assigned only in the constructor, so
     * an unmatched value leaves convert filling nothing.
     */
    private String type;

    public UsStockAdapter(String type) {
        super(R.layout.stock_item);
        this.type = type;
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowStockUsCompanyResponseBean.ListBean item) {
        // A String switch throws NullPointerException on null, so the constructor needs a non-null
        // type.
        switch (type) {
            case "新股上市":
                // In the listing branch, setGone(id, false) hides the revenue and profit cells and
                // setGone(id, true) shows listing time, quote, change and close. The sign of
                // getChange, which must be non-null, sets the prefix and colour of quote, change
                // and close: "-1.3" gets no prefix and new_stock_green, while "1.3" shows as
                // "+1.3" in new_stock_red. The quote shows getChg with that same prefix. The
                // amount cell shows getShijiMuzi when getMoneyType equals "募资金额" and
                // getMarketValue otherwise.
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
                        .setText(R.id.stock_time_site, TextUtils.equals(item.getMoneyType(), "募资金额") ? item.getShijiMuzi() : item.getMarketValue())
                        .setText(R.id.stock_time, item.getMoneyType())
                        .setGone(R.id.stock_quote, true)
                        .setText(R.id.stock_quote, (item.getChange().contains("-") ? "" : "+") + item.getChg() + "%")
                        .setTextColor(R.id.stock_quote, ContextCompat.getColor(mContext, item.getChange().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setGone(R.id.stock_change, true)
                        .setText(R.id.stock_change, (item.getChange().contains("-") ? "" : "+") + item.getChange())
                        .setTextColor(R.id.stock_change, ContextCompat.getColor(mContext, item.getChange().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setGone(R.id.stock_close, true)
                        .setTextColor(R.id.stock_close, ContextCompat.getColor(mContext, item.getChange().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setText(R.id.stock_close, item.getClose());
                break;
            case "新股申报":
                // The filing branch fills business, revenue and profit, and colours profit by its
                // own sign ("-" gives green, anything else red; getNetProfits must be non-null).
                // It puts the filing date, reformatted by DateUtils.formatDashToPoint, in the time
                // cell.
                helper.setText(R.id.stock_title, item.getProduct())
                        .setText(R.id.stock_content, item.getYewu())
                        .setText(R.id.stock_income, "营 收")
                        .setText(R.id.stock_profit_income, "利 润")
                        .setText(R.id.stock_income_money, item.getOperatingIncome())
                        .setText(R.id.stock_profit_money, item.getNetProfits())
                        .setTextColor(R.id.stock_profit_money, ContextCompat.getColor(mContext, item.getNetProfits().contains("-") ? R.color.new_stock_green : R.color.new_stock_red))
                        .setText(R.id.stock_section_site, item.getShangshididian())
                        .setText(R.id.stock_section, "交易板块")
                        .setText(R.id.stock_time_site, DateUtils.formatDashToPoint(item.getListingTime()))
                        .setText(R.id.stock_time, "申报时间");

                break;
            default:
                break;
        }
    }
}
