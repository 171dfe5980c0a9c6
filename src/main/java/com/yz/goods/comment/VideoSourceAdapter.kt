package com.yz.goods.comment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.goods.R

/**
 * Videos of reviews as thumbnails with a play mark; a tap plays one in the device's player.
 */
class VideoSourceAdapter(lifecycleScope: LifecycleCoroutineScope) : MediaSourceAdapter(lifecycleScope) {
    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)
        holder.getView<View>(R.id.play_view).visibility = View.VISIBLE
    }

    override fun openViewer(position: Int) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(getItem(position)), "video/*")
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
