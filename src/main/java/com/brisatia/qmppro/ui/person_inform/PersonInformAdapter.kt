/*
 * Binds one person news item to a row: an optional cover image, the title, the source, a relative
 * time and a heat count, with the other row views kept hidden. Because rows are recycled, each
 * view's visibility and text is set on every bind rather than left over from the previous item.
 */
package com.brisatia.qmppro.ui.person_inform

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.bean.response.CharacterInformationResponseBean
import com.brisatia.qmppro.common.components.view.CommonViewHolder
import com.brisatia.qmppro.common.components.view.CustomTextView
import com.brisatia.qmppro.common.utils.DateUtils
import com.brisatia.qmppro.common.utils.GlideUtils

class PersonInformAdapter : BaseQuickAdapter<CharacterInformationResponseBean.ListBean, CommonViewHolder>(R.layout.person_inform_item) {
    override fun convert(helper: CommonViewHolder, item: CharacterInformationResponseBean.ListBean) {
        val cover = helper.getView<ImageView>(R.id.home_common_image)
        val title = helper.getView<CustomTextView>(R.id.home_common_title)
        val typeName = helper.getView<TextView>(R.id.home_common_project)
        val createTime = helper.getView<TextView>(R.id.home_common_time)
        val baseUV = helper.getView<TextView>(R.id.home_common_comment)
        val hotNum = helper.getView<TextView>(R.id.home_common_hot)
        val actNew = helper.getView<TextView>(R.id.home_common_top)

        // With BaseQuickAdapter's setGone, passing false hides both clear views in every row.
        helper.setGone(R.id.home_common_clear_left, false)
        helper.setGone(R.id.home_common_clear_right, false)

        // An item without an image URL collapses the cover; otherwise the cover is shown again and
        // loaded with corner rounding.
        if (TextUtils.isEmpty(item.imageUrl)) {
            cover.visibility = View.GONE
        } else {
            cover.visibility = View.VISIBLE
            GlideUtils.getGlideUtils().cornersTransformation(item.imageUrl, cover)
        }
        title.text = item.newsTitle
        // The title colour is reset on each bind, so a recycled row does not keep another colour.
        title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1))
        typeName.text = item.newsSource
        // A createTime that is empty or that the formatter rejects leaves the time cleared rather
        // than failing the whole bind.
        createTime.text = ""
        if (!TextUtils.isEmpty(item.createTime)) {
            try {
                createTime.text = DateUtils.formatHomeHourOrYesterdayOrDate(item.createTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Heat is shown only for a non-empty value other than the string "0": for example, "15"
        // becomes "15热度", while "" or "0" hides the view.
        if (TextUtils.isEmpty(item.hotNum) || TextUtils.equals(item.hotNum, "0")) {
            hotNum.visibility = View.GONE
        } else {
            hotNum.text = item.hotNum + "热度"
            hotNum.visibility = View.VISIBLE
        }
        // Comment count and top tag are always hidden in this list.
        baseUV.visibility = View.GONE
        actNew.visibility = View.GONE
    }
}
