/*
 * Hosts SelectedHangyeFragment in content_frame with the immersive layout. The fragment is looked
 * up first, so an instance restored after recreation is reused and a second one is not loaded.
 */
package com.brisatia.qmppro.ui.selected_hangye

import android.os.Bundle

import com.brisatia.qmppro.R
import com.brisatia.qmppro.common.base.BaseAppCompatActivity

class SelectedHangyeActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selected_hangye)
        setImmerseLayout()
        var mFragment = supportFragmentManager.findFragmentById(R.id.content_frame) as SelectedHangyeFragment?
        if (mFragment == null) {
            mFragment = SelectedHangyeFragment()
            loadRootFragment(R.id.content_frame, mFragment)
        }
    }

}
