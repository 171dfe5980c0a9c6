package com.yz.base.view

/** The kinds of link an AutoLinkTextView finds in its text. */
enum class AutoLinkMode {
    MODE_URL,
    MODE_EMAIL,
    MODE_PHONE,
}
