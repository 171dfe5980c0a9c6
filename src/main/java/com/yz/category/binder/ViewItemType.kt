package com.yz.category.binder

import com.yz.router.bean.DynamicURL

/**
 * Category页的元素类型
 */
sealed class ViewItemType {

    /**
     * 头部View
     */
    class Header : ViewItemType()

    /**
     * 脚部View
     */
    class Footer : ViewItemType()

    /**
     * 中间View
     */
    class Middle(
        val title: String
    ) : ViewItemType()

    /**
     * 一个大的图片View
     */
    class Image(
        /**
         * 图片地址
         */
        val imageUrl: String,
        /**
         * 点击图片跳转链接
         */
        val url: DynamicURL? = null
    ) : ViewItemType()

    /**
     * 第二层
     */
    class SecondMenu(
        /**
         * 第二层标题
         */
        val title: String,
        /**
         * 点击第二层跳转链接
         */
        val url: DynamicURL? = null
    ) : ViewItemType()

    /**
     * 第三层
     */
    class ThirdMenu(
        /**
         * 第三层标题
         */
        val title: String?,

        /**
         * 第三层图标地址
         */
        val imageUrl: String?,

        /**
         * 点击第三层跳转链接
         */
        val url: DynamicURL? = null
    ) : ViewItemType()
}
