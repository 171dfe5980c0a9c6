package com.yz.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.yz.base.R

/**
 * The page shown while a load runs.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.base_layout_loading
}
