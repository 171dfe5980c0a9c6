package com.yz.bag

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.yz.base.view.BaseActivity

/** The bag as a page of its own, at "/bag/activity": the bag with a back arrow. */
class BagActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.bag_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.bag_container, BagFragment::class.java, bundleOf("showBackIcon" to true))
                .commit()
        }
    }
}
