/*
 * Shows the person news list full screen: it sets up the header, places a PersonInformFragment in
 * content_frame and binds a presenter to it.
 */
package com.brisatia.qmppro.ui.person_inform

import android.os.Bundle
import android.widget.ImageView

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseAppCompatActivity
import com.brisatia.qmppro.common.components.view.CustomTextView

class PersonInformActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_inform)
        setImmerseLayout()
        val importanceTitle = findViewById<CustomTextView>(R.id.include_header_title)
        importanceTitle.text = "人物资讯"
        val back = findViewById<ImageView>(R.id.include_header_back)
        back.setOnClickListener {
            finish()
        }
        // Reuses a fragment already in content_frame, such as one restored after recreation, and
        // only creates and loads a new one, with refresh enabled, when none is there.
        var fragment = supportFragmentManager.findFragmentById(R.id.content_frame) as PersonInformFragment?
        if (fragment == null) {
            fragment = PersonInformFragment(false)
            loadRootFragment(R.id.content_frame, fragment)
        }
        PersonInformPresenterImpl(fragment as PersonInformContract.View)
    }
}
