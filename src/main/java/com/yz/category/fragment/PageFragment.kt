/*
 * Shows one category's second-level menu as a grouped list, with an optional banner image on top.
 * Routed arguments are injected in onCreate, and PageViewModel supplies a ChildMenuInfo. observe
 * flattens each emission into title rows and menu rows for ChildMenuAdapter. Item clicks open the
 * item's DynamicURL and are logged through the parent CategoryFragment. The banner sends promotion
 * view and click events to Firebase, and exposureState makes the view event repeat on each later
 * resume.
 */
package com.yz.category.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.yz.analytics.logClickEvent
import com.yz.analytics.view.ExposureImageView
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.BaseFragment
import com.yz.category.CategoryFragment
import com.yz.category.R
import com.yz.category.bean.ChildMenuInfo
import com.yz.category.bean.MenuInfo
import com.yz.category.databinding.CategoryFragmentPageBinding
import com.yz.common.link.DynamicLink
import com.yz.log.L
import com.yz.router.bean.DynamicURL
import kotlin.LazyThreadSafetyMode

/**
 * PageFragment 分类子菜单页面
 */
class PageFragment: BaseFragment<PageFragment, CategoryFragmentPageBinding, PageViewModel>() {

    @JvmField
    var mid: String? = null
    @JvmField
    var categoryName: String? = null
    @JvmField
    var childMenuInfo: ChildMenuInfo? = null


    /**
     * 曝光事件
     */
    private var exposureState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that mid, categoryName and childMenuInfo are
        // already set when the base class's onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setLogScreenViewEnable(false)
    }

    override fun getViewModelKClass() = PageViewModel::class

    override fun getLayoutId() = R.layout.category_fragment_page

    override fun initView() {
        registerLoadService(viewDataBinding.root)
        viewDataBinding.recyclerView.adapter = menuAdapter
        // Title rows carry only a name, and items without a url do nothing; the click log is
        // skipped when this page is not hosted by a CategoryFragment.
        menuAdapter.setOnItemClickListener { _, _, position ->
            val item = menuAdapter.getItem(position)
            if (item.isHeader) return@setOnItemClickListener
            item.url?.let {
                DynamicLink.open(it)
                val categoryFragment = getCategoryFragment()
                categoryFragment?.logClickEvent(
                    "Category_List_event",
                    "Category_List",
                    "CATEGORY L2::$categoryName::${item.name}"
                )
            }
        }
    }

    /**
     * Returns the parent only when it is a CategoryFragment, so logging calls do nothing under any
     * other host.
     */
    private fun getCategoryFragment(): CategoryFragment? {
        val fragment = parentFragment
        return if (fragment is CategoryFragment) fragment else null
    }

    /**
     * 懒加载创建列表适配器
     */
    private val menuAdapter by lazy(LazyThreadSafetyMode.NONE) { ChildMenuAdapter() }

    override fun observe() {
        viewModel.childMenuInfoLiveData.observe(this@PageFragment) { it ->
            if (menuAdapter.hasHeaderLayout()) {
                menuAdapter.removeAllHeaderView()
            }
            val bannerImg = it.bannerImg
            if (!bannerImg.isNullOrBlank()) {
                addHeader(bannerImg, it.url)
            }
            val menuList = mutableListOf<MenuInfo>()
            // A group adds a title row only when it has a non-blank topName and at least one
            // child, but its children are added either way. For example, a group with no topName
            // still contributes its items, just without a title row.
            it.childMenuList?.forEach { item ->
                if (!item.topName.isNullOrBlank() && !item.childMenuInfo.isNullOrEmpty()) {
                    //一级分类标题
                    menuList.add(MenuInfo(name = item.topName).apply {
                        this.isHeader = true
                    })
                }
                item.childMenuInfo?.let { childMenu->
                    childMenu.forEach { menuItem->
                        menuList.add(menuItem)
                    }
                }
            }
            menuAdapter.setList(menuList)
        }
    }

    /**
     * 添加广告图
     * @param bannerImg String
     */
    private fun addHeader(bannerImg: String, url: DynamicURL?) {
        val imageView = ExposureImageView(requireContext())
        addHeaderView(imageView, url)
        val padding = DisplayUtil.getDimen(requireContext(), R.dimen.dp_6)
        imageView.setPadding(padding, 0, padding, 0)
        Glide.with(this)
            .load(bannerImg)
            .centerCrop()
            .placeholder(R.drawable.ic_rectangle_place_holder)
            .error(R.drawable.ic_rectangle_place_holder)
            .into(imageView)
        // The view event is logged as soon as the banner is built, and this also sets
        // exposureState for later resumes.
        logPromoViewEvent()
    }

    /**
     *  RecyclerView添加广告图HeaderView
     * @param imageView ImageView
     */
    private fun addHeaderView(imageView: ImageView, url: DynamicURL?) {
        // -1 is MATCH_PARENT, so the banner spans the list's width at the fixed dp_92 height.
        imageView.layoutParams = ViewGroup.LayoutParams(-1, resources.getDimensionPixelSize(R.dimen.dp_92))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.isClickable = true
        imageView.isFocusable = true
        imageView.setOnClickListener {
            logPromoClickEvent()
            url?.let {
                DynamicLink.open(it)
            }
        }
        menuAdapter.addHeaderView(imageView)
    }

    override fun onResume() {
        super.onResume()
        // exposureState becomes true only after a banner was logged under a CategoryFragment
        // parent, so pages without a banner log nothing here.
        if (exposureState) {
            logPromoViewEvent()
        }
    }

    /**
     * 带有推广的图片被点击时记录
     */
    private fun logPromoClickEvent() {
        val fragment = getCategoryFragment()
        if (fragment != null) {
            Firebase.analytics.logEvent("select_promotion", ParametersBuilder().apply {
                fragment.setPageParameters(this)
                param("promotion_id", mid.toString())
                categoryName?.let {
                    param("promotion_name", it)
                }
                param("event_category", "Home")
                param("event_action", "PromotionClick")
            }.bundle)
        }
    }

    /**
     * 带有推广的Widget实际显示在屏幕上时记录。
     */
    private fun logPromoViewEvent() {
        L.d(TAG, "曝光事件 ---- $categoryName")
        val fragment = getCategoryFragment()
        if (fragment != null) {
            exposureState = true
            Firebase.analytics.logEvent("view_promotion", ParametersBuilder().apply {
                fragment.setPageParameters(this)
                param("promotion_id", mid.toString())
                categoryName?.let {
                    param("promotion_name", it)
                }
                param("event_category", "Home")
                param("event_action", "PromoView")
            }.bundle)
        }
    }

}
