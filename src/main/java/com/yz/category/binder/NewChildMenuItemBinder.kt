/*
 * Renders ThirdMenu items through data binding, with each row showing an image and a title, or
 * hiding both when the title is null or empty. A click opens the item's link and reports it to
 * NewCategoryFragment. The report includes the SecondMenu that owns the item, found by scanning
 * the adapter backwards from the clicked position.
 */
package com.yz.category.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.extend.setImageUrl
import com.yz.category.NewCategoryFragment
import com.yz.category.R
import com.yz.category.databinding.ItemChildMenuViewBinding
import com.yz.common.link.DynamicLink

internal class NewChildMenuItemBinder(
    private val fragment: NewCategoryFragment
) : QuickDataBindingItemBinder<ViewItemType.ThirdMenu, ItemChildMenuViewBinding>() {

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChildMenuViewBinding {
        // attachToParent is false because RecyclerView attaches item views itself. The binding's
        // first pass runs now, so it cannot later clear what convert sets (item stays unset here).
        return ItemChildMenuViewBinding.inflate(layoutInflater, parent, false).apply { executePendingBindings() }
    }

    override fun convert(holder: BinderDataBindingHolder<ItemChildMenuViewBinding>, data: ViewItemType.ThirdMenu) {
        val imageView = holder.getView<AppCompatImageView>(R.id.image_view)
        val titleView = holder.getView<AppCompatTextView>(R.id.title_view)
        // Both branches set visibility because recycled holders keep the previous item's state, so
        // a row hidden for an empty title must be made visible again.
        if (data.title.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            titleView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
            imageView.setImageUrl(data.imageUrl, placeHolderId = R.drawable.ic_rectangle_place_holder)
            titleView.text = data.title
        }
    }

    override fun onClick(
        holder: BinderDataBindingHolder<ItemChildMenuViewBinding>,
        view: View,
        data: ViewItemType.ThirdMenu,
        position: Int
    ) {
        DynamicLink.open(data.url)
        // The SecondMenu passed here is null when a Header or position 0 is reached before any
        // SecondMenu.
        fragment.logThirdMenuClickEvent(getSecondMenuByPosition(position), data)
    }

    // Walks back from the clicked item to its SecondMenu, stopping at the Header
    private fun getSecondMenuByPosition(position: Int): ViewItemType.SecondMenu? {
        (position downTo 0).forEach { index ->
            val viewItemType = adapter.getItem(index)
            // For example, with Header at 0, SecondMenu at 1 and ThirdMenu items at 2 and 3, a
            // click at 3 checks 3 and 2, then returns the item at 1.
            if (viewItemType is ViewItemType.SecondMenu) {
                return viewItemType
            }
            if (viewItemType is ViewItemType.Header) {
                return null
            }
        }
        return null
    }
}
