/*
 * Binds each hot person entry to a row. The row shows a round icon with the name, the name again
 * as the title, and a line made of company and position.
 */
package com.brisatia.qmppro.ui.hot_person

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.bean.response.ShowHotspotPersonListResponseBean
import com.brisatia.qmppro.common.components.view.CommonViewHolder
import com.brisatia.qmppro.common.components.view.CustomIconView

class HotPersonAdapter : BaseQuickAdapter<ShowHotspotPersonListResponseBean.ListBean, CommonViewHolder>(R.layout.hot_person_item) {

    override fun convert(helper: CommonViewHolder, item: ShowHotspotPersonListResponseBean.ListBean) {
        helper.getView<CustomIconView>(R.id.custom_icon)
                .setIconIv(item.icon)
                .setText(item.name)
                .setIconType(CustomIconView.IconType.ICON_TYPE_CIRCLE)
                .show()

        // Each field falls back to "--" when it is null or empty. For example, an empty company
        // and a zhiwu of "X" give "-- | X".
        val content = StringBuilder()
        content.append(if (TextUtils.isEmpty(item.company)) "--" else item.company)
        content.append(" | ")
        content.append(if (TextUtils.isEmpty(item.zhiwu)) "--" else item.zhiwu)

        helper.setText(R.id.work_title, item.name)
                .setText(R.id.work_content, content)
    }

}
