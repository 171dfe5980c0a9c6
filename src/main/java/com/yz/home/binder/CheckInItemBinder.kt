/*
 * Binds the home page's check-in card, which shows the login or check-in state and this week's
 * days. An observer on the view model's check-in LiveData caches each value. If the card row is
 * missing, the observer inserts it before the last Bottom item; a null value removes an existing
 * row, and any other value refreshes it. isLoading reports loading while the cache is null, and
 * loadData asks the view model to load. initData then fills the button and the day list from the
 * cache.
 */
package com.yz.home.binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.yz.base.binder.AsyncStateItemBinder
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.utils.ToastUtil
import com.yz.base.view.AutoLinkTextView
import com.yz.config.Flavor
import com.yz.home.HomeFragment
import com.yz.home.R
import com.yz.home.databinding.HomeBinderMallCheckInBinding
import com.yz.points.PointsMallActivity
import com.yz.points.bean.PointsCheckInData
import com.yz.points.binder.CheckInAdapter
import com.yz.router.providers.login

class CheckInItemBinder(
    val fragment: HomeFragment
) : AsyncStateItemBinder<HomeItemViewType.CheckIn, HomeBinderMallCheckInBinding>() {

    /**
     * One adapter instance is shared by every holder this binder creates.
     */
    private val dateAdapter = CheckInAdapter()

    /**
     * This holds the last value from the LiveData; null means nothing has loaded yet, and
     * isLoading then reports the card as loading.
     */
    private var checkInData: PointsCheckInData? = null

    /**
     * The spacing is computed in initData and kept once it is positive; 0 means it has not been
     * computed yet.
     */
    private var dividerWidth = 0

    init {
        // The fragment is the lifecycle owner, so updates stop once the fragment is destroyed. The
        // loop below finds the index of the first CheckIn item in the adapter data.
        fragment.viewModel.checkInDataLiveData.observe(fragment) {
            // check in 数据
            var position = -1
            val itr = adapter.data.iterator()
            var i = 0
            for (item in itr) {
                if (item is HomeItemViewType.CheckIn) {
                    position = i
                    break
                }
                i++
            }
            // The value is stored before any notify, so the rebind that follows reads the new
            // value.
            checkInData = it
            if (position < 0) {
                // 新增 check in 数据
                // 找到数据最后一个bottom
                val itr = adapter.data.listIterator(adapter.data.size)
                while (itr.hasPrevious()) {
                    val item = itr.previous()
                    if (item is HomeItemViewType.Bottom) {
                        // After previous(), nextIndex() is the Bottom item's own index, so
                        // inserting there puts the card just before it; for example, Bottom at
                        // index 5 gives position 5.
                        position = itr.nextIndex()
                        break
                    }
                }
                if (adapter.itemCount >= position) {
                    fragment.addItem(position, HomeItemViewType.CheckIn())
                }
                adapter.notifyItemChangedSafety(position)
            } else if (it == null) {
                // 删除 checkIn 数据
                fragment.removeItem(position)
            } else {
                adapter.notifyItemChangedSafety(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderDataBindingHolder<HomeBinderMallCheckInBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.dataBinding.viewMoreTextView.run {
            setText(R.string.home_text_explore_more)

            setAutoLinkOnClickListener(object : AutoLinkTextView.AutoLinkOnClickListener {
                override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
                    fragment.startActivity(Intent(fragment.requireContext(), PointsMallActivity::class.java))
                }

            })
        }
        // A tap reads the LiveData's current value, not the cache, and does nothing before any
        // data exists. After a login it reloads the check-in data.
        holder.dataBinding.checkInButton.setOnClickListener {
            val checkInData = fragment.viewModel.checkInDataLiveData.value
            if (checkInData != null) {
                if (!checkInData.isLogin) {
                    fragment.requireContext().login(fragment) {
                        fragment.viewModel.loadCheckInData(true)
                    }
                } else if (checkInData.checkInToday) {
                    ToastUtil.show(R.string.points_message_have_already_checked_in_today)
                } else {
                    fragment.viewModel.checkIn()
                }
            }
        }
        val recyclerView = holder.dataBinding.recyclerView
        initRecyclerView(recyclerView)
        return holder
    }

    override fun getLoadingLayoutId(): Int {
        return R.layout.home_layout_check_in_loading
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeBinderMallCheckInBinding {
        return HomeBinderMallCheckInBinding.inflate(layoutInflater, parent, false)
    }

    override fun loadData(
        holder: BinderDataBindingHolder<HomeBinderMallCheckInBinding>,
        data: HomeItemViewType.CheckIn
    ) {
        // The result does not come back here; it arrives through the observer set up in init.
        fragment.viewModel.loadCheckInData(false)
    }

    /**
     * The card counts as loading until the observer has stored non-null data.
     */
    override fun isLoading(): Boolean {
        return checkInData == null
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = dateAdapter
    }

    override fun initData(
        holder: BinderDataBindingHolder<HomeBinderMallCheckInBinding>,
        data: HomeItemViewType.CheckIn
    ) {
        if (dividerWidth <= 0) {
            // The width left after two side margins and seven 34dp day cells is split over six
            // gaps. The Modlily flavor uses 20dp margins and other flavors 24dp. Example: 1080 px
            // wide, 60 px margins and 102 px cells give (1080 − 120 − 714) / 6 = 41. An unmeasured
            // list gives 0 or less, so the value is computed again on the next bind.
            dividerWidth = if (Flavor.isModlily(fragment.requireContext())) {
                (adapter.recyclerView.measuredWidth -
                        fragment.resources.getDimensionPixelSize(R.dimen.dp_20) * 2 -
                        fragment.resources.getDimensionPixelSize(R.dimen.dp_34) * 7) / 6
            } else {
                (adapter.recyclerView.measuredWidth -
                        fragment.resources.getDimensionPixelSize(R.dimen.dp_24) * 2 -
                        fragment.resources.getDimensionPixelSize(R.dimen.dp_34) * 7) / 6
            }
            dateAdapter.dividerWidth = dividerWidth
        }
        // With no cached data only the spacing is set up, and the rest waits for a later bind.
        val checkInData = checkInData ?: return
        holder.dataBinding.setData(this.checkInData)

        // The button is disabled once the user has checked in today. Its label checks checked-in
        // first, then logged in, and otherwise shows the login prompt.
        holder.dataBinding.checkInButton.isEnabled = !checkInData.checkInToday
        val textResId = when {
            checkInData.checkInToday -> R.string.points_text_checked_in

            checkInData.isLogin -> R.string.points_text_check_in

            else -> R.string.home_text_login_to_check_in

        }
        holder.dataBinding.checkInButton.setText(textResId)
        // 本周签到情况
        dateAdapter.setList(checkInData.processData)

    }
}
