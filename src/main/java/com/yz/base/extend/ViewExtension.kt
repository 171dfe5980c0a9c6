package com.yz.base.extend

import android.graphics.Paint
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide

/** Loads url into the image, showing placeHolderId until it arrives (and when url is null). */
fun ImageView.setImageUrl(url: String?, @DrawableRes placeHolderId: Int = 0) {
    val request = Glide.with(this).load(url)
    if (placeHolderId != 0) request.placeholder(placeHolderId).error(placeHolderId)
    request.into(this)
}

/** Loads url with no placeholder: fitted into the view when isFit, else cropped to fill it. */
fun ImageView.setImageUrlSimplify(url: String?, isFit: Boolean = false) {
    val request = Glide.with(this).load(url)
    if (isFit) request.fitCenter() else request.centerCrop()
    request.into(this)
}

/** Strikes the text through, as for a price no longer asked. */
fun TextView.setHorizontalLine() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** The text read as HTML (a null text as empty). */
fun String?.toSpanned(): Spanned = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

@JvmName("toSpannedOf")
fun toSpanned(text: String?): Spanned = text.toSpanned()
