package com.yz.common.view.text

import android.widget.EditText

/** Lets the field take taps and input, or shows its text read-only. */
fun EditText.setTouchable(touchable: Boolean) {
    isFocusable = touchable
    isFocusableInTouchMode = touchable
    isClickable = touchable
    isLongClickable = touchable
    isCursorVisible = touchable
    if (!touchable) clearFocus()
}
