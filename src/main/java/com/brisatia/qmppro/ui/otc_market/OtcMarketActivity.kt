/*
 * Hosts an OtcMarketFragment under a header with a title, a back button, a search box and a filter
 * icon. Search text flows from the search box callbacks into searchValue and then to
 * fragment.startRefresh, which restarts the fragment's load. The filter icon appears only while
 * the search text is empty. Tapping the icon opens the fragment's filter view, and the fragment
 * reports back through updateFilterView so the icon's colour shows whether a filter is set.
 */
package com.brisatia.qmppro.ui.otc_market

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

class OtcMarketActivity : BaseAppCompatActivity() {
    lateinit var fragment: OtcMarketFragment
    var searchValue: String = ""

    /**
     * OtcMarketFragment calls this after its filter view closes: the icon is red while a filter is
     * saved and black otherwise.
     */
    fun updateFilterView(hasFilter: Boolean) {
        findViewById<ImageView>(R.id.include_header_last_image).setImageResource(if (hasFilter) R.mipmap.filter_red else R.drawable.filter_black)
    }

    /**
     * Every caller passes whether the search text is empty, so the filter icon is hidden while a
     * search term is typed or active.
     */
    private fun showFilter(show: Boolean) {
        findViewById<ImageView>(R.id.include_header_last_image).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otc_market)
        setImmerseLayout()

        val headView = findViewById<CustomTextView>(R.id.include_header_title)
        headView.text = "新三板公司库"

        findViewById<ImageView>(R.id.include_header_back).setOnClickListener { finish() }

        // The icon starts visible with the small filter image, and later states come from
        // showFilter and updateFilterView.
        findViewById<ImageView>(R.id.include_header_last_image).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.include_header_last_image).setImageDrawable(ContextCompat.getDrawable(this@OtcMarketActivity, R.mipmap.filter_small))

        val searchView = CreateHeadSearchView(this@OtcMarketActivity).setHint("搜索新三板企业名")
                .setOnSearchClickListener(object : CreateHeadSearchView.OnSearchClickListener {
                    override fun searchClick(searchText: String) {
                        // Submitting stores the term and reloads from the top. A non-empty term
                        // hides the filter icon, and an empty submission shows it again.
                        searchValue = searchText
                        fragment?.startRefresh(searchValue)
                        showFilter(TextUtils.isEmpty(searchText))
                    }
                }).setOnCancelListener(object : CreateHeadSearchView.OnCancelListener {
                    override fun cancelClick() {
                        // Cancelling clears the term, reloads the unsearched list and brings the
                        // filter icon back.
                        searchValue = ""
                        fragment?.startRefresh(searchValue)
                        showFilter(TextUtils.isEmpty(searchValue))
                    }
                })
                .setOnFocusChangeListener(object : CreateHeadSearchView.OnFocusChangeListener {
                    override fun onFocusChange(hasFocus: Boolean) {
                        // When the box loses focus the keyboard is closed, with the filter icon as
                        // the view passed to hideInput.
                        if (!hasFocus) {
                            hideInput((findViewById<View>(R.id.include_header_last_image)))
                        }
                    }
                }).setOnAfterTextChangeListener(object : CreateHeadSearchView.OnAfterTextChangeListener {
                    override fun onAfterChange(str: String) {
                        // Typing only records the term and toggles the icon. The list reloads only
                        // on a search click or a cancel.
                        searchValue = str
                        showFilter(TextUtils.isEmpty(searchValue))
                    }
                }).show()

        findViewById<LinearLayout>(R.id.search_view).addView(searchView)

        // A fragment the fragment manager already holds in content_frame is reused. Only when none
        // exists is a new one built with the same stock literal that OtcMarketAdapter checks, and
        // loadRootFragment then attaches it.
        fragment = supportFragmentManager.findFragmentById(R.id.content_frame) as OtcMarketFragment?
                ?: OtcMarketFragment("新三板")

        loadRootFragment(R.id.content_frame, fragment)

        // onFilterClick acts only after the fragment has received the industry tags, so an earlier
        // tap has no effect.
        findViewById<ImageView>(R.id.include_header_last_image).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                fragment.onFilterClick()

            }
        })
    }
}
