// Stand-in for LoadSir (com.kingja.loadsir:loadsir): the frame that holds the page's content and
// the view of the state page being shown.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadLayout(context: Context, private val onReloadListener: Callback.OnReloadListener?) : FrameLayout(context) {
    private val callbacks = mutableMapOf<Class<out Callback>, Callback>()
    private var content: View? = null
    private var stateView: View? = null

    var currentCallback: Class<out Callback> = SuccessCallback::class.java
        private set

    internal fun setContent(view: View) {
        content = view
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun addCallback(callback: Callback) {
        callbacks[callback.javaClass] = callback.copy()
    }

    /**
     * This stub switches views on whatever thread calls it, while LoadSir posts the switch to the
     * main thread when it is called from another thread.
     */
    fun showCallback(callbackClass: Class<out Callback>) {
        if (callbackClass != SuccessCallback::class.java && callbackClass !in callbacks) {
            throw IllegalArgumentException("The Callback (${callbackClass.simpleName}) is nonexistent.")
        }
        if (callbackClass == currentCallback) return
        callbacks[currentCallback]?.onDetach()
        stateView?.let { removeView(it) }
        stateView = null
        currentCallback = callbackClass
        val callback = callbacks[callbackClass]
        if (callback == null) {
            content?.visibility = View.VISIBLE
            return
        }
        content?.visibility = if (callback.getSuccessVisible()) View.VISIBLE else View.GONE
        val view = callback.getRootView(context, onReloadListener)
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        stateView = view
        callback.onAttach(context, view)
    }
}
