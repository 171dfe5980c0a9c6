/*
 * Lists regions, with the row whose id matches the regionId extra in bold. A tap posts the tapped
 * Region on LiveDataBus under keySelectRegion, then finishes the activity. The intent extras are
 * read before super.onCreate, so the fields are already set when the base class's onCreate runs.
 * After attachViewModel, the view model's regionLiveData fills the adapter.
 */
package com.yz.address.region

import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.address.R
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseVMActivity
import com.yz.router.bean.Region

/**
 * The country list ("/address/country"), or the given regionList (a country's provinces) under
 * titleText. The one with regionId is in bold; a tap posts the pick on LiveDataBus under
 * keySelectRegion and closes the list.
 */
class RegionListActivity : BaseVMActivity<RegionListActivity, RegionListViewModel>(RegionListViewModel::class) {
    var regionList: List<Region>? = null
    private var regionId = 0
    private var keySelectRegion: String? = null

    private val adapter = object : BaseQuickAdapter<Region, BaseViewHolder>(R.layout.address_item_simple_region_view) {
        override fun convert(holder: BaseViewHolder, item: Region) {
            (holder.itemView as AppCompatTextView).apply {
                text = item.regionName
                // Without the extra, regionId is 0, so no row is bold unless a region has id 0.
                setTypeface(null, if (item.regionId == regionId) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        regionId = intent.getIntExtra("regionId", 0)
        keySelectRegion = intent.getStringExtra("keySelectRegion")
        regionList = intent.getParcelableArrayListExtra("regionList")
        super.onCreate(savedInstanceState)
        // Without titleText, the title falls back to the country title.
        title = intent.getStringExtra("titleText") ?: getString(R.string.address_title_country)
        setContentViewWithToolbar(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RegionListActivity.adapter
        })
        adapter.setOnItemClickListener { _, _, position ->
            keySelectRegion?.let { LiveDataBus.with<Region>(it).setData(adapter.getItem(position)) }
            finish()
        }
        attachViewModel()
        viewModel.regionLiveData.observe(this) { adapter.setList(it) }
        viewModel.loadData()
    }
}
