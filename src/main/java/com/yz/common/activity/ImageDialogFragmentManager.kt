package com.yz.common.activity

/**
 * The campaign image dialogs shown over pages: it keeps which goods list is in front, for the
 * dialogs meant for a list. No code of the app names where campaign dialogs come from (no
 * endpoint, bean or layout), so checkActivity finds none to show.
 * Reached as ImageDialogFragmentManager.getInstance().
 */
class ImageDialogFragmentManager private constructor() {
    var goodsListParams: List<Any?>? = null
        private set

    /** The goods list in front (page type, id, selected category); nulls when it left. */
    fun setGoodsListParams(pageType: Any?, id: Any?, selectedCid: Any?) {
        goodsListParams = if (pageType == null && id == null && selectedCid == null) null else listOf(pageType, id, selectedCid)
    }

    /** Shows the campaign dialog meant for the page in front, when there is one. */
    fun checkActivity() {}

    companion object {
        private val instance = ImageDialogFragmentManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
