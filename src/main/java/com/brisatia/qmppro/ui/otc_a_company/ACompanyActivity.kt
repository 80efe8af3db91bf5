/*
 * Hosts the A-share company screen. It sets up a title bar whose right-hand filter icon forwards
 * clicks to an ACompanyFragment and attaches a presenter to that fragment. The fragment calls back
 * into updateFilterView and showFilterView to swap or hide the icon.
 */
package com.brisatia.qmppro.ui.otc_a_company

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseAppCompatActivity
import com.brisatia.qmppro.common.components.view.CustomTextView

class ACompanyActivity : BaseAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_a_company)
        setImmerseLayout()
        findViewById<CustomTextView>(R.id.include_header_title).text = "A股公司库"
        findViewById<View>(R.id.include_header_back).setOnClickListener { finish() }
        findViewById<View>(R.id.include_header_last_image).visibility = View.VISIBLE
        (findViewById<View>(R.id.include_header_last_image) as ImageView).setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.filter_small))
        // Checking the container first keeps a fragment that is already there instead of loading a
        // second one.
        var fragment = supportFragmentManager.findFragmentById(R.id.content_frame) as ACompanyFragment?
        if (fragment == null) {
            fragment = ACompanyFragment()
            loadRootFragment(R.id.content_frame, fragment)
        }
        // The presenter is not stored here. The fragment is handed only to its constructor.
        ACompanyPresenterImpl(fragment)
        // Copied to a val so the click lambda captures a non-null reference.
        val finalFragment = fragment
        findViewById<View>(R.id.include_header_last_image).setOnClickListener { finalFragment.onFilterClick() }
    }

    fun updateFilterView(hasFilter: Boolean) {
        (findViewById<View>(R.id.include_header_last_image) as ImageView).setImageResource(if (hasFilter) R.mipmap.filter_red else R.drawable.filter_black)
    }

    fun showFilterView(show: Boolean) {
        findViewById<View>(R.id.include_header_last_image).visibility = if (show) View.VISIBLE else View.GONE
    }
}
