// Stand-in for LoadSir (com.kingja.loadsir:loadsir): the state that shows the page's own content.
package com.kingja.loadsir.callback

class SuccessCallback : Callback() {
    override fun onCreateView(): Int = 0
}
