/*
 * Fills the model wear layout from a ModelInfo and redraws its measures in cm or inches. The
 * helper keeps the binding it was last given and an inch flag; show does nothing until
 * initModelWearLayout or setModelInfo has set the binding. The layout's cm and inch buttons pass
 * the current ModelInfo to DetailViewHelper, while switchModelWearCm and switchModelWearInch set
 * the flag here and redraw.
 */
package com.yz.goods.detail

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.yz.goods.R
import com.yz.goods.bean.ModelInfo
import com.yz.goods.databinding.GoodsLayoutModelWearViewBinding
import java.util.Locale

/**
 * The model wear section: the size the model in the pictures wears and the model's measures, in
 * cm or inches. Shown only for goods whose pictures name the model's size.
 */
class ModelWearViewHelper(private val context: Context, private val viewHelper: DetailViewHelper) {
    private var binding: GoodsLayoutModelWearViewBinding? = null
    private var inch = false

    fun initModelWearLayout(binding: GoodsLayoutModelWearViewBinding, isOpen: Boolean?) {
        this.binding = binding
        binding.viewHelper = viewHelper
        // false hides the section; null or true leave its visibility as it is.
        binding.root.visibility = if (isOpen == false) View.GONE else binding.root.visibility
        binding.root.findViewById<View>(R.id.model_wear_cm_button).setOnClickListener {
            binding.modelInfo?.let { viewHelper.switchModelWearCm(it) }
        }
        binding.root.findViewById<View>(R.id.model_wear_inch_button).setOnClickListener {
            binding.modelInfo?.let { viewHelper.switchModelWearInch(it) }
        }
    }

    fun setModelInfo(binding: GoodsLayoutModelWearViewBinding, modelInfo: ModelInfo?) {
        this.binding = binding
        binding.modelInfo = modelInfo
        // Shown only when the model's size is non-empty, overriding whatever initModelWearLayout
        // set.
        binding.root.visibility = if (modelInfo?.size.isNullOrEmpty()) View.GONE else View.VISIBLE
        modelInfo?.let { show(it) }
    }

    fun switchModelWearCm(info: ModelInfo) {
        // The unit flag outlives the model shown, so a later setModelInfo draws in the last chosen
        // unit.
        inch = false
        show(info)
    }

    fun switchModelWearInch(info: ModelInfo) {
        inch = true
        show(info)
    }

    fun showModelWearView() {
        binding?.root?.visibility = View.VISIBLE
    }

    private fun show(info: ModelInfo) {
        val root = binding?.root ?: return
        binding?.modelInfo = info
        // Measures are held in whole cm: a height of 170 gives "170 cm", or 170 / 2.54 = 66.93,
        // shown as "66.9 in".
        fun measure(cm: Int) = if (inch) String.format(Locale.US, "%.1f in", cm / 2.54) else "$cm cm"
        root.findViewById<TextView>(R.id.model_wear_text_view).text = context.getString(
            R.string.goods_text_model_wear_info,
            info.size, measure(info.height), measure(info.bust), measure(info.waist), measure(info.hips),
        )
        // The unit shown is in bold.
        root.findViewById<TextView>(R.id.model_wear_cm_button).setTypeface(null, if (inch) Typeface.NORMAL else Typeface.BOLD)
        root.findViewById<TextView>(R.id.model_wear_inch_button).setTypeface(null, if (inch) Typeface.BOLD else Typeface.NORMAL)
    }
}
