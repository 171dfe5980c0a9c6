package com.yz.goods.detail.binder

/**
 * A row of the goods page where the user chooses a spec: the page clears the choices and asks
 * whether everything needed is chosen before adding to the bag.
 */
interface GoodsSpecChooseInterface {
    fun resetSelector()

    fun checkSelectedState(): Boolean
}
