package com.yz.router.providers

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The main screen's state, at "/main/provider".
 */
interface IMainProvider : IProvider {
    /** The tab shown and its page. */
    val currentPage: Pair<Int, Fragment?>

    fun canShowReviewDialog(): Boolean
}
