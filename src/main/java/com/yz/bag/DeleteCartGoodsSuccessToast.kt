/*
 * Invoking this function object shows the toast for successfully removed bag goods.
 */
package com.yz.bag

import com.yz.base.utils.ToastUtil

internal object DeleteCartGoodsSuccessToast : () -> Unit by({
    ToastUtil.show(R.string.bag_message_remove_goods_successfully)
})
