/*
 * Shows a single-select flow of sizes together with a title carrying the size unit, a stock label,
 * spec lines for the chosen size, a fit button and a size-chart entry. Checking a size in the flow
 * layout marks the item, loads its spec content from GoodsRepository on an IO coroutine, and
 * reports the choice to the size listener; clearing the last checked size hides the stock and spec
 * views. The host supplies the goods ids through bindGoods, a lifecycle owner when the context is
 * not one, and a FragmentManager through setSizeVarietyList before either dialog can open. Picking
 * a unit in the variety menu saves it in LocaleConfigManager and posts it on the "variety"
 * LiveDataBus channel, which every instance given a lifecycle owner picks up in
 * setSizeVarietyInfo.
 */
package com.yz.goods.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.AnalyticsInterface
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.utils.TypefaceUtil
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.common.link.DynamicLink
import com.yz.common.view.dialog.ActionMenu
import com.yz.common.view.dialog.CommonBottomMenuDialog
import com.yz.config.LocaleConfigManager
import com.yz.goods.R
import com.yz.goods.bean.Comment
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.bean.SizeVarietyInfo
import com.yz.goods.bean.getSizePercentViewVisibility
import com.yz.goods.databinding.GoodsLayoutSizeSelectorViewBinding
import com.yz.goods.detail.SizeFlowAdapter
import com.yz.goods.dialog.BottomSizePercentDialog
import com.yz.goods.repository.GoodsRepository
import com.yz.log.L
import com.yz.router.bean.DynamicURL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 尺码选择布局：展示尺码列表、尺码规格内容、库存提示以及尺码对照入口。
 */
class SizeSelectorLayout : ConstraintLayout, DialogInterface.OnDismissListener {

    /**
     * Inflated in initView, which each constructor calls, so the titleText setter and all other
     * members can rely on it after construction.
     */
    internal lateinit var viewBinding: GoodsLayoutSizeSelectorViewBinding

    /**
     * The lazy adapters use no locking, so they are created and used on the main thread only; IO
     * coroutines reach the spec adapter through setSizeSpecContent, which switches to Main first.
     */
    private val sizeSpecContentAdapter by lazy(LazyThreadSafetyMode.NONE) { SizeSpecContentAdapter() }
    private val sizeFlowAdapter by lazy(LazyThreadSafetyMode.NONE) { SizeFlowAdapter() }
    private val goodsRepository  by lazy(LazyThreadSafetyMode.NONE) { GoodsRepository() }

    private var manager: FragmentManager? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * The setter appends the unit stored under KEY_SIZE_VALUE, or "US" if none is stored, so
     * "Size" is shown as "Size(US)"; a null or blank title hides the title view. Assigning the
     * current value again redraws the title with the latest stored unit.
     */
    var titleText: String? = "Size"
        set(text) {
            if (text.isNullOrBlank()) {
                viewBinding.titleSizeView.visibility = GONE
            } else {
                viewBinding.titleSizeView.visibility = VISIBLE
                viewBinding.titleSizeView.text = "$text(${LocaleConfigManager.getInstance().getString(KEY_SIZE_VALUE, "US")})"
            }
            field = text
        }
    private var sizeType = 0
    private var goodsId:Int?= null
    internal var goodsGroupId:Int?= null
    internal var extendGoodsId:Int?= null
    /**
     * A value of 0 is sent to the size-info request as 1.
     */
    private var extendType:Int = 0
    private var sizeVarietyList: List<SizeVarietyInfo>? = null
    private var sizeReferenceURL: DynamicURL? = null
    private var sizeSelectorDialog: CommonBottomMenuDialog? = null
    private var sizePercentDialog: BottomSizePercentDialog? = null
    private var comment: Comment? = null

    private var sizeListener: OnSizeSelectedListener? = null
    private var logEventListener: OnLogEventListener? = null

    private var analytics: AnalyticsInterface? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun setAnalyticsInterface(analyticsInterface: AnalyticsInterface) {
        this.analytics = analyticsInterface
    }

    private fun initView() {
        viewBinding = GoodsLayoutSizeSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.clickHandler = this
        viewBinding.sizeContentView.adapter = sizeSpecContentAdapter
        viewBinding.showSizePercentButton.setTypeface(TypefaceUtil.MEDIUM, Typeface.ITALIC)
        // A property initializer writes the backing field without calling the setter, so this
        // self-assignment is what first draws the title with its unit.
        titleText = titleText
        // The size-chart entry stays hidden until a non-null URL is set.
        setSizeReferenceURL(null)
        viewBinding.sizeFlowLayout.adapter = sizeFlowAdapter
        viewBinding.sizeFlowLayout.setMultiSelect(false)
        viewBinding.sizeFlowLayout.setOnItemStateChangedListener(object : CheckableFlowLayout.OnItemStateChangedListener {
            override fun onChanged(holder: View, position: Int, isSelected: Boolean) {
                val info = sizeFlowAdapter.getItem(position)
                L.d(TAG, "onChanged: position = $position, isSelected = $isSelected, item = $info")

                // Keeps the item's selected flag in step with the flow layout, because setSizeList
                // reads these flags to restore the checked size after a list refresh.
                info.selected = isSelected

                if (holder is AppCompatTextView) {
                    holder.typeface = if (isSelected) TypefaceUtil.DEFAULT_BOLD else TypefaceUtil.DEFAULT
                }

                if (isSelected) {
                    getSizeInfo(info)

                    // The stock label shows only when stockShow is positive and the label has
                    // text; otherwise it stays hidden.
                    if (info.stockShow > 0 && !info.stockNumberLabel.isNullOrBlank()) {
                        viewBinding.stockLabelView.visibility = VISIBLE
                        viewBinding.stockLabelView.text = info.stockNumberLabel
                    } else {
                        viewBinding.stockLabelView.visibility = GONE
                    }

                    sizeListener?.onSizeSelected(this@SizeSelectorLayout, info, isSelected)
                } else {
                    // 当前已经没有选中的项了
                    if (viewBinding.sizeFlowLayout.getCurrentSelected() < 0) {
                        sizeListener?.onSizeSelected(this@SizeSelectorLayout, info, isSelected)
                        resetView()
                    }
                }
            }
        })
    }

    private fun resetView() {
        viewBinding.stockLabelView.visibility = GONE
        viewBinding.sizeContentView.visibility = GONE
    }

    fun resetSelector() {
        val index = viewBinding.sizeFlowLayout.getCurrentSelected()
        if (index >= 0) {
            viewBinding.sizeFlowLayout.unselect(index)
        }
    }

    fun getTitleView():AppCompatTextView{
        return viewBinding.titleSizeView;
    }
    fun setCancelable(cancelable: Boolean) {
        viewBinding.sizeFlowLayout.setCancelable(cancelable)
    }

    fun setSizeReferenceURL(url: DynamicURL?) {
        if (url == null) {
            viewBinding.sizeReferenceView.visibility = GONE
        } else {
            viewBinding.sizeReferenceView.visibility = VISIBLE
        }
        sizeReferenceURL = url
    }

    /**
     * Either replaces the adapter data or updates it in place. The lists count as the same when
     * their sizes match and their intersection, which is built with equals and drops duplicates,
     * has as many elements as the current data. For example, [A,B] against [B,A] counts as the
     * same, while [A,A] against [A,B] does not. An empty or null list hides the whole layout.
     */
    fun setSizeList(
        list: List<SizeColorFilterInfo>?,
        type: Int = TYPE_NORMAL,
        isOverride: Boolean = false,
        isReplaceAttr: Boolean = false,
    ) {
        sizeType = type

        visibility = if (list.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }

        val data = sizeFlowAdapter.getList()

        // The null check lets the compiler treat list as non-null inside the intersect call that
        // follows.
        val isBothSame = (list != null && data.size == list.size) && (data.intersect(list).size == data.size)
        // 列表内容相同或强制覆盖时，只在现有数据上更新
        val isClear = isBothSame || isOverride

        if (!isClear) {
            sizeFlowAdapter.setData(list)

            val index = viewBinding.sizeFlowLayout.getCurrentSelected()

            // After a replacement, the first item flagged as selected in the new list wins.
            // Failing that, the previously checked index is checked again, even though it may now
            // point at a different size. If neither exists, the stock and spec views are hidden.
            val position = list?.indexOfFirst { it.selected } ?: -1
            if (position >= 0) {
                viewBinding.sizeFlowLayout.select(position)
            } else if (index >= 0) {
                viewBinding.sizeFlowLayout.select(index)
            } else {
                resetView()
            }
        } else {
            var index = 0
            data.forEach { element ->
                element.let {
                    // Each current item is matched to an equal item in the new list. Items with no
                    // match keep their old object and old attributes.
                    val item = list?.firstOrNull { item -> item == it }
                    if (item != null) {
                        // With isReplaceAttr the existing object stays in the list and takes the
                        // new display and stock fields. The incoming object only receives the old
                        // selected flag.
                        if (isReplaceAttr) {
                            item.selected = it.selected
                            it.stockNumberLabel = item.stockNumberLabel
                            it.label = item.label
                            it.isDisabled = item.isDisabled
                            it.number = item.number
                            it.fullLabel = item.fullLabel
                            it.formatLabel = item.formatLabel
                            it.stockShow = item.stockShow
                            it.stockNumberLabel = item.stockNumberLabel
                            it.usNumber = item.usNumber
                        } else {
                            // Without isReplaceAttr the incoming object takes the slot and
                            // inherits the old selected flag, so the checked size survives the
                            // refresh.
                            data[index] = item
                            item.selected = it.selected
                        }
                    }
                }

                index += 1
            }

            // The checked index is read before setData and applied again afterwards, because
            // refreshing the data would otherwise drop the check.
            val currentSelected = viewBinding.sizeFlowLayout.getCurrentSelected()
            sizeFlowAdapter.setData(data)
            viewBinding.sizeFlowLayout.select(currentSelected)
        }
    }

    /**
     * 检查是否已选中尺码，未选中且 [showToast] 为 true 时弹出提示。
     *
     * @return 已选中尺码时返回 true
     */
    fun checkSelectedState(showToast: Boolean = true): Boolean {
        // The toast reads "Please Select" when the title itself equals "select" in any case;
        // otherwise it reads, for example, "Please select Size". No toast is shown when the title
        // is blank.
        val index = viewBinding.sizeFlowLayout.getCurrentSelected()
        if (showToast && index < 0 && !titleText.isNullOrBlank()) {
            if (titleText.contentEquals("select", true)) {
                ToastUtil.show("Please $titleText")
            } else {
                ToastUtil.show("Please select $titleText")
            }
        }
        return index >= 0
    }

    fun setSizeVarietyList(manager: FragmentManager, list: List<SizeVarietyInfo>?) {
        // This manager is also the one showSizePercentDialog uses, so neither dialog can open
        // until this method has run.
        this.manager = manager
        sizeVarietyList = list
    }

    /**
     * Null while no size is checked; otherwise the adapter item at the checked index.
     */
    val currentSelected: SizeColorFilterInfo?
        get() {
            val index = viewBinding.sizeFlowLayout.getCurrentSelected()
            return if (index >= 0) {
                sizeFlowAdapter.getItem(index)
            } else {
                null
            }
        }

    /**
     * The dialog is built once and reused. recycle clears it on dismiss, so the next call rebuilds
     * it from the current variety list. Nothing opens when the list is null or empty, or when no
     * manager is set.
     */
    fun showSizeVarietyDialog() {
        if (sizeSelectorDialog == null) {
            if (sizeVarietyList.isNullOrEmpty()) {
                return
            }
            val list = arrayListOf<ActionMenu>()

            sizeVarietyList?.forEach {
                it.valX.let { text ->
                    if (text != null) {
                        list.add(ActionMenu(text))
                    }
                }
            }

            sizeSelectorDialog = CommonBottomMenuDialog.newInstance(
                null,
                list,
                object : CommonBottomMenuDialog.OnMenuClickListener {
                    override fun onClickMenu(view: View, menu: ActionMenu, position: Int) {
                        // The menu skips varieties whose valX is null, so the same filter is
                        // applied here to keep positions aligned. For [a(null), b("EU")], the menu
                        // shows only "EU", and position 0 maps back to b.
                        val info = sizeVarietyList!!.filter { it.valX != null }[position]
                        LocaleConfigManager.getInstance().put(KEY_SIZE_ID, info.sizeId)
                        LocaleConfigManager.getInstance().put(KEY_SIZE_VALUE, menu.title)
                        // Every instance observing this channel through setLifecycleOwner receives
                        // the choice, including this one.
                        LiveDataBus.with("variety").data = info
                    }
                },
            )
            sizeSelectorDialog!!.setOnDismissListener(this)
        }
        manager?.let {
            sizeSelectorDialog?.showAllowingStateLoss(it, "size_variety")
        }
    }

    fun setSizeVarietyInfo(varietyInfo: SizeVarietyInfo?) {
        // Hidden layouts, meaning those with an empty size list, ignore variety changes. Otherwise
        // the title is redrawn so the unit just saved under KEY_SIZE_VALUE appears.
        if (visibility != VISIBLE) return
        titleText = titleText
        if (varietyInfo != null) {
            setSizeInfo(varietyInfo)
        }
    }

    fun setComment(comment: Comment?) {
        this.comment = comment
        // The non-null assertion below is reached only when getSizePercentViewVisibility returned
        // VISIBLE for this comment.
        viewBinding.showSizePercentButton.visibility = getSizePercentViewVisibility(comment)

        val view = viewBinding.showSizePercentButton
        if (view.visibility == VISIBLE) {
            val resources = resources
            view.text = "Fit:" + resources.getString(comment!!.maxSizePercentStringId)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycle()
    }

    /**
     * The dialog reference is cleared even when the dialog is not showing, so a detach or dismiss
     * always leads to a fresh menu next time.
     */
    fun recycle() {
        if (sizeSelectorDialog?.isVisible == true) {
            sizeSelectorDialog?.dismissAllowingStateLoss()
        }
        sizeSelectorDialog = null
    }

    fun openSizeReference() {
        logEventListener?.onOpenSizeGuide()
        sizeReferenceURL?.let {
            DynamicLink.open(it)
        }
    }

    /**
     * A single percent dialog is reused across calls, and its comment is updated before every
     * show.
     */
    fun showSizePercentDialog() {
        logEventListener?.onClickTrueToSize()

        if (sizePercentDialog == null) {
            sizePercentDialog = BottomSizePercentDialog()
        }
        sizePercentDialog?.setComment(comment)
        manager?.let { sizePercentDialog?.show(it, "size_percent") }
    }

    private fun getSizeInfo(
        item: SizeColorFilterInfo,
    ) {
        if (item.stockShow > 0 && !item.stockNumberLabel.isNullOrBlank()) {
            item.stockNumberLabel
        }
        // Runs in the lifecycle scope of the context or of the stored owner. No request is made
        // when neither is a LifecycleOwner.
        getLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            val type = if(extendType==0) 1 else extendType
            // The goods id falls back from the item, to the bound goodsId, to 0, and a null label
            // is sent as an empty string. Failed results are skipped.
            goodsRepository.getSizeInfo(item.goodsId ?: goodsId ?: 0, item.specId, item.label.orEmpty(), type).collect {
                if (!it.isSuccess()) return@collect
                val map = it.data
                val content = map?.get("content_new")
                setSizeSpecContent(content)
                map?.let { it["show_priority_tag"]?.toString()?.toDoubleOrNull()?.toInt() }?.also {
                    LiveDataBus.with("showPriorityTag").postData(it)
                }

                // The shipping time is posted only when it is a non-empty string. postData is used
                // because this code runs on an IO thread.
                map?.get("priority_shipping_time")?.toString()?.let {
                    if(!it.isNullOrEmpty()){
                        LiveDataBus.with("shipping").postData(it)
                    }
                }
            }
        }
    }

    /**
     * The group and extend ids default to 0 but also accept null.
     */
    fun bindGoods(goodsId:Int,groupId:Int?=0, extendId:Int?=0, extendType: Int){
        this.goodsId = goodsId
        this.goodsGroupId = groupId
        this.extendGoodsId = extendId
        this.extendType = extendType
    }
    private fun setSizeInfo(
        info: SizeVarietyInfo,
    ) {
        // Gathers the distinct non-null goods ids of the current sizes, in first-seen order,
        // before handing them to setSizeInfoCoroutine on an IO coroutine.
        val data=sizeFlowAdapter.getList()
        // 收集列表中不重复的商品 id
        val goodsIds= mutableListOf<Int>()
        data.forEach {
            if(it.goodsId!=null&&!goodsIds.contains(it.goodsId)){
                goodsIds.add(it.goodsId!!)
            }
        }
        getLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            setSizeInfoCoroutine(goodsIds,this@SizeSelectorLayout,info)
        }
    }

    /**
     * Switches to Main because callers run on IO coroutines. A null content hides the spec view.
     * Only an ArrayList fills the adapter, and any other type leaves the view unchanged.
     */
    internal suspend fun setSizeSpecContent(content: Any?) {
        withContext(Dispatchers.Main) {
            if (null == content) {
                viewBinding.sizeContentView.visibility = GONE
                return@withContext
            }
            if (content is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                sizeSpecContentAdapter.setList(content as Collection<Any>)
                viewBinding.sizeContentView.visibility = if (content.isNullOrEmpty()) {
                    GONE
                } else {
                    VISIBLE
                }
            }
        }
    }

    /**
     * A context that is itself a LifecycleOwner takes precedence over the owner passed to
     * setLifecycleOwner.
     */
    private fun getLifecycleOwner():LifecycleOwner?{
        return if (context is LifecycleOwner) {
            context as LifecycleOwner
        } else {
            lifecycleOwner
        }
    }

    /**
     * A non-null owner also subscribes this view to the "variety" channel under that owner.
     * Passing null only clears the stored owner.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.let {
            LiveDataBus.with("variety").observe<SizeVarietyInfo>(it) { info ->
                setSizeVarietyInfo(info)
            }
        }
    }

    fun setOnSizeSelectedListener(listener: OnSizeSelectedListener) {
        this.sizeListener = listener
    }

    fun setOnItemUnselectedListener(listener: CheckableFlowLayout.OnItemUnselectedListener?) {
        viewBinding.sizeFlowLayout.setOnItemUnselectedListener(listener)
    }

    fun setOnLogEventListener(listener: OnLogEventListener?) {
        logEventListener = listener
    }

    /**
     * Dismissing the variety menu drops the cached dialog, because recycle runs from here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        recycle()
    }

    interface OnSizeSelectedListener {
        fun onSizeSelected(sizeLayout: SizeSelectorLayout, size: SizeColorFilterInfo, isSelected: Boolean)
    }

    interface OnLogEventListener {
        fun onOpenSizeGuide()
        fun onClickTrueToSize()
    }

    companion object {
        private const val TAG = "SizeSelectorLayout"
        /**
         * Keys in LocaleConfigManager written when a variety is picked; KEY_SIZE_VALUE also
         * supplies the unit in the title.
         */
        const val KEY_SIZE_ID = "size_id"
        const val KEY_SIZE_VALUE = "size_value"

        const val TYPE_NORMAL = 0
        const val TYPE_PLUS_SIZE = 1
        const val TYPE_SUIT = 2
    }

    /**
     * Renders each spec entry as a title and a value, or as a title alone when the entry cannot be
     * split.
     */
    class SizeSpecContentAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.goods_item_size_spec_content_view) {
        override fun convert(helper: BaseViewHolder, item: Any) {
            val titleView = helper.getView<AppCompatTextView>(R.id.size_spec_title_view)
            val valueView = helper.getView<AppCompatTextView>(R.id.size_spec_value_view)
            if (item is String) {
                // 形如 "标题 : 值" 的内容拆成两列显示
                val strings = item.split(" : ")
                if (strings.size == 2) {
                    titleView.text = "${strings[0]}: "
                    valueView.text = strings[1]
                    valueView.visibility = VISIBLE
                } else {
                    titleView.text = item.toString()
                    valueView.visibility = GONE
                }
            } else {
                titleView.text = item.toString()
                valueView.visibility = GONE
            }
        }
    }
}
