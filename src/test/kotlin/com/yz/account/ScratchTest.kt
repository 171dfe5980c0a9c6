package com.yz.account

import android.view.ViewGroup
import com.yz.account.setting.SettingActivity
import com.yz.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    @Test
    fun explore() {
        val run = ShopRun()
        val main = run.launch()
        ((main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(MainActivity.PAGE_ACCOUNT)).performClick()
        run.idle()
        val frag = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        println("TEXTS1 " + run.texts(frag.requireView()))
        frag.viewDataBinding.loginButton.performClick(); run.idle()
        run.signUp("cat@shop.test")
        run.idle()
        println("TEXTS2 " + run.texts(frag.requireView()))
        frag.viewDataBinding.settingButton.performClick(); run.idle()
        val s = run.next<SettingActivity>(main)
        println("SETTINGS " + run.texts(s.window.decorView))
        run.stop()
    }
}
