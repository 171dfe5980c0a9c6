/*
 * Bottom dialog listing goods properties as name and value rows. setProperties fills an adapter
 * held in a field, which can happen before the view exists. onViewCreated then attaches that
 * adapter to the RecyclerView, so data set earlier still shows.
 */
package com.yz.goods.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.toSpanned
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.goods.R
import com.yz.goods.bean.GoodsProperty
import com.yz.goods.databinding.GoodsDialogProductPropertyBinding

class ProductPropertyDialog : CommonBottomDialogFragment<GoodsDialogProductPropertyBinding>() {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.adapter = adapter
  }

  override fun getLayoutId(): Int = R.layout.goods_dialog_product_property
  private val adapter = object : BaseQuickAdapter<GoodsProperty, BaseViewHolder>(
    R.layout.goods_item_property_view
  ) {
    override fun convert(holder: BaseViewHolder, item: GoodsProperty) {
      val nameView = holder.getView<AppCompatTextView>(R.id.name_view)
      nameView.text = "${item.name}:"
      val valueView = holder.getView<AppCompatTextView>(R.id.value_view)
      // A null or empty value clears the text so a recycled row shows no old value; other values
      // become spanned text through toSpanned.
      if (item.value.isNullOrEmpty()) {
        valueView.text = ""
        return
      }
      val content = item.value?.toSpanned()
      valueView.text = content
    }
  }

  fun setProperties(properties: List<GoodsProperty>) {
    adapter.setList(properties)
  }
}
