/*
 * Shows the Account tab: the sign-in button, the coupon, points and balance figures, the wishlist
 * count and a list of recommended goods, all bound from AccountViewModel's LiveData. initView
 * wires the views and click handlers. observe ties the view-model's data and the bus's "login" and
 * "currency" events to reloads. onResume refreshes only the figures. initView also sets the
 * binding's fragment variable to this, which gives the layout access to the public handlers below.
 */
package com.yz.account

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.databinding.AccountFragmentAccountBinding
import com.yz.account.databinding.AccountLayoutTopItemBinding
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseFragment
import com.yz.common.link.DynamicLink
import com.yz.goods.adapter.GoodsAdapter
import com.yz.config.URLConstant
import com.yz.router.providers.getUserProvider
import com.yz.router.providers.login
import com.yz.router.providers.requireLogin

/**
 * The Account tab ("/account/account"): sign in, or the signed-in user with coupons, points,
 * wallet balance and wishlist count from the server; the settings and the service entries; goods
 * recommended to the user.
 */
class AccountFragment : BaseFragment<AccountFragment, AccountFragmentAccountBinding, AccountViewModel>() {
    /**
     * Created on first use and kept for the fragment's whole life, so a recreated view gets the
     * same adapter. NONE skips locking, so the first access must come from one thread; here that
     * is the main thread in initView.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) { GoodsAdapter(lifecycleScope, 0, R.layout.item_recommend_goods_view) }

    override fun getLayoutId() = R.layout.account_fragment_account

    override fun getViewModelKClass() = AccountViewModel::class

    override fun initView() {
        viewDataBinding.fragment = this
        viewDataBinding.recyclerView.adapter = goodsAdapter
        viewDataBinding.includeCouponLayout.titleTextView.setText(R.string.account_text_coupons)
        viewDataBinding.includePointsLayout.titleTextView.setText(R.string.account_text_points)
        viewDataBinding.includeBalanceLayout.titleTextView.setText(R.string.account_text_balance)
        viewDataBinding.loginButton.setOnClickListener {
            // When someone is already signed in, the click does nothing; in that case the button
            // shows the email set in observe.
            if (!requireContext().getUserProvider().isLogin()) requireContext().login(this)
        }
        viewDataBinding.wishlistButton.setOnClickListener {
            // The wishlist opens only through requireLogin; its route also carries the extra 1
            // flag.
            requireContext().requireLogin(this) { ARouter.getInstance().build("/goods/wishlist").navigation(context) }
        }
    }

    override fun observe() {
        viewModel.userCenterLiveData.observe(viewLifecycleOwner) { info ->
            viewDataBinding.loginButton.text =
                info.userInfo?.email?.takeIf { info.isLogin } ?: getString(R.string.account_text_sign_in_register)
            setFigure(viewDataBinding.includeCouponLayout, info.couponCount.toString())
            setFigure(viewDataBinding.includePointsLayout, info.points.toString())
            setFigure(viewDataBinding.includeBalanceLayout, info.balanceFormated)
            viewDataBinding.wishlistButton.text = getString(R.string.account_text_wishlist_count, info.collectCount)
        }
        viewModel.recommendLiveData.observe(viewLifecycleOwner) { goodsAdapter.setList(it, null) }
        // Signing in or out, and a change of currency, change the figures.
        LiveDataBus.with("login").observe(viewLifecycleOwner) { viewModel.loadData() }
        // Both events call loadData, which reloads the recommendations as well as the figures;
        // onResume reloads the figures alone.
        LiveDataBus.with("currency").observe(viewLifecycleOwner) { viewModel.loadData() }
    }

    override fun onResume() {
        // isFirstLoad comes from BaseFragment; on the first resume nothing is fetched here.
        super.onResume()
        // The figures change on other pages (goods favourited on the New tab): each time the tab
        // comes to the front again they are fetched again.
        if (!isFirstLoad()) viewModel.loadFigures()
    }

    private fun setFigure(item: AccountLayoutTopItemBinding, value: String?) {
        // A null value, such as a missing balanceFormated, clears the figure's text.
        item.valueTextView.text = value
    }

    fun enterSettingActivity() {
        // Example: hasPassword 0 gives true and hasPassword 1 gives false. A signed-out user,
        // whose value loadFigures sets to null, or settings not loaded yet, also give false.
        val isPasswordEmpty = viewModel.settingUserInfoLiveData.value?.let { it.hasPassword == 0 } ?: false
        ARouter.getInstance().build("/account/setting")
            .withBoolean("isPasswordEmpty", isPasswordEmpty)
            .navigation(context)
    }

    fun onClickQuestions() {
        // Questions and tickets lead to the same path.
        ARouter.getInstance().build("/account/contact").navigation(context)
    }

    fun onClickMessenger() {
        // Messenger and live chat make the same call; UserProvider.startChatWindow only logs that
        // chat is not available.
        requireContext().getUserProvider().startChatWindow()
    }

    fun onClickLivechat() {
        requireContext().getUserProvider().startChatWindow()
    }

    fun onClickTickets() {
        ARouter.getInstance().build("/account/contact").navigation(context)
    }

    fun onClickReview() {
        // The review link opens through requireLogin, as the wishlist does.
        requireContext().requireLogin(this) { DynamicLink.open("", URLConstant.PENDING_REVIEW) }
    }
}
