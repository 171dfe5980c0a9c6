/*
 * Binds the my-coupons row of the points mall list: its button opens the bound item's url through
 * DynamicLink, and the row is hidden while the user is logged out.
 */
package com.yz.points.binder

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.getItemByViewHolder
import com.yz.common.link.DynamicLink
import com.yz.points.PointsMallActivity
import com.yz.points.R
import com.yz.router.providers.isLogin

internal class MyCouponsItemBinder(
    private val activity: PointsMallActivity
) : QuickItemBinder<ViewItemType.MyCoupons>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The item is looked up at click time, so a recycled holder opens its current item's url;
        // other item types are ignored.
        holder.getView<View>(R.id.my_coupons_button).setOnClickListener {
            (adapter.getItemByViewHolder(holder) as? ViewItemType.MyCoupons)?.run {
                DynamicLink.open(this.url)
            }
        }
        return holder
    }

    override fun getLayoutId() = R.layout.points_binder_mall_my_coupons

    override fun convert(holder: BaseViewHolder, data: ViewItemType.MyCoupons) {
        // The check reruns on each bind, so the row follows the current login state.
        holder.itemView.visibility = if (activity.isLogin()) View.VISIBLE else View.GONE
    }
}
