package com.yz.goods.detail

import android.content.Context
import android.view.View
import com.yz.goods.bean.ModelInfo
import com.yz.goods.databinding.GoodsLayoutModelWearViewBinding

/**
 * The model wear section: shown only for goods whose pictures name the model's size.
 */
class ModelWearViewHelper(private val context: Context, private val viewHelper: DetailViewHelper) {
    private var binding: GoodsLayoutModelWearViewBinding? = null

    fun initModelWearLayout(binding: GoodsLayoutModelWearViewBinding, isOpen: Boolean?) {
        this.binding = binding
        binding.viewHelper = viewHelper
        binding.root.visibility = if (isOpen == false) View.GONE else binding.root.visibility
    }

    fun setModelInfo(binding: GoodsLayoutModelWearViewBinding, modelInfo: ModelInfo?) {
        this.binding = binding
        binding.modelInfo = modelInfo
        binding.root.visibility = if (modelInfo?.size.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun switchModelWearCm(info: ModelInfo) {
        binding?.modelInfo = info
    }

    fun switchModelWearInch(info: ModelInfo) {
        binding?.modelInfo = info
    }

    fun showModelWearView() {
        binding?.root?.visibility = View.VISIBLE
    }
}
