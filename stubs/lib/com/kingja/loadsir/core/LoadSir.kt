// Stand-in for LoadSir (com.kingja.loadsir:loadsir): a set of state pages and the default one;
// register wraps a target view in a LoadLayout that switches between them.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

fun interface Convertor<T> {
    fun map(t: T): Class<out Callback>
}

class LoadSir private constructor(builder: Builder) {
    internal val callbacks: List<Callback> = builder.callbacks.toList()
    internal val defaultCallback: Class<out Callback>? = builder.defaultCallback

    fun register(target: Any): LoadService<Any> = register(target, null, null)

    fun register(target: Any, onReloadListener: Callback.OnReloadListener?): LoadService<Any> =
        register(target, onReloadListener, null)

    fun <T> register(target: Any, onReloadListener: Callback.OnReloadListener?, convertor: Convertor<T>?): LoadService<T> =
        LoadService(target as View, this, onReloadListener, convertor)

    class Builder {
        internal val callbacks = mutableListOf<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder = also { callbacks.add(callback) }

        fun setDefaultCallback(callback: Class<out Callback>): Builder = also { defaultCallback = callback }

        /** Makes this the configuration getDefault returns. */
        fun commit() {
            default = LoadSir(this)
        }

        fun build(): LoadSir = LoadSir(this)
    }

    companion object {
        private var default: LoadSir? = null

        fun getDefault(): LoadSir = default ?: Builder().build().also { default = it }

        fun beginBuilder(): Builder = Builder()
    }
}
