/*
 * A bottom sheet listing goods two to a row, using the gift dialog's layout. setGoodsList must be
 * called before the view is built, since initView hands the list to the adapter only once.
 */
package com.yz.bag.dialog

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.yz.bag.R
import com.yz.bag.databinding.BagDialogGiftBinding
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo

/** Goods like an out-of-stock goods of the bag, two a row. */
class BottomFindSimilarDialog : CommonBottomDialogFragment<BagDialogGiftBinding>() {
    /**
     * Held only in memory, so a recreated fragment starts with no list.
     */
    private var goodsList: List<GoodsInfo>? = null

    override fun getLayoutId() = R.layout.bag_dialog_gift

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = GoodsAdapter(lifecycleScope, 0, R.layout.item_recommend_goods_view).apply {
            setList(goodsList, null)
        }
    }

    fun setGoodsList(goodsList: List<GoodsInfo>) {
        this.goodsList = goodsList
    }

    companion object {
        fun newInstance() = BottomFindSimilarDialog()
    }
}
