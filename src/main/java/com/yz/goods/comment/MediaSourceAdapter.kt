/*
 * Shows each URL string as an image and opens a full-screen viewer at the tapped position;
 * subclasses can override the tap action.
 */
package com.yz.goods.comment

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setImageUrl
import com.yz.goods.R
import com.yz.thirdlibrary.ngv.ImageViewer

/**
 * Pictures of reviews as thumbnails; a tap opens them full screen.
 */
open class MediaSourceAdapter(protected val lifecycleScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.goods_item_media_source_view) {

    init {
        setOnItemClickListener { _, _, position -> openViewer(position) }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<AppCompatImageView>(R.id.image_view).setImageUrl(item)
    }

    protected open fun openViewer(position: Int) {
        // Does nothing when the adapter's context is not an AppCompatActivity; the viewer gets a
        // copy of the URL list and starts at the tapped index.
        val activity = context as? AppCompatActivity ?: return
        ImageViewer.preview(activity, recyclerView, ArrayList(data), null, position)
    }
}
