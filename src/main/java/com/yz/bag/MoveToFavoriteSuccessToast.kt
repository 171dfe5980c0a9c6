/*
 * Invoking this function object shows the toast for goods moved to favorites.
 */
package com.yz.bag

import com.yz.base.utils.ToastUtil

internal object MoveToFavoriteSuccessToast : () -> Unit by({
    ToastUtil.show(R.string.bag_message_move_to_favorites_successfully)
})
