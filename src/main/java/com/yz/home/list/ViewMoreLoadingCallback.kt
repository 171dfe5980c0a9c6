package com.yz.home.list

import com.kingja.loadsir.callback.Callback
import com.yz.home.R

/** The footer slot's state while the next goods load: a small spinner in place of "Load More". */
class ViewMoreLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.home_layout_view_more_loading
}
