/*
 * Shows the central-enterprise list in a CentralCompanyFragment under a header with a title, a
 * back button and a filter icon. Tapping the icon forwards to the fragment's onFilterClick. A
 * CentralCompanyPresenterImpl is constructed with the fragment, but the activity does not keep a
 * reference to it. updateFilterView and showFilterView let other code change the icon's image and
 * visibility.
 */
package com.brisatia.qmppro.ui.central_company

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseAppCompatActivity
import com.brisatia.qmppro.common.components.view.CustomTextView

class CentralCompanyActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_central_company)

        setImmerseLayout()

        findViewById<CustomTextView>(R.id.include_header_title).setText("央企名录")
        findViewById<ImageView>(R.id.include_header_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.include_header_last_image).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.include_header_last_image)
            .setImageDrawable(ContextCompat.getDrawable(this@CentralCompanyActivity, R.mipmap.filter_small))
        // A fragment already attached to content_frame is reused, and a new one is created and
        // loaded only when none exists.
        var fragment =
            supportFragmentManager.findFragmentById(R.id.content_frame) as CentralCompanyFragment?

        if (fragment == null) {
            fragment = CentralCompanyFragment()
            loadRootFragment(R.id.content_frame, fragment)
        }

        findViewById<ImageView>(R.id.include_header_last_image).setOnClickListener {
            fragment.onFilterClick()
        }

        // The presenter is built on every onCreate, including when the fragment was reused.
        CentralCompanyPresenterImpl(fragment)
    }

    fun updateFilterView(hasFilter: Boolean) {
        findViewById<ImageView>(R.id.include_header_last_image)
            .setImageResource(if (hasFilter) R.mipmap.filter_red else R.drawable.filter_black)
    }

    fun showFilterView(show: Boolean) {
        findViewById<ImageView>(R.id.include_header_last_image).visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
