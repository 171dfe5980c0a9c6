/*
 * Shows a post-feedback screen with a button back to the main home page and a list of recommended
 * goods. During view setup, the button and the recycler view are wired up and the recommendation
 * section is hidden. A lifecycle-bound coroutine then fetches the recommendation list, showing a
 * loading dialog while the request runs. The section is shown only when a successful response
 * carries a non-empty goods list.
 */
package com.yz.account.setting.feedback

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.R
import com.yz.account.databinding.AccountActivityFeedbackSuccessBinding
import com.yz.base.view.BaseDataBindingActivity
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.adapter.GoodsAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FeedbackSuccessActivity : BaseDataBindingActivity<AccountActivityFeedbackSuccessBinding>() {


    private val goodsAdapter: GoodsAdapter = GoodsAdapter(
        lifecycleScope,
        0,
        R.layout.item_recommend_goods_view
    )

    override fun getLayoutId(): Int = R.layout.account_activity_feedback_success

    override fun initToolbar() {
        super.initToolbar()
        setTitle("Feedback")
    }

    override fun initView() {
        viewDataBinding.shopButton.setOnClickListener {
            ARouter.getInstance().build("/main/main")
                .withString("defaultPage", "home")
                .navigation()
            // Closing this activity after navigating keeps Back from returning to the success
            // screen.
            finish()
        }
        val recyclerView = viewDataBinding.recyclerView
        recyclerView.addItemDecoration(
            CommonItemDecoration(
                spaceTop = 0,
                spaceBottom = resources.getDimensionPixelSize(R.dimen.dp_6),
                spaceEnd = resources.getDimensionPixelSize(R.dimen.dp_6),
                hasFirstHead = true
            )
        )
        recyclerView.adapter = goodsAdapter
        // Starts hidden so a failed or empty response leaves no blank section.
        viewDataBinding.recommendLayout.visibility = View.GONE
        lifecycleScope.launch {
            FeedbackRepository().getFeedbackSuccessRecommendList()
                .onStart {
                    showLoadingDialog()
                }
                .onCompletion {
                    // onCompletion runs on normal finish, on error and on cancellation, so the
                    // dialog is dismissed in each case.
                    dismissLoadingDialog()
                }
                .collect {
                    if (it.isSuccess()) {
                        val list = it.data?.goodsList
                        if (!list.isNullOrEmpty()) {
                            goodsAdapter.setList(it.data!!.goodsList, null)
                            viewDataBinding.recommendLayout.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }
}
