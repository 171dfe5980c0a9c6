/*
 * Binds each review row through its data binding and gives the row a nested list of picture
 * thumbnails. A recycled row reuses the nested adapter it already holds; a VideoSourceAdapter
 * there also passes the cast.
 */
package com.yz.goods.comment

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.goods.R
import com.yz.goods.bean.CommentItemInfo
import com.yz.goods.databinding.GoodsItemCommentViewBinding

/**
 * Reviews: who wrote each, the stars, the size bought, the text and the review's pictures.
 */
class CommentAdapter(private val lifecycleScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<CommentItemInfo, BaseDataBindingHolder<GoodsItemCommentViewBinding>>(R.layout.goods_item_comment_view) {

    override fun convert(holder: BaseDataBindingHolder<GoodsItemCommentViewBinding>, item: CommentItemInfo) {
        val binding = holder.dataBinding ?: return
        binding.item = item
        binding.contentView.text = item.content
        binding.recyclerView.visibility = if (item.images.isNullOrEmpty()) View.GONE else View.VISIBLE
        val imageAdapter = binding.recyclerView.adapter as? MediaSourceAdapter
            ?: MediaSourceAdapter(lifecycleScope).also { binding.recyclerView.adapter = it }
        // Replaces the nested list's contents on every bind, so a recycled row shows this review's
        // pictures.
        imageAdapter.setList(item.images)
        // Applies the binding at once, so the row is measured with the new review rather than on a
        // later frame.
        binding.executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turns off nested scrolling on the list that shows the reviews.
        recyclerView.isNestedScrollingEnabled = false
    }
}
