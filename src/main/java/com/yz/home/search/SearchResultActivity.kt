package com.yz.home.search

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.view.BaseDataBindingActivity
import com.yz.home.R
import com.yz.home.databinding.HomeActivitySearchResultBinding
import com.yz.network.moshi.toJson
import com.yz.router.bean.DynamicURL

/**
 * The result of a search ("/search/result", extras keyword and url: the goods-list link the server
 * gave for it): the goods list of that link, titled with the keyword.
 */
class SearchResultActivity : BaseDataBindingActivity<HomeActivitySearchResultBinding>() {

    override fun getLayoutId(): Int = R.layout.home_activity_search_result

    override fun initView() {
        hideActionBar()
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        val url = intent.getParcelableExtra<DynamicURL>("url")
        val fragment = ARouter.getInstance().build("/goods/fragment_list")
            .withString("params", url?.params.orEmpty().toJson())
            .withString("title", intent.getStringExtra("keyword") ?: url?.title)
            .navigation(this) as Fragment
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
    }
}
