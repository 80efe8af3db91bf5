/*
 * Binds each central-company list item to its row: company name, legal representative, registered
 * capital, opening time and a two-colour "关联项目：" line, plus a corner-style icon labelled with the
 * company name.
 */
package com.brisatia.qmppro.ui.central_company

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.bean.response.CentralCompanyListResponseBean
import com.brisatia.qmppro.common.components.view.CommonViewHolder
import com.brisatia.qmppro.common.components.view.CustomIconView

class CentralCompanyAdapter : BaseQuickAdapter<CentralCompanyListResponseBean.ListBean, CommonViewHolder>
    (R.layout.central_conpany_item) {
    /**
     * Both helper and item are asserted non-null, so a null row item throws.
     */
    override fun convert(helper: CommonViewHolder?, item: CentralCompanyListResponseBean.ListBean?) {
        // The "关联项目：" label and the product name get separate colour spans so that they are drawn
        // in different colours.
        val spannableStringBuilder = SpannableStringBuilder()
          .append("关联项目：", ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          .append(item!!.product, ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_color)),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val companyZiben: String
        // Strip the trailing currency name from the registered capital
        companyZiben = if (!TextUtils.isEmpty(item.companyZiben)){
            // Any value containing "人民币" loses its last three characters, so "1000万人民币" shows as
            // "1000万"; any other non-empty value shows "--".
            if (item.companyZiben.contains("人民币")){
                item.companyZiben.substring(0, item.companyZiben.length - 3)
            } else {
                "--"
            }
        } else {
            "--"
        }
        helper!!
            .setText(R.id.fund_icon_title, item.company)
            .setText(R.id.fund_number, item.companyFaren)
            .setText(R.id.fund_create_time, companyZiben)
            .setText(R.id.fund_filing_time, item.openTime)
            .setText(R.id.high_tech_content, spannableStringBuilder)
            .addOnClickListener(R.id.high_tech_content)

        helper.getView<CustomIconView>(R.id.fund_icon_view)
            .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
            .setIconIv(item.icon)
            .setText(item.company)
            .show()
    }
}
