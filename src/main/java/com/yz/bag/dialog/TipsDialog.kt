/*
 * A dialog that shows the text given to setTips and closes on OK. The text lives in the fragment
 * arguments, so it survives recreation. setTips must run before the view is created, because
 * onCreateView reads the text only then.
 */
package com.yz.bag.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yz.bag.R
import com.yz.base.dialog.BaseDialogFragment

/** A short explanation (of a price line, points, insurance) with an OK button. */
class TipsDialog : BaseDialogFragment() {
    fun setTips(tips: String) {
        arguments = Bundle().apply { putString("tips", tips) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bag_dialog_tips, container, false).apply {
            findViewById<TextView>(R.id.tips_view).text = arguments?.getString("tips")
            findViewById<View>(R.id.ok_button).setOnClickListener { dismissAllowingStateLoss() }
        }
}
