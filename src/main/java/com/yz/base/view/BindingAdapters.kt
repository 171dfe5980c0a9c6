package com.yz.base.view

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * The binding adapters the layouts' bindings call.
 */
object BindingAdapters {
    @JvmStatic
    fun setTextBold(view: TextView, bold: Boolean) {
        view.paint.isFakeBoldText = bold
        view.invalidate()
    }

    @JvmStatic
    fun setHorizontalLine(view: TextView, show: Boolean) {
        view.paintFlags = if (show) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    @JvmStatic
    fun setUnderline(view: TextView, show: Boolean) {
        view.paintFlags = if (show) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    /**
     * Loads url into the image: cut to a circle, fitted inside, with corners of radius px, from the
     * network only (no memory cache), over placeholder, cropped to fill, as the flags say.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView, url: String?, circle: Boolean, fitInside: Boolean, radius: Float,
        skipMemoryCache: Boolean, placeholder: Drawable?, centerCrop: Boolean,
    ) {
        var options = RequestOptions().skipMemoryCache(skipMemoryCache).placeholder(placeholder)
        if (fitInside) options = options.centerInside()
        if (centerCrop) options = options.centerCrop()
        if (circle) options = options.circleCrop()
        if (radius > 0) options = options.transform(RoundedCorners(radius.toInt()))
        Glide.with(view).load(url).apply(options).into(view)
    }
}
