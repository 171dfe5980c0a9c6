/*
 * Binds SecondMenu rows, showing the title text and an arrow that appears only when the item has a
 * link. Clicks on the title or the arrow both go to onClickMenu. onClickMenu looks up the holder's
 * current item, logs it to the fragment and opens its link.
 */
package com.yz.category.binder

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.getItemByViewHolder
import com.yz.base.utils.TypefaceUtil
import com.yz.category.NewCategoryFragment
import com.yz.category.R
import com.yz.common.link.DynamicLink

internal class NewSecondMenuItemBinder(
    private val fragment: NewCategoryFragment
) : QuickItemBinder<ViewItemType.SecondMenu>() {

    override fun getLayoutId(): Int = R.layout.item_second_menu_view

    /**
     * Listeners are attached once per holder and resolve the item at click time, because a holder
     * is reused for different positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            getView<AppCompatTextView>(R.id.title_view).setOnClickListener {
                onClickMenu(this)
            }
            getView<View>(R.id.arrow_image_view).setOnClickListener {
                onClickMenu(this)
            }
            // The typeface does not depend on the item, so it is set once here rather than in
            // convert.
            getView<AppCompatTextView>(R.id.title_view).setTypeface(TypefaceUtil.MEDIUM, Typeface.NORMAL)
        }
    }

    private fun onClickMenu(viewHolder: BaseViewHolder) {
        // Any result other than a SecondMenu, including null, falls to the else branch and is
        // ignored.
        when (val viewItemType = adapter.getItemByViewHolder(viewHolder)) {
            is ViewItemType.SecondMenu -> {
                fragment.logSecondMenuClickEvent(viewItemType)
                DynamicLink.open(viewItemType.url)
            }
            else -> Unit
        }
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.SecondMenu) {
        holder.getView<AppCompatTextView>(R.id.title_view).text = data.title
        // The arrow's visibility is set in both directions because recycled holders keep the
        // previous item's state.
        holder.getView<View>(R.id.arrow_image_view).isVisible = data.url != null
    }
}
