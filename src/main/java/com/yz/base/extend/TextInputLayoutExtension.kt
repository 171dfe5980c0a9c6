package com.yz.base.extend

import com.google.android.material.textfield.TextInputLayout

/** The text of the layout's EditText. */
var TextInputLayout.text: String?
    get() = editText?.text?.toString()
    set(value) {
        editText?.setText(value)
    }
