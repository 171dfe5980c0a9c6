// Stand-in for LoadSir (com.kingja.loadsir:loadsir): one state page (loading, empty, error, ...)
// that a LoadLayout shows over or instead of the page's content.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class Callback {
    fun interface OnReloadListener {
        fun onReload(v: View)
    }

    private var rootView: View? = null

    protected abstract fun onCreateView(): Int

    /** A view built in code; null means the layout from onCreateView is inflated. */
    protected open fun onBuildView(context: Context): View? = null

    /** Returning true consumes the tap, so the reload listener is not told. */
    protected open fun onReloadEvent(context: Context, view: View): Boolean = false

    protected open fun onViewCreate(context: Context, view: View) {}

    open fun onAttach(context: Context, view: View) {}

    open fun onDetach() {}

    /** True keeps the page's content visible under this state's view. */
    open fun getSuccessVisible(): Boolean = false

    /** Each LoadLayout gets its own copy, as one view cannot have two parents. */
    open fun copy(): Callback = javaClass.getDeclaredConstructor().newInstance()

    fun getRootView(context: Context, listener: OnReloadListener?): View {
        rootView?.let { return it }
        val view = onBuildView(context) ?: LayoutInflater.from(context).inflate(onCreateView(), null)
        view.setOnClickListener {
            if (!onReloadEvent(context, view)) listener?.onReload(view)
        }
        onViewCreate(context, view)
        rootView = view
        return view
    }
}
