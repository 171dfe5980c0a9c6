// Stand-in for TagTextView (com.github.ChinaLike:TagTextView): the settings of one image tag.
package com.view.text.config

import android.graphics.drawable.Drawable

class TagConfig {
    var imageDrawable: Drawable? = null
        private set
    var marginRight: Int = 0
        private set

    fun setImageDrawable(drawable: Drawable?) {
        imageDrawable = drawable
    }

    fun setMarginRight(margin: Int) {
        marginRight = margin
    }
}
