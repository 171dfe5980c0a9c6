/*
 * Supplies the shimmer placeholder for the points mall, and scales its image to the view's width
 * once the view is laid out.
 */
package com.yz.points

import android.content.Context
import android.graphics.Matrix
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.kingja.loadsir.callback.Callback
import com.yz.base.loadsir.BaseShimmerCallback

class PointsMallShimmerCallback : BaseShimmerCallback() {
    override fun onCreateView(): Int {
        return R.layout.points_layout_mall_placeholder
    }

    override fun onBuildView(context: Context): View {
        return super.onBuildView(context).apply {
            getShimmerLayout()?.findViewById<AppCompatImageView>(R.id.image_view)?.apply {
                // Posting waits for layout so measuredWidth is known; for example, a 1080px-wide
                // view with a 540px drawable gives scale 2, pinned at the top-left corner.
                post {
                    //画完以后修改下物品图片尺寸和位置
                    val scale = measuredWidth * 1.0f / drawable.intrinsicWidth
                    val matrix = imageMatrix
                    matrix.setScale(scale, scale, 0f, 0f)
                    imageMatrix = matrix
                }
            }
        }
    }

    override fun copy(): Callback {
        return PointsMallShimmerCallback()
    }

    /**
     * Returns true to claim the reload event in this callback.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean {
        return true
    }
}
