/*
 * Hosts the hot person list. It shows a header whose back button closes the activity, and it
 * places a HotPersonFragment in content_frame.
 */
package com.brisatia.qmppro.ui.hot_person

import android.os.Bundle
import android.widget.ImageView

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseAppCompatActivity
import com.brisatia.qmppro.common.components.view.CustomTextView

class HotPersonActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hot_person)
        setImmerseLayout()

        val title = findViewById<CustomTextView>(R.id.include_header_title)

        title.text = "热点人物"
        findViewById<ImageView>(R.id.include_header_back).setOnClickListener { this@HotPersonActivity.finish() }

        // The fragment manager is checked first so that a fragment already in content_frame, for
        // example one restored after recreation, is reused. A new one is created and loaded only
        // when none is found.
        var hotPersonFragment: HotPersonFragment? = this.supportFragmentManager.findFragmentById(R.id.content_frame) as HotPersonFragment?

        if (hotPersonFragment == null) {
            hotPersonFragment = HotPersonFragment.newInstance()
            loadRootFragment(R.id.content_frame, hotPersonFragment)
        }
    }
}
