// Stand-in for LoadSir (com.kingja.loadsir:loadsir): the handle on a registered target; it puts a
// LoadLayout where the target was and shows a state page or the target itself.
package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadService<T> internal constructor(
    target: View,
    loadSir: LoadSir,
    onReloadListener: Callback.OnReloadListener?,
    private val convertor: Convertor<T>?,
) {
    val loadLayout: LoadLayout = LoadLayout(target.context, onReloadListener)

    init {
        val parent = target.parent as? ViewGroup
        val index = parent?.indexOfChild(target) ?: 0
        val params = target.layoutParams
        parent?.removeView(target)
        loadLayout.setContent(target)
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params) else parent.addView(loadLayout, index)
        } else if (params != null) {
            loadLayout.layoutParams = params
        }
        loadSir.callbacks.forEach { loadLayout.addCallback(it) }
        loadSir.defaultCallback?.let { loadLayout.showCallback(it) }
    }

    fun showSuccess() = loadLayout.showCallback(SuccessCallback::class.java)

    fun showCallback(callback: Class<out Callback>) = loadLayout.showCallback(callback)

    fun showWithConvertor(t: T) {
        val convertor = convertor ?: throw IllegalArgumentException("You haven't set the Convertor.")
        loadLayout.showCallback(convertor.map(t))
    }

    fun getCurrentCallback(): Class<out Callback> = loadLayout.currentCallback
}
