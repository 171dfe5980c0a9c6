/*
 * Shows one home-page category's goods grid in a child RecyclerView hosted by HomeFragment, filled
 * from GoodsListViewModel's first-page and next-page LiveData. newInstance stores menuId and
 * category as arguments, and onCreate reads them back. initView builds the adapter and puts a
 * load-more button in the footer, where LoadSir wraps it so loading states show in its place.
 * observe pushes page data into the adapter, deferring while the list scrolls or lays out. A
 * footer view owned by the parent HomeFragment moves between sibling lists: onResume attaches it
 * here and onPause detaches it.
 */
package com.yz.home.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.kingja.loadsir.core.LoadSir
import com.yz.analytics.logClickEvent
import com.yz.base.bus.LiveDataBus
import com.yz.base.loadsir.EmptyCallback
import com.yz.base.loadsir.ErrorCallback
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseFragment
import com.yz.base.view.recyclerview.ChildRecyclerView
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.adapter.GoodsAdapter
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.databinding.HomeFragmentGoodsListBinding
import com.yz.home.databinding.HomeLayoutLoadMoreButtonBinding
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class GoodsListFragment :
    BaseFragment<GoodsListFragment, HomeFragmentGoodsListBinding, GoodsListViewModel>(),
    GoodsAnalyticsInterface {
    /**
     * Set only from the arguments in onCreate; it is 0 when the argument is missing.
     */
    var menuId = 0
        private set
    private var category: String? = null
    /**
     * Null when the parent is not a HomeFragment, and then the shared footer and floating view
     * handling are skipped.
     */
    private val homeFragment by lazy(LazyThreadSafetyMode.NONE) { parentFragment as? HomeFragment }
    /**
     * Fetched once from the parent and then reused on every resume.
     */
    private var adFooterView: View? = null
    private lateinit var goodsAdapter: GoodsAdapter
    private lateinit var loadMoreButtonBinding: HomeLayoutLoadMoreButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            menuId = it.getInt("menuId", 0)
            category = it.getString("category")
        }
        logScreenViewEnable = false
    }

    override fun onResume() {
        super.onResume()
        // Assumes initView has already created goodsAdapter.
        goodsAdapter.restartTracker()
        // Before the first page arrives the footer is not added here; the firstPageData observer
        // adds it once data comes.
        if (viewModel.firstPageData.value != null) {
            addFooterView()
        }
        homeFragment?.floatingActivityView?.bindingRecyclerViewScrollState(viewDataBinding.recyclerView)
    }

    private fun addFooterView() {
        val parent = homeFragment ?: return
        if (adFooterView == null) {
            adFooterView = parent.footerView
        }
        // A View can have only one parent, and adding it while a sibling list still holds it would
        // throw, so it is detached first.
        if (adFooterView!!.parent != null) {
            (adFooterView!!.parent as ViewGroup).removeView(adFooterView)
        }
        goodsAdapter.addFooterView(adFooterView!!)
    }

    override fun onPause() {
        super.onPause()
        // Detaching on pause frees the shared view for whichever sibling list resumes next.
        adFooterView?.also {
            goodsAdapter.removeFooterView(it)
        }
        homeFragment?.floatingActivityView?.unbindRecyclerViewScrollState(viewDataBinding.recyclerView)
    }

    override fun getLayoutId(): Int = R.layout.home_fragment_goods_list

    fun getCurrentChildRecyclerView(): ChildRecyclerView {
        return viewDataBinding.recyclerView
    }

    override fun initView() {
        goodsAdapter = GoodsAdapter(lifecycleScope, 0, R.layout.home_item_goods_view)
        viewDataBinding.recyclerView.also {
            it.adapter = goodsAdapter
            val space = DisplayUtil.getDimen(it.context, R.dimen.dp_6)
            it.addItemDecoration(
                CommonItemDecoration(
                    0,
                    itemOffsetTop = space,
                    itemOffsetLeft = space,
                    fullSpan = false,
                    includeEdge = true
                )
            )
        }
        // Unlike homeFragment this cast is unchecked, so a parent of another type throws here; a
        // null category yields the label "Home_null".
        goodsAdapter.setAnalyticsInterface(
            parentFragment as HomeFragment,
            "Home_$category"
        )
        // Not attached on inflate; it is added at footer index 0 below, ahead of the shared footer
        // view.
        loadMoreButtonBinding = HomeLayoutLoadMoreButtonBinding.inflate(
            layoutInflater,
            goodsAdapter.footerLayout,
            false
        )
        loadMoreButtonBinding.loadMoreButton.setOnClickListener {
            viewModel.loadMoreData()
            logClickEvent(
                "Home_event",
                "Home",
                "Waterfalls flow::$category" + "::Load More"
            )
        }
        if (loadMoreButtonBinding.root.parent == null) {
            goodsAdapter.addFooterView(loadMoreButtonBinding.root, 0)
        }
        // LoadSir replaces the button in its parent with its loadLayout, so later code moves
        // loadLayout, not the button root, in and out of the footer.
        registerLoadService(loadMoreButtonBinding.root)
    }

    override fun createLoadSir(): LoadSir {
        return LoadSir.Builder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(ViewMoreLoadingCallback())
            .build()
    }

    /**
     * Only the footer slot shows the loading state, so loaded goods stay visible while more load.
     */
    override fun showLoading() {
        mLoadService?.showCallback(ViewMoreLoadingCallback::class.java)
    }

    override fun observe() {
        // Updates are deferred while the list is scrolling or laying out
        viewModel.firstPageData.observe(this) {
            // Changing adapter data while RecyclerView is scrolling or computing a layout is not
            // allowed, so in that case the update is posted to run on a later pass of the main
            // loop.
            if (viewDataBinding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !viewDataBinding.recyclerView.isInLayout) {
                goodsAdapter.setList(it.pageData, it.goodsIds)
                // setList rebuilds the list, so the shared footer is attached again afterwards.
                addFooterView()
            } else {
                viewDataBinding.recyclerView.post {
                    goodsAdapter.setList(it.pageData, it.goodsIds)
                    addFooterView()
                }
            }
        }
        viewModel.nextPageData.observe(this) {
            if (viewDataBinding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && !viewDataBinding.recyclerView.isInLayout) {
                // Appends to the current list, and requires pageData to be non-null; a null page
                // throws.
                goodsAdapter.addData(it.pageData!!, it.goodsIds)
            } else {
                viewDataBinding.recyclerView.post {
                    goodsAdapter.addData(it.pageData!!, it.goodsIds)
                }
            }
        }
        // Any value posted on the "currency" channel reloads the data from the start.
        LiveDataBus.with("currency").observe(this, {
            viewModel.loadData()
        })
    }

    /**
     * VISIBLE re-adds the wrapped button at index 0 if it is detached; any other value removes it.
     * Nothing happens before the load service is registered.
     */
    fun setViewMoreButtonVisibility(visibility: Int) {
        val loadLayout = mLoadService?.loadLayout ?: return
        if (visibility == View.VISIBLE) {
            if (loadLayout.parent == null) {
                goodsAdapter.addFooterView(loadLayout, 0)
            }
        } else {
            goodsAdapter.removeFooterView(loadLayout)
        }
    }

    override fun getViewModelKClass(): KClass<GoodsListViewModel> = GoodsListViewModel::class

    /**
     * All page group parameters are fixed to "Home" for every category.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", "Home")
        parametersBuilder.param("page_group1", "Home")
        parametersBuilder.param("page_group2", "Home")
        parametersBuilder.param("page_group3", "Home")
    }

    override fun getEventCategory(): String {
        return "Home"
    }

    override fun getPageCategory(): String {
        return "Home"
    }

    override fun getScreenName(): String {
        return "首页"
    }

    companion object {
        /**
         * Values go into arguments so onCreate can read them again after the fragment is
         * recreated.
         */
        fun newInstance(menuId: Int, category: String?): GoodsListFragment {
            val fragment = GoodsListFragment()
            val args = Bundle()
            args.putInt("menuId", menuId)
            args.putString("category", category)
            fragment.arguments = args
            return fragment
        }
    }
}
