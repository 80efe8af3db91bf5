/*
 * Binds one market-cap row: name, code, closing price and market value, plus a small line chart
 * drawn from the item's history. The price, the value and the chart line are red when trend is 1
 * and green otherwise.
 */
package com.brisatia.qmppro.ui.market_cap

import android.view.View
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.bean.response.MarketValueListResponseBean
import com.brisatia.qmppro.common.components.view.CommonViewHolder
import com.brisatia.qmppro.common.components.view.SimpleLineChartView

class MarketCapAdapter : BaseQuickAdapter<MarketValueListResponseBean.ListBean, CommonViewHolder>(R.layout.market_cap_item) {

    override fun convert(helper: CommonViewHolder?, item: MarketValueListResponseBean.ListBean) {

        helper?.setText(R.id.stock_left_title, item.ipoShort)
                ?.setText(R.id.stock_left_code, item.ipoCode)
                ?.setText(R.id.cap_item_price, item.closeNum)
                ?.setTextColor(R.id.cap_item_price, ContextCompat.getColor(mContext, if (item.trend == 1) R.color.new_stock_red else R.color.new_stock_green))
                ?.setText(R.id.cap_item_market, item.orderbyshizhi)
                ?.setTextColor(R.id.cap_item_market, ContextCompat.getColor(mContext, if (item.trend == 1) R.color.new_stock_red else R.color.new_stock_green))

        helper!!.getView<SimpleLineChartView>(R.id.cap_item_line).run {

            // These are parallel lists: the nth history entry gives both the nth point's value and
            // its date label, so the two lists always have the same size.
            val value = ArrayList<Float?>()
            val date = ArrayList<String>()

            // With an empty history, setData and setLineColor are not called and the chart is
            // hidden.
            if (item.historyInfo.isNotEmpty()) {
                // Set back to visible on each bind because row views are recycled; a row hidden
                // for an item with no history would otherwise stay hidden when bound to an item
                // that has one.
                visibility = View.VISIBLE
                for (bean in item.historyInfo) {
                    value.add(bean.orderbyshizhiX.toFloat())
                    date.add(bean.date)
                }
                setLineColor(ContextCompat.getColor(mContext, if (item.trend == 1) R.color.new_stock_red else R.color.new_stock_green))
                setData(date, value)
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

}
