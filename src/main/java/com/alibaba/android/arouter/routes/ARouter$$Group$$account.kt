/*
 * Registers the five routes of the account group in the atlas map that ARouter passes in. Each
 * entry maps a path to a RouteMeta holding the route type, the target class, the same path and the
 * group name. Two entries are fragments, two are activities, and one is UserProvider, a provider
 * that ARouter serves as a service object rather than as a page.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.yz.account.AccountFragment
import com.yz.account.UserProvider
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.account.setting.SettingActivity
import com.yz.account.setting.currency.CurrencyActivity

class `ARouter$$Group$$account` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/account/account"] = RouteMeta.build(RouteType.FRAGMENT, AccountFragment::class.java, "/account/account", "account", null, -1, Int.MIN_VALUE)
        atlas["/account/setting"] = RouteMeta.build(RouteType.ACTIVITY, SettingActivity::class.java, "/account/setting", "account", null, -1, Int.MIN_VALUE)
        atlas["/account/currency"] = RouteMeta.build(RouteType.ACTIVITY, CurrencyActivity::class.java, "/account/currency", "account", null, -1, Int.MIN_VALUE)
        // The sign-in dialog is registered as a FRAGMENT. UserProvider.login builds this path,
        // casts the result to DialogFragment and shows it itself, so the route only creates the
        // instance.
        atlas["/account/dialog_login_guide"] = RouteMeta.build(RouteType.FRAGMENT, LoginGuideDialogFragment::class.java, "/account/dialog_login_guide", "account", null, -1, Int.MIN_VALUE)
        atlas["/account/provider"] = RouteMeta.build(RouteType.PROVIDER, UserProvider::class.java, "/account/provider", "account", null, -1, Int.MIN_VALUE)
    }
}
