package com.yz.bag

import android.view.ViewGroup
import com.yz.account.AccountApiInterface
import com.yz.account.ShopRun
import com.yz.account.UserProvider
import com.yz.goods.GoodsApiInterface
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.router.providers.getUserProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue

/** The bag's steps over the shared ShopRun: goods into the app's cart, a signed-in shopper, the Bag tab. */
fun ShopRun.addToCart(goodsId: Int, sizeId: Int, number: Int = 1, goodsType: Int = 0) = runBlocking {
    ApiService.getInterface(GoodsApiInterface::class)
        .addToCart(mapOf("goods_id" to goodsId, "size_id" to sizeId, "goods_number" to number, "goods_type" to goodsType))
}

fun ShopRun.signIn(email: String = "shopper@example.com") = runBlocking {
    val user = ApiService.getInterface(AccountApiInterface::class).register(mapOf("email" to email, "password" to "secret1")).info!!
    (app.getUserProvider() as UserProvider).onLogin(user)
}

fun ShopRun.waitFor(condition: () -> Boolean) {
    idle(condition)
    assertTrue("timed out", condition())
}

/** Launches the app and taps the Bag tab; gives the bag page once its rows are there. */
fun ShopRun.openBag(): Pair<MainActivity, BagFragment> {
    val main = launch()
    (main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_BAG).performClick()
    waitFor { (main.currentFragment as? BagFragment)?.viewModel?.parentDataLiveData?.value != null }
    return main to main.currentFragment as BagFragment
}
