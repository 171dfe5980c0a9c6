package com.yz.account.setting.about

import com.yz.account.R
import com.yz.account.databinding.AccountActivityAboutBinding
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.link.DynamicLink
import kotlin.reflect.KClass

class AboutActivity : BaseMVVMActivity<AboutActivity, AccountActivityAboutBinding, AboutViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.account_activity_about
    }

    override fun getViewModelKClass(): KClass<AboutViewModel> {
        return AboutViewModel::class
    }

    override fun initToolbar() {
        super.initToolbar()
        // The title is built at runtime from the app_name resource, so it follows whatever name
        // the build supplies.
        setTitle("About " + getText(R.string.app_name))
    }

    override fun initView() {
        // Hands this activity to the layout's binding as clickHandler, which gives it access to
        // the public open* methods below.
        viewDataBinding.clickHandler = this
    }

    override fun observe() {

    }

    fun openShippingInfo() {
        // Each page opens through DynamicLink with an empty first argument and a fixed web
        // address.
        DynamicLink.open("", "https://m.shop.example//shipping-info-a254.html")
    }

    fun openReturnExchange() {
        DynamicLink.open("", "https://m.shop.example//mobile-return-refund-policy-a270.html")
    }

    fun openPaymentMethods() {
        DynamicLink.open("", "https://m.shop.example//payment-methods-a300.html")
    }

    fun openProProgram() {
        DynamicLink.open("", "https://m.shop.example//pro-program-a309.html")
    }

    fun openTermOfUse() {
        DynamicLink.open("", "https://m.shop.example//terms-of-use-a92.html")
    }

    fun openPrivacyPolicy() {
        DynamicLink.open("", "https://m.shop.example//privacy-policy-a91.html")
    }

    fun openRotitaStory() {
        DynamicLink.open("", "https://m.shop.example//about-store-mobile-a291.html")
    }

}
