package com.yz.goods.list

import com.yz.base.view.BaseDataBindingActivity
import com.yz.goods.R
import com.yz.goods.databinding.ActivityGoodsListBinding

/**
 * A goods list on its own screen ("/goods/activity_list"): the list page with the extras it was
 * opened with (params, or a link and its title).
 */
class GoodsListActivity : BaseDataBindingActivity<ActivityGoodsListBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_goods_list

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.layout_content) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_content, GoodsListFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
