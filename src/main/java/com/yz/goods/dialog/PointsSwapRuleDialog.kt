/*
 * Shows a rule dialog for a parcelled DynamicURL. newInstance puts the url into the fragment
 * arguments, and onCreate reads it back, so url is set only when the dialog is built through
 * newInstance. onCreateView wires two buttons that both dismiss the dialog, and the collection
 * button also routes to the points mall.
 */
package com.yz.goods.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseDialogFragment
import com.yz.goods.R
import com.yz.router.bean.DynamicURL

class PointsSwapRuleDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(url: DynamicURL): PointsSwapRuleDialog {
            val arguments = Bundle()
            arguments.putParcelable("url", url)
            val dialog = PointsSwapRuleDialog().apply {
                setArguments(arguments)
            }

            return dialog
        }
    }

    override fun getDialogWidth(): Int {
        // Width is the screen width minus dp_20 on each side. For example, a 1080 px screen with
        // dp_20 at 60 px gives 960 px.
        return requireContext().resources.displayMetrics.widthPixels - requireContext().resources.getDimensionPixelSize(
            R.dimen.dp_20
        ) * 2
    }

    private var url: DynamicURL? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            url = getParcelable("url")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.goods_dialog_points_swap_rule, container, false)
        view.findViewById<View>(R.id.close_button)?.setOnClickListener {
            dismissAllowingStateLoss()

        }
        view.findViewById<AppCompatButton>(R.id.collection_button).setOnClickListener {
            // Dismissing with state loss allowed lets the click close the dialog even after the
            // host has saved its state. Navigation then opens the points mall with
            // rewards_catalogue set to true.
            dismissAllowingStateLoss()
            ARouter.getInstance().build("/points/mall")
                .withBoolean("rewards_catalogue", true)
                .navigation()
        }
        return view
    }

    /**
     * Does nothing when no top activity exists or it is not an AppCompatActivity, because a
     * support FragmentManager is needed.
     */
    fun show() {
        (AppManager.topActivity as? AppCompatActivity)?.let {
            show(it.supportFragmentManager, "add_failed")
        }
    }
}
