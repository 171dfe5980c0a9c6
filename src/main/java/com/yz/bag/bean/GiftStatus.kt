package com.yz.bag.bean

import com.yz.router.bean.DynamicURL

/** The bag's gift row: which of its two offers show, and the gift category they come from. */
class GiftStatus(val catName: String?, freeGiftVisibility: Int, surpriseGiftVisibility: Int, val url: DynamicURL? = null) {
    private var freeVisibility = freeGiftVisibility
    private var surpriseVisibility = surpriseGiftVisibility

    val freeGiftVisibility get() = freeVisibility
    val surpriseGiftVisibility get() = surpriseVisibility

    fun setFreeGiftVisibility(visibility: Int) {
        freeVisibility = visibility
    }

    fun setSurpriseGiftVisibility(visibility: Int) {
        surpriseVisibility = visibility
    }
}
