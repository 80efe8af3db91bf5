/*
 * Hosts the market-cap list. It sets up the header, attaches a MarketCapFragment to content_frame,
 * and lets clicks on the header toggle the currency label between "人民币" and "美元". Each toggle
 * pushes the new value into the fragment, which reloads its data.
 */
package com.brisatia.qmppro.ui.market_cap

import android.os.Bundle
import android.view.View

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseAppCompatActivity

import kotlinx.android.synthetic.main.activity_market_cap.*

class MarketCapActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_cap)
        setImmerseLayout()

        include_header_title.setText("市值库")

        include_header_right_text.setText("人民币")
        include_header_right_text.visibility = View.VISIBLE

        include_header_back.setOnClickListener { finish() }
        // Reuses a fragment the manager already holds, so a recreated activity doesn't add a
        // second one; a new one is built and loaded only when none exists.
        var fragment: MarketCapFragment? =
                supportFragmentManager.findFragmentById(R.id.content_frame) as MarketCapFragment?
        if (fragment == null) {
            fragment = MarketCapFragment.newInstance()
            loadRootFragment(R.id.content_frame, fragment)
        }

        val mFragment = fragment
        include_header_last_image.setOnClickListener {
            // The label text is the only toggle state: "人民币" becomes "美元", and anything else goes
            // back to "人民币".
            if (include_header_right_text.text == "人民币") {
                include_header_right_text.text = "美元"
                mFragment.setCurrentType("美元")
            } else {
                include_header_right_text.text = "人民币"
                mFragment.setCurrentType("人民币")
            }
        }

        include_header_right_text.setOnClickListener { include_header_last_image.callOnClick() }
    }

}
