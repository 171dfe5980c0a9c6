package com.yz.home.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The home page's blocks, as PageDataConvertor lays them out, the ads under the goods lists
 * (footerAd) and the goods list tabs.
 */
@JsonClass(generateAdapter = true)
data class HomeAdData(
    @Json(name = "policy_ad") val policyAd: AdBlock? = null,
    @Json(name = "top_countdown_block") val topCountdownBlock: AdBlock? = null,
    @Json(name = "flash_xml_part1") val flashXmlPart1: AdBlock? = null,
    @Json(name = "looper_banner") val looperBanner: AdBlock? = null,
    @Json(name = "middle_ad") val middleAd: AdBlock? = null,
    @Json(name = "middle_looper_banner") val middleLooperBanner: AdBlock? = null,
    @Json(name = "oversea_ad") val overseaAd: AdBlock? = null,
    @Json(name = "flash_xml_part2") val flashXmlPart2: AdBlock? = null,
    @Json(name = "flash_xml_part3") val flashXmlPart3: AdBlock? = null,
    @Json(name = "southern_ad") val southernAd: AdBlock? = null,
    @Json(name = "bottom_banner") val bottomBanner: AdBlock? = null,
    @Json(name = "footer_ad") val footerAd: AdBlock? = null,
    @Json(name = "tab_menu_list") val tabMenuList: List<TabMenu>? = null,
)
