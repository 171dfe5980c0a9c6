/*
 * Shows the category screen: a list of top-level menus on one side drives a ViewPager2 whose pages
 * are fragments built through ARouter, one per menu. The view model's leftMenuLiveData hands the
 * same list to both adapters, so a list position and a page index refer to the same category. When
 * a row's checked state changes, the fragment looks up that row's index in the live data and jumps
 * to that page without animation, logging an event. Pull-to-refresh asks the view model to reload,
 * and finishRefresh stops the spinner.
 */
package com.yz.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.CompoundButton

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.analytics.logEvent
import com.yz.base.view.BaseFragment
import com.yz.base.viewmodel.BaseViewModel
import com.yz.category.adapter.RootMenuAdapter
import com.yz.category.bean.CategoryInfo
import com.yz.category.databinding.FragmentCategoryBinding

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class CategoryFragment : BaseFragment<CategoryFragment, FragmentCategoryBinding, CategoryViewModel>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Built on first use without synchronization, so it should only be touched from one thread.
     */
    private val rootMenuAdapter by lazy(LazyThreadSafetyMode.NONE) { RootMenuAdapter() }

    private val pageAdapter by lazy(LazyThreadSafetyMode.NONE) { FragmentPageAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        registerLoadService(viewDataBinding.refreshLayout)
        // Only pull-to-refresh is offered; there is no paging.
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setOnRefreshListener { viewModel.refresh(BaseViewModel.LoadingStyle.STYLE_REFRESH) }
        viewDataBinding.includeToolbar.toolbar.navigationIcon = null
        viewDataBinding.includeToolbar.toolbarTitle.text = "Category"
        initRecyclerView()
        initViewPager()
    }

    override fun finishRefresh() {
        viewDataBinding.refreshLayout.finishRefresh()
    }

    private fun initRecyclerView() {
        viewDataBinding.recyclerView.adapter = rootMenuAdapter
        rootMenuAdapter.setOnItemCheckChangedListener(this)
    }

    private fun initViewPager() {
        // Swiping is disabled, so pages change only through the menu list and the two views cannot
        // drift apart.
        viewDataBinding.viewPager.isUserInputEnabled = false
        viewDataBinding.viewPager.adapter = pageAdapter
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // buttonView and isChecked are ignored. The adapter's lastCheckedPosition decides which
        // category is shown.
        val lastCheckedPosition = rootMenuAdapter.lastCheckedPosition
        checked(rootMenuAdapter.getItem(lastCheckedPosition))
    }

    private fun checked(menuInfo: CategoryInfo) {
        // indexOf uses equality and gives -1 when the item is missing, which the next check
        // rejects. A null list yields 0, but the page adapter then has no items, so that is
        // rejected as well.
        val index = viewModel.leftMenuLiveData.value?.indexOf(menuInfo) ?: 0
        // Reselecting the current page neither reloads nor logs again.
        if (index >= 0 && index < pageAdapter.itemCount && index != viewDataBinding.viewPager.currentItem) {
            viewDataBinding.viewPager.setCurrentItem(index, false)
            logActionEvent("CATEGORY L1::${menuInfo.name}")
        }
    }

    override fun observe() {
        viewModel.leftMenuLiveData.observe(this) { data ->
            rootMenuAdapter.setList(data)
            // Both adapters get the same list reference, so list positions and page indices line
            // up.
            pageAdapter.setData(data)
        }
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", "Category_List")
        parametersBuilder.param("page_group1", "Category_List")
        parametersBuilder.param("page_group2", "Category_List")
        parametersBuilder.param("page_group3", "Category_List")
    }

    override fun logActionEvent(label: String, eventAction: String) {
        logEvent(this, "Category_List_event", "Category_List", eventAction, label)
    }

    override fun getScreenName(): String {
        return "产品分类页"
    }

    override fun getViewModelKClass(): KClass<CategoryViewModel> = CategoryViewModel::class

    inner class FragmentPageAdapter : FragmentStateAdapter(this@CategoryFragment) {

        /**
         * Stays null until the first setData, and while null getItemCount reports 0.
         */
        private var categoryList: List<CategoryInfo>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<CategoryInfo>?) {
            categoryList = data
            setItemViewCacheSize()
            // A full reset, because the page set is rebuilt from whatever list arrives.
            notifyDataSetChanged()
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Kept so the cache size can be raised once the data length is known, whichever of
            // attach or setData happens first.
            this.recyclerView = recyclerView
            setItemViewCacheSize()
        }

        private var recyclerView: RecyclerView? = null


        /**
         * 多个fragment缓存
         */
        private fun setItemViewCacheSize() {
            recyclerView?.let {
                // With more than two pages, the cache holds every page; for example, five
                // categories give a cache of five, so switching back never recreates a page view.
                // Two or fewer keep the default.
                if (itemCount > 2) {
                    it.setItemViewCacheSize(itemCount)
                }
            }
        }

        override fun getItemCount(): Int {
            return categoryList?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // The !! holds because the pager asks only for positions below itemCount, which is 0
            // while the list is null.
            val categoryInfo = categoryList!![position]
            // Each page fragment receives the category's mid, its name and its child menu data as
            // arguments.
            return ARouter.getInstance().build("/category/page")
                .withString("mid", categoryInfo.mid)
                .withString("categoryName", categoryInfo.name)
                .withParcelable("childMenuInfo", categoryInfo.childMenuInfo).navigation() as Fragment
        }
    }

    /**
     * Both identity and contents are judged by CategoryInfo equality, so any changed field makes
     * the row count as a different item.
     */
    inner class CategoryCallback(
        private val oldMenuList: List<CategoryInfo>,
        private val newMenuList: List<CategoryInfo>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldMenuList.size
        }

        override fun getNewListSize(): Int {
            return newMenuList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldMenuList[oldItemPosition] == newMenuList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldMenuList[oldItemPosition] == newMenuList[newItemPosition]
        }
    }
}
