/*
 * A full-width dialog fragment kept at the bottom of the screen that works with a
 * LowStockViewModel. It attaches itself as that model's IBaseView in onCreate, so the model's
 * loading, content, empty and failure calls switch between the state text and the similar-goods
 * list. Similar goods arrive through the model's similarGoodsList LiveData, and the notify button
 * hands the email, subscribe choice and goods ids to notifyEmail.
 */
package com.yz.goods.stock

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.dialog.BaseDialogFragment
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.ToastUtil
import com.yz.base.view.AutoLinkTextView
import com.yz.base.view.IBaseView
import com.yz.goods.R
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.router.providers.getUserInfo

/**
 * For a sold-out size: asks for an email to be told when the goods are back, and shows similar
 * goods in stock (a tap opens one).
 */
class LowStockNotifyDialog : BaseDialogFragment(), IBaseView {
    /**
     * Notify ids come from goodsData first, then from goodsId and groupGoodsId, then 0;
     * newInstance sets only goodsData, so the two id fields serve callers that have no detail
     * data.
     */
    var goodsData: GoodsDetailData? = null
    var goodsId: Int? = null
    var groupGoodsId: Int? = null

    private lateinit var viewModel: LowStockViewModel
    private lateinit var stateTextView: AppCompatTextView
    private lateinit var similarRecyclerView: RecyclerView
    private val similarAdapter = SimilarGoodsAdapter()

    /**
     * 1f asks the base dialog for the full screen width.
     */
    override fun getWidthPercent(): Float = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before onCreateView wires the button and observer to
        // it; being scoped to this fragment, it lives as long as the dialog does.
        viewModel = ViewModelProvider(this).get(LowStockViewModel::class.java)
        viewModel.attachUi(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.goods_dialog_low_stock_notify, container, false)
        stateTextView = view.findViewById(R.id.state_text_view)
        similarRecyclerView = view.findViewById(R.id.similar_recycler_view)
        similarRecyclerView.adapter = similarAdapter
        similarAdapter.setOnItemClickListener { _, _, position ->
            val goods = similarAdapter.getItem(position)
            // The dialog is dismissed before the goods page opens; dismissAllowingStateLoss does
            // not throw if the state is already saved.
            dismissAllowingStateLoss()
            ARouter.getInstance().build("/goods/detail")
                .withInt("goodsId", goods.goodsId)
                .withInt("groupGoodsId", goods.groupGoodsId)
                .navigation(requireContext())
        }
        val emailEditText = view.findViewById<AppCompatEditText>(R.id.email_edit_text)
        // Prefills the signed-in user's email; with no user the field stays empty.
        emailEditText.setText(getUserInfo(requireContext())?.email)
        val subscribeCheckBox = view.findViewById<AppCompatCheckBox>(R.id.subscribe_check_box)
        view.findViewById<AutoLinkTextView>(R.id.terms_text_view)
            .setAutoLinkOnClickListener(LowStockNotifyDialogLinkClickListener())
        view.findViewById<View>(R.id.notify_button).setOnClickListener {
            // Trimmed, so an email of only spaces counts as empty and sends nothing; no other
            // format check is made here.
            val email = emailEditText.text?.toString()?.trim().orEmpty()
            if (email.isEmpty()) {
                ToastUtil.show(R.string.goods_hint_email)
                return@setOnClickListener
            }
            viewModel.notifyEmail(
                subscribeCheckBox.isChecked, email,
                goodsData?.goods?.goodsId ?: goodsId ?: 0,
                goodsData?.goods?.groupGoodsId ?: groupGoodsId ?: 0,
            )
        }
        // Each list posted replaces the adapter's whole list.
        viewModel.similarGoodsList.observe(this) { similarAdapter.setList(it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then; the dialog sits at the bottom
        // edge.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun showLoading() {
        // The list's visibility is left as it was while loading.
        stateTextView.visibility = View.VISIBLE
        stateTextView.setText(R.string.goods_text_loading)
    }

    override fun showContent() {
        stateTextView.visibility = View.GONE
        similarRecyclerView.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        stateTextView.visibility = View.VISIBLE
        stateTextView.setText(R.string.goods_text_no_similar_goods)
        similarRecyclerView.visibility = View.GONE
    }

    /**
     * A null message leaves the state text empty.
     */
    override fun showFailure(message: String?) {
        stateTextView.visibility = View.VISIBLE
        stateTextView.text = message
        similarRecyclerView.visibility = View.GONE
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, pairing the attachUi call in onCreate.
        viewModel.detachUi()
        super.onDestroy()
    }

    companion object {
        fun newInstance(goodsData: GoodsDetailData?): LowStockNotifyDialog =
            LowStockNotifyDialog().apply { this.goodsData = goodsData }
    }

    private class SimilarGoodsAdapter : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.goods_item_low_stock_goods_view) {
        override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
            holder.getView<AppCompatImageView>(R.id.goods_image_view).setImageUrl(item.goodsImg)
            holder.getView<AppCompatTextView>(R.id.goods_price_view).text = item.showFinalPrice
        }
    }
}
