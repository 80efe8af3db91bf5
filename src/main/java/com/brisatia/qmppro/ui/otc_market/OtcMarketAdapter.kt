/*
 * Binds each company row to its name, first-level industry, code and listing time. The stock
 * string given at construction picks the date label: the literal OtcMarketActivity passes gives
 * one label, and any other value gives the other.
 */
package com.brisatia.qmppro.ui.otc_market

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.bean.response.SmarketListResponseBean
import com.brisatia.qmppro.common.components.view.CommonViewHolder

class OtcMarketAdapter(val stock: String) : BaseQuickAdapter<SmarketListResponseBean.ListBean, CommonViewHolder>(R.layout.otc_market_item) {

    override fun convert(helper: CommonViewHolder?, item: SmarketListResponseBean.ListBean?) {
        // A null holder skips the row. A null item still binds, and its date line then contains
        // the word null.
        if (helper == null) {
            return
        }
        helper.setText(R.id.otc_title, item?.company)
        helper.setText(R.id.otc_type, item?.hangye1)
        helper.setText(R.id.otc_code, item?.ipoCode)
        if (TextUtils.equals(stock, "新三板")) {
            helper.setText(R.id.otc_date, "挂牌日期  ${item?.listingTime}")
        } else {
            helper.setText(R.id.otc_date, "上市日期  ${item?.listingTime}")
        }
    }


}
