/*
 * Shows the confirmation after goods are redeemed, loading the image whose address the caller puts
 * in imgUrl before the view is created, and lets the user close it or go on to the bag.
 */
package com.yz.points.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.dialog.BaseDialogFragment
import com.yz.base.extend.setImageUrl
import com.yz.points.R

class RedeemGoodsSuccessDialog : BaseDialogFragment() {
    /**
     * Read once in onCreateView; setting it later does not change the shown image.
     */
    var imgUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.points_dialog_redeem_goods_success, container, false)
        val goodsImageView = root.findViewById<ImageView>(R.id.goods_image_view)
        goodsImageView.setImageUrl(imgUrl)
        root.findViewById<View>(R.id.close_icon_view).setOnClickListener {
            dismissAllowingStateLoss()
        }
        root.findViewById<View>(R.id.view_bag_button).setOnClickListener {
            // Opens the screen registered at the route path below through ARouter, then closes the
            // dialog.
            ARouter.getInstance()
                .build("/bag/activity")
                .navigation()
            dismissAllowingStateLoss()
        }
        return root
    }

    override fun getWidthPercent(): Float {
        return 0.9f
    }
}
