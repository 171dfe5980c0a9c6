/*
 * Shows a two-pane category screen, with root categories in a left list and a grid on the right of
 * headers, second- and third-level menu entries and images. Both panes are filled from the view
 * model's LiveData in observe. The panes stay in sync both ways: checking a root item scrolls the
 * grid to that category's position, and scrolling the grid moves the left selection to the root
 * category of the first visible row. Pull-to-refresh asks the view model to reload. Search, bag
 * and menu taps log action events whose labels are built from the checked root category.
 */
package com.yz.category

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.analytics.logEvent
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.view.BaseFragment
import com.yz.base.viewmodel.BaseViewModel
import com.yz.category.adapter.RootMenuAdapter
import com.yz.category.bean.CategoryInfo
import com.yz.category.binder.FooterItemBinder
import com.yz.category.binder.HeaderItemBinder
import com.yz.category.binder.ImageItemBinder
import com.yz.category.binder.MiddleItemBinder
import com.yz.category.binder.NewChildMenuItemBinder
import com.yz.category.binder.NewSecondMenuItemBinder
import com.yz.category.binder.ViewItemType
import com.yz.category.databinding.FragmentNewCategoryBinding
import kotlin.reflect.KClass

class NewCategoryFragment :
    BaseFragment<NewCategoryFragment, FragmentNewCategoryBinding, NewCategoryViewModel>(),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Created on first use without locking; each access shown here happens in view callbacks.
     */
    private val rootMenuAdapter: RootMenuAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        RootMenuAdapter()
    }
    /**
     * Holds mixed ViewItemType items; each item class is drawn by the binder registered for it in
     * initRightRecyclerView.
     */
    private val rightAdapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun getLayoutId() = R.layout.fragment_new_category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        //初始化状态布局
        registerLoadService(viewDataBinding.refreshLayout)
        // Load-more is turned off, so pull-to-refresh is the only way to reload from this layout.
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setOnRefreshListener {
            //重新请求数据
            viewModel.refresh(BaseViewModel.LoadingStyle.STYLE_REFRESH)
        }
        //设置点击事件
        viewDataBinding.bagButton.setOnClickListener {
            navigationToBag()
        }
        viewDataBinding.searchLayout.setOnClickListener {
            navigationToSearch()
        }

        //初始化RecyclerView
        initLeftRecyclerView()
        initRightRecyclerView()
    }

    private fun navigationToSearch() {
        //跳转到搜索页面
        val postcard = ARouter.getInstance().build("/search/search")
        // The banner's current word is passed as the search default only while the banner is
        // visible.
        if (viewDataBinding.topBannerTextView.visibility == View.VISIBLE) {
            postcard.withString("defaultWord", viewDataBinding.topBannerTextView.currentItem?.toString())
        }
        postcard.navigation(requireActivity())
        logActionEvent("Category::Search")
    }

    /**
     * 跳转到购物车页面
     */
    private fun navigationToBag() {
        // The bag is reached by posting "bag" on the "navigation" bus channel rather than by an
        // ARouter route.
        LiveDataBus.with<String>("navigation")
            .setData("bag")
        logActionEvent("Category::Bag")
    }


    private fun initLeftRecyclerView() {
        viewDataBinding.recyclerView.adapter = rootMenuAdapter
        // The fragment itself is the listener, and onCheckedChanged reads lastCheckedPosition
        // instead of the button it is given.
        rootMenuAdapter.setOnItemCheckChangedListener(this)
    }

    private fun initRightRecyclerView() {
        rightAdapter.addItemBinder(ViewItemType.Header::class.java, HeaderItemBinder())
        rightAdapter.addItemBinder(ViewItemType.Middle::class.java, MiddleItemBinder())
        rightAdapter.addItemBinder(ViewItemType.Footer::class.java, FooterItemBinder())
        // The second- and third-level binders get a reference to this fragment.
        rightAdapter.addItemBinder(ViewItemType.SecondMenu::class.java, NewSecondMenuItemBinder(this))
        rightAdapter.addItemBinder(ViewItemType.ThirdMenu::class.java, NewChildMenuItemBinder(this))
        rightAdapter.addItemBinder(ViewItemType.Image::class.java, ImageItemBinder())
        val recyclerView = viewDataBinding.rightRecyclerView
        recyclerView.adapter = rightAdapter
        try {
            // Reflection caps fling speed by writing 6000 pixels per second into RecyclerView's
            // private field; if the field cannot be found or set, the trace is printed and the
            // default speed stays.
            val fling = RecyclerView::class.java.getDeclaredField("mMaxFlingVelocity")
            fling.isAccessible = true
            fling.set(recyclerView, 6000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //设置grid item的显示
        val manager = recyclerView.layoutManager as GridLayoutManager
        // The grid is laid out as three spans. Third-level items take one span, so three fit in a
        // row, and everything else takes the full width. With a header layout, adapter position 5
        // maps to data index 4. Positions past the data, such as a footer, get 3.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val pos = if (rightAdapter.hasHeaderLayout()) position - 1 else position
                val count =
                    if (pos >= rightAdapter.data.size) 3 else {
                        if (rightAdapter.getItem(pos) is ViewItemType.ThirdMenu) 1 else 3
                    }
                return count
            }
        }
        //RecyclerView滚动
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This adapter position goes to the view model unadjusted for any header layout.
                val position = manager.findFirstVisibleItemPosition()
                val rootCategoryId = viewModel.getRootCategoryId(position)
                // A null or empty id means the row has no root category, so the left selection is
                // left alone.
                if (rootCategoryId.isNullOrEmpty()) {
                    return
                }
                var selectPosition = -1
                //计算对应的一级分类
                rootMenuAdapter.data.forEachIndexed { index, category ->
                    if (selectPosition < 0 && category.mid == rootCategoryId) {
                        selectPosition = index
                        return@forEachIndexed
                    }
                }
                // This check keeps the left list from being notified on every scroll frame while
                // the same category stays on top.
                if (rootMenuAdapter.lastCheckedPosition == selectPosition) {
                    return
                }
                if (selectPosition >= 0) {
                    // The left list is scrolled so the new selection is on screen. Then the old
                    // checked row is notified with false and the new row with true.
                    viewDataBinding.recyclerView.layoutManager?.scrollToPosition(selectPosition)
                    //改变选中的一级分类
                    rootMenuAdapter.notifyItemChangedSafety(
                        rootMenuAdapter.lastCheckedPosition,
                        false
                    )
                    rootMenuAdapter.notifyItemChangedSafety(selectPosition, true)
                }
            }
        })
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        //左边菜单的选中状态发生了改变
        val checkedPosition=rootMenuAdapter.lastCheckedPosition
        // This relies on the adapter updating lastCheckedPosition before it calls the listener.
        val categoryInfo = rootMenuAdapter.getItem(checkedPosition)
        val position = viewModel.getMenuPosition(categoryInfo.mid)
        // A null or negative position means the category has no section in the grid, so nothing
        // scrolls and nothing is logged.
        if (position == null || position < 0) {
            return
        }
        val layoutManager = viewDataBinding.rightRecyclerView.layoutManager as GridLayoutManager
        // An offset of 0 puts the section's first row at the top of the grid.
        layoutManager.scrollToPositionWithOffset(position, 0)
        logRootMenuClickEvent(categoryInfo)
    }


    private fun logRootMenuClickEvent(categoryInfo: CategoryInfo) {
        logActionEvent("CATEGORY L1::${categoryInfo.name}")
    }

    fun logSecondMenuClickEvent(secondMenu: ViewItemType.SecondMenu) {
        val categoryInfo = rootMenuAdapter.getItem(rootMenuAdapter.lastCheckedPosition)
        // The label joins the checked root name with the second-level title, for example "CATEGORY
        // L2::Shoes::Sandals".
        logActionEvent("CATEGORY L2::${categoryInfo.name}::${secondMenu.title}")
    }


    fun logThirdMenuClickEvent(secondMenu: ViewItemType.SecondMenu?, thirdMenu: ViewItemType.ThirdMenu) {
        val categoryInfo = rootMenuAdapter.getItem(rootMenuAdapter.lastCheckedPosition)
        // With no second-level parent, the third-level title is logged as level 2; root "Shoes"
        // and "Boots" give "CATEGORY L2::Shoes::Boots".
        if (secondMenu == null) {
            logActionEvent("CATEGORY L2::${categoryInfo.name}::${thirdMenu.title}")
        } else {
            logActionEvent("CATEGORY L3::${categoryInfo.name}::${secondMenu.title}::${thirdMenu.title}")
        }
    }

    override fun observe() {
        viewModel.leftMenuLiveData.observe(this, Observer {
            rootMenuAdapter.setList(it)
        })
        viewModel.rightMenuLiveData.observe(this, Observer {
            rightAdapter.setList(it)
        })
        viewModel.topBannerTextLiveData.observe(this, Observer {
            viewDataBinding.topBannerTextView.setData(it)
        })
        // A sticky observer, so a cart count posted before this screen existed still shows on the
        // bag badge.
        LiveDataBus.with<Int>("cart")
            .observeStick(this, Observer {
                viewDataBinding.bagButton.setMessageNumber(it)
            })
    }

    override fun finishRefresh() {
        // Stops the pull-to-refresh animation that the listener in initView started.
        viewDataBinding.refreshLayout.finishRefresh()
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        // The page category and all three page groups are given the same value.
        parametersBuilder.param("pageCategory", "Category_List")
        parametersBuilder.param("page_group1", "Category_List")
        parametersBuilder.param("page_group2", "Category_List")
        parametersBuilder.param("page_group3", "Category_List")
    }

    override fun logActionEvent(label: String, eventAction: String) {
        // Every action event is logged under the Category_List_event name and the Category_List
        // category, with the caller's action and label.
        logEvent("Category_List_event", "Category_List", eventAction, label)
    }

    override fun getScreenName(): String = "\u4ea7\u54c1\u5206\u7c7b\u9875"

    override fun getViewModelKClass(): KClass<NewCategoryViewModel> = NewCategoryViewModel::class
}
