/*
 * Binds the top policy row. For each entry in data.block.list it reuses or inflates a text button
 * in the container, fills in the title and the content, and sets a click that logs the entry and
 * opens its url. Children left over from a longer earlier list are removed afterwards, so the
 * container always matches the list.
 */
package com.yz.home.binder

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.logClickEvent
import com.yz.base.binder.QuickStateItemBinder
import com.yz.common.link.DynamicLink
import com.yz.home.HomeFragment
import com.yz.home.R

/**
 * top policy
 *
 */
class TopPolicyItemBinder(
    private val fragment: HomeFragment
) : QuickStateItemBinder<HomeItemViewType.TopPolicy>() {
    override fun getLayoutId(): Int {
        return R.layout.home_item_top_policy
    }

    override fun getDataType(): Class<HomeItemViewType.TopPolicy> {
        return HomeItemViewType.TopPolicy::class.java
    }

    override fun initData(holder: BaseViewHolder, data: HomeItemViewType.TopPolicy) {
        adapter.recyclerViewOrNull?.apply {
            // Caps the shared recycled pool at one holder for this view type.
            recycledViewPool?.setMaxRecycledViews(holder.itemViewType, 1)
        }

        val policyContainerView = holder.getView<LinearLayoutCompat>(R.id.policy_container_layout)
        // The list must not be null here; the `!!` throws if it is.
        data.block.list!!.forEachIndexed { index, source ->

            val child = policyContainerView.getChildAt(index) ?: let {
                fragment.layoutInflater.inflate(
                    R.layout.home_item_text_button,
                    policyContainerView,
                    false
                ).also {
                    policyContainerView.addView(it)
                }
            }
            child.findViewById<AppCompatTextView>(R.id.title_view).text = source.title
            child.findViewById<AppCompatTextView>(R.id.content_view).text = source.content

            child.setOnClickListener {
                fragment.logClickEvent(
                    analyticsName = "Home_event",
                    itemCategory = "Home",
                    itemName = "Top::${source.title}"
                )
                // The second argument is true only for the entry at index 1.
                DynamicLink.open(source.url, index == 1)
            }
        }

        // With 4 children and 3 entries, 1 view is removed starting at index 3.
        policyContainerView.childCount.minus(data.block.list!!.size).let {
            if (it > 0) {
                policyContainerView.removeViews(data.block.list!!.size, it)
            }
        }
    }

}
