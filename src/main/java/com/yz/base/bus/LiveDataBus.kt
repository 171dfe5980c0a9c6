package com.yz.base.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide events by key. with<T>(key) and with(key) give the same channel for a key; observe
 * gets the values set after it subscribed, observeStick also gets the last one set before.
 */
object LiveDataBus {
    private val channels = mutableMapOf<String, StickLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @JvmName("withType")
    @Synchronized
    fun <T> with(key: String): StickLiveData<T> = channels.getOrPut(key) { StickLiveData() } as StickLiveData<T>

    fun with(key: String): StickLiveData<Any?> = with<Any?>(key)

    @Suppress("UNCHECKED_CAST")
    class StickLiveData<T> internal constructor() {
        private val liveData = VersionedLiveData()
        private val wrappers = mutableMapOf<Observer<*>, Observer<Any?>>()

        /** The last value set; setting it tells the observers (on the main thread). */
        var data: T?
            @Suppress("UNCHECKED_CAST") get() = liveData.value as T?
            @JvmName("data") set(value) {
                liveData.value = value
            }

        val value: T? get() = data

        fun setData(value: T) {
            data = value
        }

        /** Sets the value from any thread. */
        fun postData(value: T) {
            liveData.postValue(value)
        }

        /** Told about values set from now on, while owner is at least started. */
        fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val since = liveData.version
            liveData.observe(owner, wrap(owner, observer) { liveData.version > since })
        }

        /** observe for an observer of a narrower type, e.g. Observer<Boolean> on with(key). */
        @JvmName("observeAs")
        fun <R : T> observe(owner: LifecycleOwner, observer: Observer<R>) = observe(owner, observer as Observer<in T>)

        /** Also told the last value set before, if any. */
        fun observeStick(owner: LifecycleOwner, observer: Observer<in T>) {
            liveData.observe(owner, wrap(owner, observer) { true })
        }

        @JvmName("observeStickAs")
        fun <R : T> observeStick(owner: LifecycleOwner, observer: Observer<R>) = observeStick(owner, observer as Observer<in T>)

        fun removeObserver(observer: Observer<*>) {
            wrappers.remove(observer)?.let { liveData.removeObserver(it) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun wrap(owner: LifecycleOwner, observer: Observer<in T>, deliver: () -> Boolean): Observer<Any?> {
            val wrapper = Observer<Any?> { if (deliver()) observer.onChanged(it as T) }
            wrappers[observer] = wrapper
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        if (wrappers[observer] === wrapper) wrappers.remove(observer)
                    }
                }
            })
            return wrapper
        }
    }

    private class VersionedLiveData : MutableLiveData<Any?>() {
        var version = 0
            private set

        override fun setValue(value: Any?) {
            version++
            super.setValue(value)
        }
    }
}
