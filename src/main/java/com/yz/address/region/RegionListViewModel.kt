/*
 * Feeds regionLiveData with regions, preferring the page view's own list, then the repository's
 * cached list, and fetching from the network only when the cache is null or empty.
 */
package com.yz.address.region

import androidx.lifecycle.MutableLiveData
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.Region

class RegionListViewModel : BaseViewModel<RegionListActivity, RegionListRepository>() {

    val regionLiveData = MutableLiveData<List<Region>>()

    public override fun initRepository() {
        repository = RegionListRepository()
    }

    override fun loadData() {
        // A non-empty list on the page view skips both repository calls.
        if (!pageView?.regionList.isNullOrEmpty()) {
            regionLiveData.value = pageView?.regionList!!
            return
        }
        launch({ repository.loadCachedRegionList() }, { regionList ->
            if (regionList.isNullOrEmpty()) loadNetworkRegionList()
            else regionLiveData.value = regionList
        })
    }

    private fun loadNetworkRegionList() {
        launch({ repository.getRegionList() }, { regionLiveData.value = it })
    }
}
