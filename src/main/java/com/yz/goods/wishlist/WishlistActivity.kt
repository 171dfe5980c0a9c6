/*
 * Shows the user's wishlist above a list of recommended goods, with an edit mode in which wishlist
 * items can be checked and removed. The manage and done buttons do not set edit mode themselves.
 * They run the MotionLayout transition, and its completion callback sets isEditMode from the
 * resting state, after which updateView syncs the buttons and the adapter. Each emission of the
 * view model's wishlist LiveData refills the adapter, and onResume asks the view model to reload
 * the list. Deletion runs from the selection check to a confirm dialog to removeCollectGoodsList
 * with joined ids, and removeGoodsListSuccess then drops the selected rows from the adapter.
 */
package com.yz.goods.wishlist

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.analytics.logEvent
import com.yz.base.dialog.BaseAlertDialog
import com.yz.base.utils.DisplayUtil
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.databinding.ActivityWishlistBinding
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class WishlistActivity : BaseMVVMActivity<WishlistActivity, ActivityWishlistBinding, WishlistViewModel>(),
    GoodsAnalyticsInterface {
    /**
     * Created on the first delete request that has a selection, then reused; its confirm callback
     * calls delete.
     */
    private var deleteAlertDialog: BaseAlertDialog? = null

    /**
     * Built on first access without locking; both adapters are first touched in initView.
     */
    private val recommendGoodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope)
    }

    private val wishlistGoodsAdapter: WishlistAdapter by lazy(LazyThreadSafetyMode.NONE) {
        WishlistAdapter(lifecycleScope = lifecycleScope)
    }
    /**
     * Written only by the transition listener, so it tracks whether the MotionLayout rested on
     * R.id.end.
     */
    private var isEditMode: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_wishlist
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        viewDataBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewDataBinding.recommendRecyclerView.let {
            it.adapter = recommendGoodsAdapter
            // Both lists use the same 6dp decoration values.
            val dp6 = DisplayUtil.getDimen(it.context, R.dimen.dp_6)
            it.addItemDecoration(
                CommonItemDecoration(
                    0,
                    dp6,
                    dp6,
                    0,
                    false
                )
            )
            // The label tags analytics events from this list, separately from the wishlist's own
            // label.
            recommendGoodsAdapter.setAnalyticsInterface(
                this, "My_Wish_List_Similar"
            )
        }
        viewDataBinding.wishlistRecyclerView.let {
            it.adapter = wishlistGoodsAdapter
            val dp6 = DisplayUtil.getDimen(it.context, R.dimen.dp_6)
            it.addItemDecoration(
                CommonItemDecoration(
                    0,
                    dp6,
                    dp6,
                    0,
                    false
                )
            )
            wishlistGoodsAdapter.setAnalyticsInterface(
                this, "My_Wish_List"
            )
            // Keeps the select-all box in step when single items are toggled; checking the last
            // unchecked row reports true.
            wishlistGoodsAdapter.setOnAllCheckedChangeListener(object :
                WishlistAdapter.OnAllCheckedChangeListener {
                override fun onAllCheckedChange(isCheckedAll: Boolean) {
                    viewDataBinding.allCheckbox.isChecked = isCheckedAll
                }
            })
        }
        registerLoadService(viewDataBinding.motionLayout)
        initEditModeView()
    }

    private fun initEditModeView() {
        viewDataBinding.motionLayout.addTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // The callback fires after either direction completes, so any id other than
                // R.id.end means normal mode.
                this@WishlistActivity.isEditMode = currentId == R.id.end
                updateView()
            }
        })
        viewDataBinding.doneButton.setOnClickListener {
            viewDataBinding.motionLayout.transitionToStart()
        }
        viewDataBinding.managerButton.setOnClickListener {
            viewDataBinding.motionLayout.transitionToEnd()
        }
        viewDataBinding.allCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                wishlistGoodsAdapter.setAllCheckedState(isChecked)
            }
        }
        viewDataBinding.deleteButton.setOnClickListener {
            // 删除项不为空时，弹框
            showDeleteAlertDialog()
        }
        // Runs before any data arrives, so the adapter is empty and both buttons start hidden.
        updateView()
    }

    private fun showDeleteAlertDialog() {
        // find gives null when no row is selected, including an empty list, so only a toast is
        // shown.
        if (wishlistGoodsAdapter.data.find { it.selected } == null) {
            ToastUtil.show("Please select at least one item")
            return
        }
        if (deleteAlertDialog == null) {
            deleteAlertDialog = BaseAlertDialog.create(
                "Are you sure removing the products to from the wishlist?"
            ) {
                it.dismissAllowingStateLoss()
                this.delete()
            }
        }
        // The same dialog instance is shown again on later requests, under the tag "delete".
        deleteAlertDialog?.show(supportFragmentManager, "delete")
    }

    private fun delete() {
        // Uses cartRecordId, not goodsId; selected rows with records 12 and 40 give "12,40".
        val ids = wishlistGoodsAdapter.data.filter { it.selected }
            .joinToString(",") {
                it.cartRecordId.toString()
            }
        viewModel.removeCollectGoodsList(ids)
    }

    private fun updateView() {
        // With no rows, both buttons hide and the method returns before setEditMode, so the
        // adapter's edit flag is left as it was.
        if (wishlistGoodsAdapter.itemCount == 0) {
            // 非编辑状态时，并且 wishlistRecyclerView 不为空时，显示编辑按钮
            // 这里判断的是 wishlistRecyclerView 自己数据的个数
            viewDataBinding.doneButton.visibility = View.GONE
            viewDataBinding.managerButton.visibility = View.GONE
            return
        }
        if (isEditMode) {
            viewDataBinding.doneButton.visibility = View.VISIBLE
            viewDataBinding.managerButton.visibility = View.GONE
        } else {
            viewDataBinding.doneButton.visibility = View.GONE
            viewDataBinding.managerButton.visibility = View.VISIBLE
        }
        // The adapter rebinds every row so checkboxes appear or disappear.
        wishlistGoodsAdapter.setEditMode(isEditMode)
    }

    override fun observe() {
        // A null or empty emission swaps the list for the empty layout; updateView runs after
        // setList so the buttons reflect the new count.
        viewModel.wishlistLiveData.observe(this, Observer {
            // 当 wishlistRecyclerView 数据为空时，不显示当前 recyclerView
            // 底部添加空视图
            if (it.isNullOrEmpty()) {
                viewDataBinding.wishlistRecyclerView.visibility = View.GONE
                viewDataBinding.layoutEmpty.visibility = View.VISIBLE
            } else {
                viewDataBinding.wishlistRecyclerView.visibility = View.VISIBLE
                viewDataBinding.layoutEmpty.visibility = View.GONE
            }
            wishlistGoodsAdapter.setList(it, null)
            updateView()
        })
        viewModel.recommendLiveData.observe(this, Observer {
            recommendGoodsAdapter.setList(it, null)
        })
    }

    // 接口删除成功
    fun removeGoodsListSuccess() {
        // 删除选中项
        wishlistGoodsAdapter.data.filter { goodsInfo ->
            goodsInfo.selected
        }.forEach {
            // filter builds a separate list first, so removing from the adapter does not alter the
            // list being iterated.
            wishlistGoodsAdapter.remove(it)
        }
        if (wishlistGoodsAdapter.itemCount == 0) {
            viewDataBinding.wishlistRecyclerView.visibility = View.GONE
            viewDataBinding.layoutEmpty.visibility = View.VISIBLE
            // Returning to the start state fires the transition callback, which clears isEditMode
            // and calls updateView; with zero rows, that hides both buttons.
            viewDataBinding.motionLayout.transitionToStart()
        }
    }

    override fun onResume() {
        super.onResume()
        // The wishlist is requested again every time the screen resumes.
        viewModel.loadCollectList()
        recommendGoodsAdapter.restartTracker()
        wishlistGoodsAdapter.restartTracker()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog left open when the activity is destroyed.
        deleteAlertDialog?.dismissAllowingStateLoss()
    }

    override fun getViewModelKClass(): KClass<WishlistViewModel> {
        return WishlistViewModel::class
    }

    // 添加查询参数到分析事件中去
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.apply {
            // Adds page fields after the base parameters.
            param("pageCategory", getPageCategory())
            param("page_group1", "My_Wish_List")
            param("page_group2", "My_Wish_List")
            param("page_group3", "My_Wish_List")
        }
    }

    override fun logActionEvent(label: String, eventAction: String) {
        // The event name and category are fixed; only the action and label come from the caller.
        logEvent(
            "My_Wishlist_event",
            "My_Wishlist",
            eventAction,
            label
        )
    }

    override fun getEventCategory(): String {
        return "My_Wishlist"
    }

    override fun getPageCategory(): String {
        return "My_Wish_List"
    }

    override fun getScreenName(): String {
        return "我的心愿单列表"
    }
}
