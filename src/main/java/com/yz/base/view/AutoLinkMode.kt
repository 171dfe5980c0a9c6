package com.yz.base.view

/** How an AutoLinkTextView found a link. */
object AutoLinkMode {
    /** A link marked in the text (an HTML `<a>`); the matched text is the link's text. */
    const val MODE_URL = 1

    /** A text with no marked link is a link as a whole. */
    const val MODE_TEXT = 2
}
