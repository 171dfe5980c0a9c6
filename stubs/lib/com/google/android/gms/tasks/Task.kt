// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): a task that
// is already complete when it is handed out, as the stand-in services answer at once. As with a
// real task, a listener is called later on the main thread, not while it is being added.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null
    val isComplete: Boolean get() = true

    @Suppress("UNCHECKED_CAST")
    val result: T get() = if (exception == null) value as T else throw RuntimeException(exception)

    private fun post(call: () -> Unit): Task<T> = also { Handler(Looper.getMainLooper()).post(call) }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = post { listener.onComplete(this) }

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = post {
        @Suppress("UNCHECKED_CAST")
        if (isSuccessful) listener.onSuccess(value as T)
    }

    fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<T>): Task<T> = addOnSuccessListener(listener)

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = post { exception?.let(listener::onFailure) }

    fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<T> = addOnFailureListener(listener)

    companion object {
        fun <T> forResult(value: T): Task<T> = Task(value, null)
        fun <T> forException(e: Exception): Task<T> = Task(null, e)
    }
}
