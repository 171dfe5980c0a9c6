package com.yz.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.yz.base.R

/**
 * The page shown when a load brought nothing.
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.base_layout_empty
}
