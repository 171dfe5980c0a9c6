package com.yz.bag.dialog

import android.os.Bundle
import com.yz.bag.R
import com.yz.bag.databinding.BagDialogDeleteConfirmBinding
import com.yz.common.view.dialog.CommonBottomDialogFragment

/** Asks before a goods leaves the bag: remove it, or move it to the wishlist. */
class BottomDeleteConfirmDialog : CommonBottomDialogFragment<BagDialogDeleteConfirmBinding>() {
    private var listener: OnActionListener? = null

    override fun getLayoutId() = R.layout.bag_dialog_delete_confirm

    override fun initView() {
        binding.removeButton.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onRemove()
        }
        binding.moveToFavoriteButton.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onMoveToFavorite()
        }
    }

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener
    }

    interface OnActionListener {
        fun onRemove()
        fun onMoveToFavorite()
    }

    companion object {
        /** isChecked: whether the goods is selected for checkout. */
        fun newInstance(isChecked: Boolean) = BottomDeleteConfirmDialog().apply {
            arguments = Bundle().apply { putBoolean("isChecked", isChecked) }
        }
    }
}
