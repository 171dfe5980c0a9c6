/*
 * Sets one focus listener on the base view at construction, and it passes each focus change to
 * every listener in focusListeners, in the order they were added.
 */
package com.yz.common.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that tells any number of focus listeners, each added and removed on its own.
 */
open class SuperEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val focusListeners = ArrayList<OnFocusChangeListener>()

    init {
        // Loops over a copy, so a listener may add or remove listeners while it is being called.
        super.setOnFocusChangeListener { v, hasFocus -> focusListeners.toList().forEach { it.onFocusChange(v, hasFocus) } }
    }

    fun addOnFocusChangeListener(listener: OnFocusChangeListener) {
        // Duplicates are ignored, so each listener is called once per change.
        if (listener !in focusListeners) focusListeners += listener
    }

    fun removeOnFocusChangeListener(listener: OnFocusChangeListener) {
        focusListeners -= listener
    }
}
