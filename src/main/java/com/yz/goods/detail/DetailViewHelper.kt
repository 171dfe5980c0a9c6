/*
 * Binds the goods detail sections (product properties, model wear, shipping, credit card message)
 * to their view bindings, and routes taps to a dialog, dynamic links or an activity. Model-wear
 * work goes to a ModelWearViewHelper that is built lazily with this helper passed in, so it exists
 * only after a model-wear method first runs. An optional analytics interface, set through
 * setAnalyticsInterface, logs an action before most navigation; until it is set, those calls log
 * nothing. Expand and collapse icons are loaded from the context on first use.
 */
package com.yz.goods.detail

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.yz.analytics.AnalyticsInterface
import com.yz.base.utils.TypefaceUtil
import com.yz.common.link.DynamicLink
import com.yz.common.view.ItemSettingView
import com.yz.common.view.layout.ExpandableLinearLayout
import com.yz.goods.R
import com.yz.goods.bean.GoodsProperty
import com.yz.goods.bean.ModelInfo
import com.yz.goods.bean.ShippingInfo
import com.yz.goods.copyright.CopyrightActivity
import com.yz.goods.databinding.GoodsLayoutModelWearViewBinding
import com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding
import com.yz.goods.databinding.GoodsLayoutShippingInfoBinding
import com.yz.pay.CreditCardMessageView
import com.yz.router.bean.DynamicURL

class DetailViewHelper(private val context: Context) {

  /**
   * NONE adds no locking, so this must only be reached from one thread, like the other view code
   * here.
   */
  private val modelWearViewHelper: ModelWearViewHelper by lazy(LazyThreadSafetyMode.NONE) {
    ModelWearViewHelper(context, this)
  }
  /**
   * Null until setAnalyticsInterface runs; every use goes through ?., so logging is skipped while
   * it is null.
   */
  private var analytics: AnalyticsInterface? = null

  /**
   * Product detail view
   */
  private var detailViewBinding: GoodsLayoutProductDetailViewBinding? = null


  /**
   * End icon of a collapsed row; removeDrawable marks an open one.
   */
  private val addDrawable by lazy(LazyThreadSafetyMode.NONE) {
    ContextCompat.getDrawable(context, R.drawable.base_ic_add)
  }
  private val removeDrawable by lazy(LazyThreadSafetyMode.NONE) {
    ContextCompat.getDrawable(context, R.drawable.base_ic_remove)
  }
  private var layoutInflater: LayoutInflater = LayoutInflater.from(context)


  fun setAnalyticsInterface(analyticsInterface: AnalyticsInterface) {
    this.analytics = analyticsInterface
  }


  private val acceptAdapter = AcceptAdapter()

  fun setAcceptPayInfo(acceptPayIcons: List<String>?) {
    acceptAdapter.setData(acceptPayIcons)
  }


  /**
   * 初始化 商品描述
   */
  fun initProductDetailLayout(
    productDetailViewBinding: GoodsLayoutProductDetailViewBinding,
    isOpen: Boolean? = null
  ) {
    this.detailViewBinding = productDetailViewBinding
  }

  fun setProductDetail(
    fragmentManager: FragmentManager,
    detailViewBinding: GoodsLayoutProductDetailViewBinding,
    properties: List<GoodsProperty>?
  ) {
    // With null or empty properties the summary text is hidden and this call sets no click
    // listener.
    if (properties.isNullOrEmpty()) {
      detailViewBinding.detailTextView.visibility = View.GONE
      return
    }
    detailViewBinding.detailTextView.visibility = View.VISIBLE
    // For example, properties Color=Red and Size=M give "Color: Red Size: M" on one line.
    detailViewBinding.detailTextView.text =
      properties.joinToString(separator = " ") { "${it.name}: ${it.value}" }
    // The listener captures this manager and list, so a later call replaces it and later taps show
    // the new data.
    detailViewBinding.detailFoldLayout.setOnClickListener {
      showProductDetailView(fragmentManager, properties)
    }

  }


  private fun showProductDetailView(
    fragmentManager: FragmentManager,
    properties: List<GoodsProperty>
  ) {
    analytics?.logActionEvent(context.getString(R.string.goods_text_product_details))
    ProductPropertyDialog().apply {
      setTitle("Product Details")
      // Properties are set before showing; the dialog's adapter keeps them until its view is
      // created.
      setProperties(properties)
      showAllowingStateLoss(fragmentManager, "product_detail")
    }
  }


  /**
   * 初始化 尺码推荐
   */
  fun initModelWearLayout(
    modelWearViewBinding: GoodsLayoutModelWearViewBinding,
    isOpen: Boolean? = null
  ) {
    modelWearViewHelper.initModelWearLayout(modelWearViewBinding, isOpen)
  }

  /**
   * 渲染尺码推荐
   */
  fun setModelInfo(modelWearViewBinding: GoodsLayoutModelWearViewBinding, modelInfo: ModelInfo?) {
    modelWearViewHelper.setModelInfo(modelWearViewBinding, modelInfo)

  }

  /**
   * 切换cm单位
   */
  fun switchModelWearCm(info: ModelInfo) {
    modelWearViewHelper.switchModelWearCm(info)
  }

  /**
   * 切换inch单位
   */
  fun switchModelWearInch(info: ModelInfo) {
    modelWearViewHelper.switchModelWearInch(info)
  }

  fun onClickItemSettingView(layout: ExpandableLinearLayout, itemView: ItemSettingView) {
    layout.toggle()
    // The style is read after toggle, so the icon matches the new open state.
    setItemSettingViewStyle(layout, itemView)
  }

  fun setItemSettingViewStyle(layout: ExpandableLinearLayout, itemView: ItemSettingView) {
    // Open rows get the remove icon and closed rows the add icon.
    if (layout.isOpen) {
      itemView.setEndDrawable(removeDrawable)
      itemView.setTitleTextStyle(TypefaceUtil.DEFAULT_BOLD)
    } else {
      itemView.setEndDrawable(addDrawable)
      itemView.setTitleTextStyle(TypefaceUtil.DEFAULT_BOLD)
    }
  }


  /**
   * 尺码推荐
   */
  fun showModelWearView() {
    analytics?.logActionEvent(context.getString(R.string.goods_text_model_wear))
    modelWearViewHelper.showModelWearView()
  }

  /**
   * 跳转链接
   */
  fun open(url: DynamicURL?, defaultText: String? = null) {
    analytics?.logActionEvent(defaultText ?: "")
    // The link's own label wins; defaultText is the fallback title, and both may be null.
    val title: String? = url?.label ?: defaultText
    DynamicLink.open(url, label = title)
  }

  /**
   * 跳转Shipping Info
   */
  fun openShippingActivity(url: DynamicURL?) {
    analytics?.logActionEvent("Shipping")
    // A fixed title is used when url or its label is null; url is passed on even when null.
    val title: String = url?.label ?: "Shipping Info"
    DynamicLink.open(url, label = title)
  }

  /**
   * 跳转Return policy
   */
  fun openReturnPolicyActivity(url: DynamicURL?) {
    analytics?.logActionEvent("Return Policy")
    val title: String = url?.label ?: "Return Policy"
    DynamicLink.open(url, label = title)
  }


  /**
   * Lets callers format a string resource through this helper's context.
   */
  fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
    return context.getString(resId, *formatArgs)
  }


  fun setShippingInfo(
    viewBinding: GoodsLayoutShippingInfoBinding,
    shippingInfo: ShippingInfo?,
    shippingFeePolicyInfo: String?
  ) {

    // Row 1 shows the priority shipping time and row 2 the fee policy text; each row hides
    // together with its icon when its text is empty.
    setTextViewContent(
      viewBinding.shippingContent1IconView,
      viewBinding.shippingContent1View,
      shippingInfo?.priorityShippingTime
    )
    setTextViewContent(
      viewBinding.shippingContent2IconView,
      viewBinding.shippingContent2View,
      shippingFeePolicyInfo
    )
  }

  private fun setTextViewContent(
    iconView: AppCompatTextView,
    textView: AppCompatTextView,
    content: String?
  ) {
    // Content is parsed as HTML; the icon then copies the text view's visibility, so both show or
    // hide together.
    if (content.isNullOrEmpty()) {
      textView.visibility = View.GONE
    } else {
      textView.visibility = View.VISIBLE
      textView.text = Html.fromHtml(content)
    }
    iconView.visibility = textView.visibility
  }

  fun showCreditCardMessageView(
    messageView: CreditCardMessageView,
    purchaseAmount: Double = 0.0,
    visible: Boolean = true
  ) {
    // A hidden request or an amount of zero or less hides the view; otherwise only the amount is
    // passed on.
    if (!visible || purchaseAmount <= 0.0) {
      messageView.visibility = View.GONE
    } else {
      messageView.setPurchaseAmount(purchaseAmount)
    }
  }

  fun openCopyrightActivity() {
    context.startActivity(Intent(context, CopyrightActivity::class.java))
  }
}
