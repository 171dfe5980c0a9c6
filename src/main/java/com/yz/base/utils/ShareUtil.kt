package com.yz.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.yz.config.URLConstant

/**
 * Shares goods through the apps the device offers for text.
 */
object ShareUtil {
    /** The goods' page on the shop's site (a goods of a group carries the group's id too). */
    fun shareGoods(context: Context, groupGoodsId: Int, goodsId: Int, name: String) {
        val site = Uri.parse(URLConstant.BRAND_STORY)
        val set = if (groupGoodsId > 0) "-set$groupGoodsId" else ""
        shareUrl(context, "${site.scheme}://${site.host}/goods-g$goodsId$set.html", name)
    }

    fun shareUrl(context: Context, url: String, name: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, name)
            putExtra(Intent.EXTRA_TEXT, if (name.isEmpty()) url else "$name $url")
        }
        context.startActivity(Intent.createChooser(intent, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
