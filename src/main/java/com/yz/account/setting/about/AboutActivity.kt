/*
 * Builds the About screen: the toolbar title is put together from the app_name string, and the
 * binding receives the activity as its clickHandler. Each open* method hands one fixed link to
 * DynamicLink.open. observe has nothing to watch.
 */
package com.yz.account.setting.about

import com.yz.account.R
import com.yz.account.databinding.AccountActivityAboutBinding
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.link.DynamicLink
import com.yz.config.URLConstant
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
        // getText returns a CharSequence, and the string concatenation turns it into plain text,
        // so any styling in app_name is dropped.
        setTitle("About " + getText(R.string.app_name))
    }

    override fun initView() {
        // This exposes the activity to the layout's binding expressions so they can reach the
        // open* methods; without it, those handlers have nothing to call.
        viewDataBinding.clickHandler = this
    }

    override fun observe() {

    }

    fun openShippingInfo() {
        DynamicLink.open("", URLConstant.SHIPPING_INFO)
    }

    fun openReturnExchange() {
        DynamicLink.open("", URLConstant.RETURN_EXCHANGE)
    }

    fun openPaymentMethods() {
        DynamicLink.open("", URLConstant.PAYMENT_METHODS)
    }

    fun openProProgram() {
        DynamicLink.open("", URLConstant.PRO_PROGRAM)
    }

    fun openTermOfUse() {
        DynamicLink.open("", URLConstant.TERM_OF_USE)
    }

    fun openPrivacyPolicy() {
        DynamicLink.open("", URLConstant.PRIVACY_POLICY)
    }

    /**
     * This is the one link given as a literal URL rather than a URLConstant value.
     */
    fun openRotitaStory() {
        DynamicLink.open("", "https://m.shop.example//about-store-mobile-a291.html")
    }

}
