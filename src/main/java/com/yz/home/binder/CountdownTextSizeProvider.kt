/*
 * Yields screen width times 42/412; a width of 824 gives 84.
 */
package com.yz.home.binder

import com.yz.base.utils.DisplayUtil

private val CountdownTextSizeProvider: () -> Float = {
    DisplayUtil.screenWidth * 42.0F / 412.0F
}
