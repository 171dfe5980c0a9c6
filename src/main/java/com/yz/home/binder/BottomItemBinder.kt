package com.yz.home.binder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yz.analytics.logClickEvent
import com.yz.base.binder.QuickStateItemBinder
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.bean.TabMenu
import com.yz.home.list.GoodsListFragment

/**
 * The bottom of the home page: a tab for each menu of the home data over a pager of the menus'
 * goods lists. The row is as tall as the home list (its layout matches the parent's height), so at
 * the end of the home list the goods list fills the screen and scrolls on.
 */
class BottomItemBinder(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") recyclerView: RecyclerView
) : QuickStateItemBinder<HomeItemViewType.Bottom>() {

    private val menus = ArrayList<TabMenu>()

    private val pageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : FragmentStateAdapter(fragment) {
            override fun getItemCount() = menus.size

            override fun createFragment(position: Int): Fragment =
                GoodsListFragment.newInstance(menus[position].id, menus[position].name)

            override fun getItemId(position: Int) = menus[position].id.toLong()

            override fun containsItem(itemId: Long) = menus.any { it.id.toLong() == itemId }
        }
    }

    /** The pager the pages show in: a page adapter serves one pager at a time. */
    private var pager: ViewPager2? = null
    private var mediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.home_layout_bottom

    override fun getDataType(): Class<HomeItemViewType.Bottom> = HomeItemViewType.Bottom::class.java

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val tabLayout = holder.getView<TabLayout>(R.id.tab_layout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                fragment.logClickEvent("Home_event", "Home", "Waterfalls flow::${tab.text}")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        return holder
    }

    override fun initData(holder: BaseViewHolder, data: HomeItemViewType.Bottom) {
        // The row may come in a new holder (a change of the home list makes one): the pages move there.
        val viewPager = holder.getView<ViewPager2>(R.id.view_pager)
        if (viewPager !== pager) {
            mediator?.detach()
            pager?.adapter = null
            viewPager.adapter = pageAdapter
            mediator = TabLayoutMediator(holder.getView(R.id.tab_layout), viewPager) { tab, position ->
                tab.text = menus[position].name
            }.also { it.attach() }
            pager = viewPager
        }
        val newMenus = fragment.viewModel.getMenuList().orEmpty()
        if (newMenus != menus) {
            menus.clear()
            menus.addAll(newMenus)
            pageAdapter.notifyDataSetChanged()
        }
    }
}
