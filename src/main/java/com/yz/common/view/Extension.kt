/*
 * Top-level extension helpers that share no state. setTextWithDrawable puts an image before or
 * after text through a one-character span, which can take taps, and bindCounterView keeps a
 * counter and length limit in step with an EditText. The setVisibility pair maps a flag or number
 * to a visibility, and fragmentNavigation starts an ARouter route from a Fragment for a result.
 * The isDiff overloads report whether lists or maps changed, treating null and empty alike.
 */
package com.yz.common.view

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.view.span.CenterImageSpan

/**
 * 添加一个图片到trextview的头部或尾部，居中显示
 * @param text 文字
 * @param drawableRes 图片资源
 * @param drawablePadding 图片和文字之间的距离
 * @param isEnd 图片是否在文字后面
 * @param drawableWidth 图片的宽度
 * @param drawableHeight 图片的高度
 * @param action 图片的点击事件，为null时无点击事件
 */
fun TextView.setTextWithDrawable(text: String, @DrawableRes drawableRes: Int, drawablePadding: Int = 0, isEnd: Boolean = true, drawableWidth: Int? = null, drawableHeight: Int? = null, action: (() -> Unit)? = null) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    // If the resource gives no drawable, plain text is shown without any span or click handling.
    if (drawable == null) {
        setText(text)
        return
    }
    val imageSpan = CenterImageSpan(drawable)
    imageSpan.setDrawableSize(drawableWidth, drawableHeight)
    // drawablePadding is a dimension resource id, not pixels; the resolved size goes in the first
    // margin argument when the image follows the text, otherwise in the second.
    if (drawablePadding > 0) {
        if (isEnd) {
            imageSpan.setMarginHorizontal(context.resources.getDimensionPixelSize(drawablePadding), 0)
        } else {
            imageSpan.setMarginHorizontal(0, context.resources.getDimensionPixelSize(drawablePadding))
        }
    }
    val spanStart: Int
    val spanEnd: Int
    // A placeholder character gives the span something to replace: text "abc" with isEnd becomes
    // "abca" with span 3 to 4, otherwise "aabc" with span 0 to 1.
    val spannableString = if (isEnd) {
        spanStart = text.length
        spanEnd = text.length + 1
        SpannableString("${text}a")
    } else {
        spanStart = 0
        spanEnd = 1
        SpannableString("a${text}")
    }
    // 替换要替换的文字 ("a")，同时设置图片自定义ImageSpan
    spannableString.setSpan(imageSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    if (action != null) {
        // Clickable spans get taps only with a link movement method; the click span covers just
        // the placeholder, so only the image triggers action.
        movementMethod = LinkMovementMethod.getInstance()
        spannableString.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                action()
            }
        }, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    setText(spannableString)
}

/**
 * 绑定计数控件
 * @param view 计数控件，显示结果
 * @param maxCount 最大字数
 * @param listener 数量变化监听，可监听进行变数后，返回的是[maxCount]和[count]
 */
fun EditText.bindCounterView(view: TextView, maxCount: Int, listener: ((max: Int, count: Int) -> Unit)? = null) {
    // Shows the count at once, e.g. "2/100" for existing text "hi" and maxCount 100, and reports
    // it before any edit.
    view.text = "${text.length}/$maxCount"
    // Replaces any filters already on the EditText with this single length limit.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount))
    listener?.invoke(maxCount, text.length)
    // Each call adds another watcher without removing earlier ones.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            view.text = "${length}/$maxCount"
            listener?.invoke(maxCount, length)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun View.setVisibility(isVisible: Boolean, hideVisibility: Int = View.GONE) {
    visibility = if (isVisible) View.VISIBLE else hideVisibility
}

fun View.setVisibility(visibility: Int?, hideVisibility: Int = View.GONE) {
    // Only a positive number shows the view; null, zero or negative apply hideVisibility, so 3
    // shows it and 0 hides it.
    this.visibility = if (visibility != null && visibility > 0) View.VISIBLE else hideVisibility
}

/**
 * 从Fragment发起路由
 *
 * @param [fragment] 发起路由的Fragment
 * @param [postcard] 路由信息
 * @param [requestCode] 请求码
 */
@MainThread
fun ARouter.fragmentNavigation(fragment: Fragment, postcard: Postcard, requestCode: Int) {
    // Fills in destination and extras from the route table, so it must run before they are read
    // below.
    LogisticsCenter.completion(postcard)

    val intent = Intent(fragment.activity, postcard.destination)
    intent.putExtras(postcard.extras)

    // Started from the Fragment, so the result reaches the Fragment's onActivityResult with
    // requestCode.
    fragment.startActivityForResult(intent, requestCode)
}

/**
 * 比较两个List里的数据是否相同
 * @param [oldData] 为null或长度为0时，只要[newData]有数据，就会返回true
 * @param [newData] 为null或长度为0时，只要[oldData]有数据，就会返回true
 * @param [comparator] 为传了比较器，就调用该比较器比较，否者直接调用==
 */
fun <T> isDiff(oldData: List<T>?, newData: List<T>?, comparator: Comparator<T>? = null): Boolean = try {
    when {
        // An empty or null new list differs only if the old one has items, so two empty lists give
        // false.
        null == newData || newData.isEmpty() -> !oldData.isNullOrEmpty()
        else -> when {
            oldData.isNullOrEmpty() -> true
            oldData.size != newData.size -> true
            else -> run {
                // Comparison is by position, so [1, 2] against [2, 1] differs; a comparator result
                // of 0 means equal, and the first mismatch returns true.
                oldData.indices.forEach { position ->
                    if (comparator == null) {
                        if (oldData[position] != newData[position]) {
                            return@run true
                        }
                    } else {
                        if (comparator.compare(oldData[position], newData[position]) != 0) {
                            return@run true
                        }
                    }
                }
                false
            }
        }
    }
} catch (e: Exception) {
    // An exception while comparing, e.g. from the comparator or equals, is logged and reported as
    // a difference.
    e.printStackTrace()
    true
}

/**
 * 比较两个Map里的数据是否相同
 * @param [oldMapData] 为null或长度为0时，只要[newMapData]有数据，就会返回true
 * @param [newMapData] 为null或长度为0时，只要[oldMapData]有数据，就会返回true
 */
fun <K, V> isDiff(oldMapData: Map<K, V>?, newMapData: Map<K, V>?): Boolean = try {
    when {
        null == newMapData || newMapData.isEmpty() -> !oldMapData.isNullOrEmpty()
        else -> when {
            oldMapData.isNullOrEmpty() -> true
            oldMapData.size != newMapData.size -> true
            else -> run {
                // With equal sizes, each old value is checked against the new map's value for the
                // same key.
                oldMapData.forEach { entry ->
                    if (entry.value != newMapData[entry.key]) {
                        return@run true
                    }
                }
                false
            }
        }
    }
} catch (e: Exception) {
    // Errors during comparison count as a difference.
    e.printStackTrace()
    true
}
