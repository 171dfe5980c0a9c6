// Stand-in for the shop's HTTP API: the account endpoints (AccountApiInterface): sign-up, sign-in
// by password or emailed code, the profile, country and currency, the wishlist count and feedback.
package com.yz.stubs.server

import java.time.LocalDate

fun ShopServer.accountRoutes() {
    route("users/get_currency") {
        data.currencies.map {
            mapOf(
                "currency_id" to it.id, "title" to it.code, "symbol_left" to it.symbol, "rate" to it.rate,
                "selected" to it.code.equals(session.currency, true),
            )
        }
    }
    route("users/get_user_info") { userInfo(requireUser()) }
    route("users/get_usercenter_info") {
        val u = user
        mapOf(
            "is_login" to (u != null),
            "user_info" to u?.let { userInfo(it) },
            "points" to (u?.points ?: 0),
            "coupon_count" to (u?.coupons?.count { !it.used && it.end > data.now() } ?: 0),
            "collect_count" to (u?.wishlist?.size ?: 0),
            "cart_count" to data.cartCount(data.cartOf(session)),
            "check_in_today" to (u?.lastCheckIn == data.today()),
            "balance" to data.money(u?.let { options(it).storeBalance } ?: 0.0, currency),
            "balance_formated" to money(u?.let { options(it).storeBalance } ?: 0.0),
        )
    }
    route("users/get_user_order_info") {
        val u = requireUser()
        listOf("unpaid", "processing", "shipped", "review").associateWith { status ->
            mapOf(
                "count" to u.orders.count { it["status"] == status },
                "url" to pageUrl("My Orders", "orders-$status"),
            )
        }
    }
    route("users/get_userinfo_setting") {
        val u = requireUser()
        userInfo(u) + mapOf("can_change_birthday" to if (u.birthday.isEmpty()) 1 else 0)
    }
    route("users/get_pm_info") {
        val pm = data.paidMember
        mapOf(
            "is_paid_member" to 0,
            "price" to data.money(pm["price"].dbl, currency),
            "price_formated" to money(pm["price"].dbl),
            "days" to pm["days"].int,
            "discount" to pm["discount"].int,
            "desc" to pm["desc"].text,
        )
    }
    route("users/get_pp_url") { data.baseUrl + "pages/paypal" }
    route("users/get_user_register_info") {
        val c = data.couponDefs[data.registerCoupon]
        mapOf(
            "coupon_tip" to "Sign up and get a ${c?.name} coupon and ${data.points["register_points"].int} points",
            "coupon_name" to c?.name.orEmpty(),
            "coupon_desc" to c?.desc.orEmpty(),
        )
    }
    route("users/get_recommend_gooods") {
        if (int("type") == 3) goodsList(session.viewed.mapNotNull { data.goods[it] })
        else goodsList(data.recommend(session, 20))
    }
    route("collect/get_collect_count") { mapOf("count" to (user?.wishlist?.size ?: 0)) }
    route("users/update_userinfo") {
        val u = requireUser()
        intOrNull("sex")?.let { u.sex = it }
        str("birthday")?.let { u.birthday = checkDate(it) }
        intOrNull("country")?.let { u.country = (data.region(it) ?: fail("Unknown country")).id }
        str("preferences")?.let { u.preferences = it }
        str("style_preferences")?.let { u.stylePreferences = it }
        intOrNull("show_profile_gift")?.let { u.showProfileGift = it }
        str("first_name")?.let { u.firstName = it }
        str("last_name")?.let { u.lastName = it }
        userInfo(u)
    }
    route("users/change_birthday") {
        val u = requireUser()
        u.birthday = checkDate(str("birthday") ?: fail("Please enter your birthday"))
        message = "Birthday saved"
        userInfo(u)
    }
    route("users/set_user_currency") { setCountryAndCurrency(intOrNull("country"), str("currency")) }
    route("users/update_user_country") { setCountryAndCurrency(int("country"), null) }

    route("users/register") {
        val user = data.register(str("email").orEmpty(), str("password") ?: fail("Please enter a password"))
        data.login(session, user)
        message = "Welcome! Your account has been created"
        userInfo(user)
    }
    route("users/login") {
        val u = data.userByEmail(str("email") ?: fail("Please enter your email"))
            ?: fail("This email is not registered")
        if (u.password.isNullOrEmpty()) fail("This account has no password yet; sign in with an email code")
        if (u.password != str("password")) fail("Incorrect email or password")
        data.login(session, u)
        userInfo(u)
    }
    route("users/send_security_code") {
        val email = str("email") ?: fail("Please enter your email")
        if (!email.contains('@')) fail("Please enter a valid email address")
        data.securityCodes[email.lowercase()] = (100000 + data.random.nextInt(900000)).toString()
        message = "A code has been sent to $email"
        null
    }
    route("users/verify_code") {
        val email = str("email") ?: fail("Please enter your email")
        val code = data.securityCodes[email.lowercase()]
        if (code == null || code != str("code")) fail("The code is not correct")
        data.securityCodes.remove(email.lowercase())
        val u = data.userByEmail(email) ?: data.register(email, null)
        data.login(session, u)
        userInfo(u)
    }
    route("users/check_email") {
        val email = str("email") ?: fail("Please enter your email")
        val u = data.userByEmail(email)
        mapOf("is_registered" to if (u == null) 0 else 1, "has_password" to if (u?.password.isNullOrEmpty()) 0 else 1)
    }
    route("users/add_password") {
        val u = requireUser()
        if (!u.password.isNullOrEmpty()) fail("This account already has a password")
        u.password = checkNewPassword(str("password"), str("confirm_password"))
        message = "Password added"
        null
    }
    route("users/bind_third_account") {
        val type = str("type") ?: fail("Unknown account type")
        val id = str("third_id") ?: fail("Missing account id")
        val u = data.users.values.firstOrNull { it.thirdAccounts[type] == id }
            ?: str("email")?.let { data.userByEmail(it) ?: data.register(it, null) }
            ?: fail("Please enter your email")
        u.thirdAccounts[type] = id
        data.login(session, u)
        userInfo(u)
    }
    route("users/send_pemail") {
        val email = str("email") ?: fail("Please enter your email")
        data.userByEmail(email) ?: fail("This email is not registered")
        message = "An email to reset your password has been sent to $email"
        null
    }
    route("users/update_password") {
        val u = requireUser()
        if (u.password != str("old_password")) fail("The current password is not correct")
        u.password = checkNewPassword(str("new_password"), str("confirm_password"))
        message = "Password changed"
        null
    }
    route("users/logout") {
        data.logout(session)
        null
    }
    route("users/apply_remove_account") {
        requireUser()
        mapOf(
            "reasons" to data.deleteReasons.mapIndexed { i, r -> mapOf("id" to i + 1, "name" to r) },
            "tips" to "Deleting your account removes your points, coupons, wishlist and addresses.",
        )
    }
    route("users/remove_account") {
        val u = requireUser()
        if (str("reason") == null) mapOf("resultCode" to 1, "message" to "Please choose a reason")
        else {
            data.deleteUser(u)
            mapOf("resultCode" to 0, "message" to "Your account has been deleted")
        }
    }

    route("feedback/get_list") { data.feedbackTypes }
    route("feedback/get_recommend_list") { goodsListWrapper(data.recommend(session, 10)) }
    route("feedback/upload") {
        requireUser()
        if (uploads.isEmpty()) fail("Image upload failed")
        uploads.map {
            val name = "${data.nextId("upload")}-${it.fileName.orEmpty().ifEmpty { "image" }}"
            data.uploads[name] = it
            mapOf("error" to 0, "message" to "", "url" to data.baseUrl + "upload/" + name)
        }
    }
    route("feedback/submit") {
        val u = requireUser()
        val type = data.feedbackTypes.asMaps().firstOrNull { it["id"].int == int("feedback_id") }
            ?: fail("Please choose a feedback type")
        val children = type["child_list"].asMaps()
        if (children.isNotEmpty() && children.none { it["id"].int == int("child_feedback_id") }) {
            fail("Please answer the question")
        }
        val content = str("content") ?: fail("Please describe your problem")
        val id = data.nextId("feedback")
        data.feedback += mapOf(
            "id" to id, "user_id" to u.id, "feedback_id" to type["id"].int,
            "child_feedback_id" to intOrNull("child_feedback_id"), "content" to content,
            "images" to (params["images"] as? List<*> ?: str("images")?.split(',') ?: emptyList<String>()),
            "time" to data.now(),
        )
        message = "Thank you for your feedback"
        mapOf("id" to id)
    }
}

private fun Call.setCountryAndCurrency(country: Int?, code: String?): Map<String, Any?> {
    val s = keepSession()
    country?.let {
        val region = data.region(it) ?: fail("Unknown country")
        s.country = region.id
        if (code == null) s.currency = region.currency
        user?.country = region.id
    }
    code?.let { s.currency = (data.currency(it) ?: fail("Unknown currency")).code }
    user?.currency = s.currency
    return cookieCurrency()
}

private fun checkDate(text: String): String = try {
    LocalDate.parse(text).toString()
} catch (e: Exception) {
    fail("Please enter the date as yyyy-mm-dd")
}

private fun checkNewPassword(password: String?, confirm: String?): String {
    if (password == null || password.length < 6) fail("The password must be at least 6 characters")
    if (confirm != null && confirm != password) fail("The passwords do not match")
    return password
}
