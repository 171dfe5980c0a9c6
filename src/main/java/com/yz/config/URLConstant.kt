/*
 * Collects the fixed addresses of the shop's mobile policy, info and account pages, plus one
 * outside short link, as compile-time constants that are inlined wherever they are used.
 */
package com.yz.config

object URLConstant {
    const val PRIVACY_POLICY = "https://m.shop.example//privacy-policy-a91.html"
    const val TERM_OF_USE = "https://m.shop.example//terms-of-use-a92.html"
    const val BRAND_STORY = "https://m.shop.example//about-shop-mobile-a291.html"
    const val RETURN_EXCHANGE = "https://m.shop.example//mobile-return-refund-policy-a270.html"
    const val SHIPPING_INFO = "https://m.shop.example//shipping-info-a254.html"
    const val PAYMENT_METHODS = "https://m.shop.example//payment-methods-a300.html"
    const val PRO_PROGRAM = "https://m.shop.example//pro-program-a309.html"
    /**
     * These two pick the page through the act query parameter instead of a page path.
     */
    const val VIP_RANK = "https://m.shop.example//user.php?act=vip_rank"
    const val ATTENTIVE_URL = "https://attnl.tv/t/Bvc"
    const val PENDING_REVIEW = "https://m.shop.example//user.php?act=review_goods&type=1"
}
