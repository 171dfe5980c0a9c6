package com.yz.goods.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.yz.base.application.AppManager
import com.yz.base.dialog.BaseDialogFragment
import com.yz.goods.databinding.GoodsLayoutAddToCartFailedBinding

/**
 * Tells why goods could not go into the bag (e.g. not enough in stock), with an OK button.
 */
class AddToCartFailDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(message: String?): AddToCartFailDialog = AddToCartFailDialog().apply {
            arguments = Bundle().apply { putString("message", message) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GoodsLayoutAddToCartFailedBinding.inflate(inflater, container, false)
        binding.messageTextView.text = arguments?.getString("message")
        binding.okButton.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    /**
     * Shows over the top activity; shows nothing when that is not an AppCompatActivity.
     */
    fun show() {
        (AppManager.topActivity as? AppCompatActivity)?.let {
            show(it.supportFragmentManager, "add_failed")
        }
    }
}
