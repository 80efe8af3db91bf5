/*
 * Hosts an OtcMarketFragment created with "中概股" under a header with a title, a back button, a
 * filter icon and a search box. The typed search text is kept in searchValue. The list is
 * refreshed through fragment.startRefresh only when the user presses search or cancel. The filter
 * icon is shown only while the search text is empty, and tapping it hands off to
 * fragment.onFilterClick. updateFilterView lets other code switch the icon between its active and
 * inactive images.
 */
package com.brisatia.qmppro.ui.ccs_company

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseAppCompatActivity
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView
import com.brisatia.qmppro.common.components.view.CustomTextView
import com.brisatia.qmppro.ui.otc_market.OtcMarketFragment

class CcsCompanyActivity : BaseAppCompatActivity() {

    lateinit var fragment: OtcMarketFragment
    var searchValue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otc_market)

        setImmerseLayout()

        findViewById<CustomTextView>(R.id.include_header_title).setText("中概股公司库")
        findViewById<ImageView>(R.id.include_header_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.include_header_last_image).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.include_header_last_image)
            .setImageDrawable(ContextCompat.getDrawable(this@CcsCompanyActivity, R.mipmap.filter_small))
        findViewById<LinearLayout>(R.id.search_view)
            .addView(
                CreateHeadSearchView(this).setHint("搜索中概股公司库")
                    .setOnSearchClickListener(object : CreateHeadSearchView.OnSearchClickListener {
                        // The parameter shadows the activity field, so the field is written
                        // through this@CcsCompanyActivity.
                        override fun searchClick(searchValue: String) {
                            this@CcsCompanyActivity.searchValue = searchValue
                            fragment?.startRefresh(this@CcsCompanyActivity.searchValue)

                            // Searching "abc" hides the filter icon, and searching an empty string
                            // shows it again.
                            showFilter(TextUtils.isEmpty(searchValue))
                        }
                    }).setOnCancelListener(object : CreateHeadSearchView.OnCancelListener {
                        override fun cancelClick() {
                            // The listener object has no searchValue of its own, so this clears
                            // the activity's field before the list is reloaded with the empty
                            // query.
                            searchValue = ""
                            fragment?.startRefresh(searchValue)

                            showFilter(TextUtils.isEmpty(searchValue))
                        }

                    }).setOnFocusChangeListener(object :
                        CreateHeadSearchView.OnFocusChangeListener {
                        override fun onFocusChange(hasFocus: Boolean) {
                            if (!hasFocus) {
                                // When the search box loses focus, hideInput is called with the
                                // header's filter icon as its view argument.
                                hideInput(findViewById<ImageView>(R.id.include_header_last_image))
                            }
                        }
                    }).setOnAfterTextChangeListener(object :
                        CreateHeadSearchView.OnAfterTextChangeListener {
                        override fun onAfterChange(s: String) {
                            this@CcsCompanyActivity.searchValue = s

                            // Typing only updates the stored text and the icon's visibility; the
                            // list reloads only on search or cancel.
                            showFilter(TextUtils.isEmpty(searchValue))
                        }
                    }).show()
            )

        // Reuses a fragment already attached to content_frame, or creates a new one if none is
        // found; loadRootFragment is then called with it in either case.
        fragment =
            supportFragmentManager.findFragmentById(R.id.content_frame) as OtcMarketFragment?
                ?: OtcMarketFragment("中概股")
        loadRootFragment(R.id.content_frame, fragment)

        findViewById<ImageView>(R.id.include_header_last_image).setOnClickListener {
            fragment.onFilterClick()
        }
    }

    /**
     * Shows the red icon while a filter is active and the black one otherwise.
     */
    fun updateFilterView(hasFilter: Boolean) {
        findViewById<ImageView>(R.id.include_header_last_image)
            .setImageResource(if (hasFilter) R.mipmap.filter_red else R.drawable.filter_black)
    }

    private fun showFilter(show: Boolean) {
        findViewById<ImageView>(R.id.include_header_last_image).visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
