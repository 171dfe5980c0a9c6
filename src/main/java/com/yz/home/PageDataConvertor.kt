/*
 * Flattens a HomeAdData response into one list of home-page item models plus a parallel list of
 * grid span sizes, for a grid whose column count is maxSpanSizeCount. convert first widens
 * maxSpanSizeCount so every horizontal row divides it evenly, then clears and refills spanSizeList
 * and dataStructure in a fixed block order. Each appended item gets exactly one span entry, so the
 * two lists stay index-aligned. Item heights come from getViewHeight, which uses the final
 * maxSpanSizeCount, so the widening step must run before any item is built.
 */
package com.yz.home

import com.danikula.videocache.file.Md5FileNameGenerator
import com.yz.base.utils.DisplayUtil
import com.yz.common.FileManager
import com.yz.home.bean.AdBlock
import com.yz.home.bean.HomeAdData
import com.yz.home.binder.HomeItemViewType
import com.yz.home.binder.HomeItemViewType.*
import com.yz.network.download.DownloadManager
import com.yz.router.bean.MediaSource
import java.io.File

class PageDataConvertor {

    /**
     * Holds only the most recent video URL handed to DownloadManager, so rebuilding the page with
     * the same first video does not start a second download.
     */
    private var lastDownloadVideoURL: String? = null

    //最大分割份数
    var maxSpanSizeCount = 4

    //布局列表展示所需SpanSize
    val spanSizeList = mutableListOf<Int>()

    //View Data
    val dataStructure = mutableListOf<Any>()

    /**
     * Index in spanSizeList and dataStructure where the FlashSale item was placed by the latest
     * convert call.
     */
    var flashSalePosition = -1
    var checkInPosition = -1

    /**
     * Read once when the convertor is created; later changes in screen width are not picked up.
     */
    private val screenWidth = DisplayUtil.screenWidth

    /**
     * The returned list is the dataStructure field itself, which the next call clears and refills.
     */
    fun convert(adData: HomeAdData): List<Any> {
        //初始化广告位的数量
        val sortOrderMap = sortedMapOf<Int, ArrayList<MediaSource>>()
        // Groups middle ads by sortOrder; the sorted map keeps the rows in ascending sortOrder.
        adData.middleAd?.list?.forEach {
            if (sortOrderMap.containsKey(it.sortOrder)) {
                sortOrderMap[it.sortOrder]?.add(it)
            } else {
                sortOrderMap[it.sortOrder] = arrayListOf(it)
            }
        }
        // maxSpanSizeCount is not reset here, so it keeps any widening from earlier calls and only
        // grows.
        sortOrderMap.values.forEach {
            calculateFitSize(it.size)
        }
        calculateFitSize(adData.southernAd?.list?.size ?: 0)
        calculateFitSize(adData.bottomBanner?.list?.size ?: 0)

        // Cleared only after widening, so all spans and heights below use the final column count.
        spanSizeList.clear()
        dataStructure.clear()

        //拼装广告位结构
        if (!adData.policyAd?.list.isNullOrEmpty()) {
            spanSizeList.add(maxSpanSizeCount)
            dataStructure.add(TopPolicy(adData.policyAd!!))
        }
        if (!adData.topCountdownBlock?.list.isNullOrEmpty()){
            spanSizeList.add(maxSpanSizeCount)
            // The countdown height is taken from its first entry at full width.
            dataStructure.add(Countdown(adData.topCountdownBlock!!,getViewHeight(adData.topCountdownBlock!!.list!![0],maxSpanSizeCount)))
            //添加一条分割线
            spanSizeList.add(maxSpanSizeCount)
            dataStructure.add(Divider())
        }
        //FlashXML1
        if (!adData.flashXmlPart1?.list.isNullOrEmpty()) {
            adData.flashXmlPart1!!.list!!.forEach {
                spanSizeList.add(maxSpanSizeCount)
                if (it.mediaType == 1){
                    dataStructure.add(
                        Video(
                            adData.flashXmlPart1!!.blockId,
                            adData.flashXmlPart1!!.blockName,
                            it,
                            getViewHeight(it, maxSpanSizeCount)
                        )
                    )
                    //video
                    //添加一条分割线
                    spanSizeList.add(maxSpanSizeCount)
                    dataStructure.add(Divider())
                    val videoURL = it.mediaSource
                    // Prefetches the video to a file under FileManager.rootFile named by the
                    // Md5FileNameGenerator hash of its URL.
                    if (videoURL != null && lastDownloadVideoURL != videoURL){
                        DownloadManager.instance.download(videoURL,
                            FileManager.rootFile.absolutePath + File.separator + Md5FileNameGenerator().generate(it.mediaSource),null
                        )
                        lastDownloadVideoURL = videoURL
                    }
                }else{
                    dataStructure.add(
                        createAdImageStructure(
                            adData.flashXmlPart1!!,
                            it,
                            maxSpanSizeCount
                        )
                    )
                }
                // Every first-part entry with sortOrder 1 is followed by the looper banner, so
                // several such entries each get their own copy.
                if (it.sortOrder == 1 && !adData.looperBanner?.list.isNullOrEmpty()) {
                    spanSizeList.add(maxSpanSizeCount)
                    dataStructure.add(createBannerStructure(adData.looperBanner!!))
                }
            }
        }
        //Middle Promotion
        var hasMiddleLooperBanner = false
        if (sortOrderMap.isNotEmpty()) {
            sortOrderMap.values.forEach {
                // The middle looper banner goes in front of the first row, in sortOrder, that
                // holds at most two ads. The flag is set even when that banner has no entries,
                // which stops the fallback below from adding it.
                if (it.size <= 2 && !hasMiddleLooperBanner) {
                    if (!adData.middleLooperBanner?.list.isNullOrEmpty()) {
                        spanSizeList.add(maxSpanSizeCount)
                        dataStructure.add(createBannerStructure(adData.middleLooperBanner!!))
                    }
                    hasMiddleLooperBanner = true
                }
                // The row width is split evenly. For example, with 12 columns a row of 3 gives
                // span 4 to each ad.
                val spanSize = maxSpanSizeCount / it.size
                it.forEach { mediaSource ->
                    spanSizeList.add(spanSize)
                    dataStructure.add(
                        createAdImageStructure(
                            adData.middleAd!!,
                            mediaSource,
                            spanSize
                        )
                    )
                }
            }
        }
        // Fallback for when no middle row had two or fewer ads: the banner is placed after all
        // middle rows.
        if (!hasMiddleLooperBanner && !adData.middleLooperBanner?.list.isNullOrEmpty()) {
            spanSizeList.add(maxSpanSizeCount)
            dataStructure.add(createBannerStructure(adData.middleLooperBanner!!))
        }

        //Oversea Promotion
        handleVerticalAd(dataStructure, adData.overseaAd)

        //FlashXML2
        handleVerticalAd(dataStructure, adData.flashXmlPart2)

        //注入限时秒杀、新品上架组件
        flashSalePosition = spanSizeList.size
        spanSizeList.add(maxSpanSizeCount)
        dataStructure.add(FlashSale())
        spanSizeList.add(maxSpanSizeCount)
        dataStructure.add(NewIn())

        //FlashXML3
        handleVerticalAd(dataStructure, adData.flashXmlPart3)

        //Southern Parts
        handleHorizontalAd(dataStructure, adData.southernAd)

        //Bottom Promotion
        handleHorizontalAd(dataStructure, adData.bottomBanner)

        // 添加底部导航
        if (!adData.tabMenuList.isNullOrEmpty()){
            spanSizeList.add(maxSpanSizeCount)
            dataStructure.add(Bottom())
        }

        return dataStructure
    }

    private fun calculateFitSize(size: Int) {
        // Multiplies by the size rather than taking the least common multiple. For example, 4 with
        // size 3 gives 12, then size 6 keeps 12 because 12 % 6 == 0. Sizes of 0 are ignored.
        if (size > 0 && maxSpanSizeCount % size != 0) {
            maxSpanSizeCount *= size
        }
    }

    /**
     * Stacks each entry of the block as a full-width item; a null block or null list adds nothing.
     */
    private fun handleVerticalAd(
        dataStructure: MutableList<Any>,
        block: AdBlock?
    ) {
        block?.apply {
            list?.forEach {
                spanSizeList.add(maxSpanSizeCount)
                dataStructure.add(createAdImageStructure(this, it, maxSpanSizeCount))
            }
        }
    }

    private fun handleHorizontalAd(
        dataStructure: MutableList<Any>,
        block: AdBlock?
    ) {
        block?.apply {
            // An empty list falls back to a divisor of 1, which avoids dividing by zero; the loop
            // then adds nothing.
            val spanSize = maxSpanSizeCount / (list?.size?.takeIf { it > 0 } ?: 1)
            list?.forEach {
                spanSizeList.add(spanSize)
                dataStructure.add(createAdImageStructure(this, it, spanSize))
            }
        }
    }

    private fun createAdImageStructure(
        block: AdBlock,
        mediaSource: MediaSource,
        spanSize: Int
    ): Ad {
        return Ad(
            block.blockId,
            block.blockName,
            mediaSource,
            getViewHeight(mediaSource, spanSize)
        )
    }

    private fun createImageStructure(
        block: AdBlock,
        mediaSource: MediaSource,
        spanSize: Int
    ): Image{
        return Image(block.blockId,block.blockName,mediaSource,
            getViewHeight(mediaSource, spanSize))
    }

    private fun createTextButtonStructure(
        block: AdBlock,
        mediaSource: MediaSource,
        spanSize: Int
    ): Image{
        return Image(block.blockId,block.blockName,mediaSource,
            getViewHeight(mediaSource, spanSize))
    }

    private fun createBannerStructure(block: AdBlock): HomeItemViewType.Banner {
        // Side effect: each entry's promotionName is overwritten with blockName_mediaName.
        block.list?.forEach {
            it.promotionName = block.blockName + "_" + it.mediaName
        }
        // Needs a non-empty list; every caller checks this before calling.
        val mediaSource = block.list!![0]
        return Banner(block, getViewHeight(mediaSource, maxSpanSizeCount))
    }

    private fun getViewHeight(mediaSource: MediaSource, spanSize: Int): Int {
        // Item width is the span's share of the screen, scaled by the image's aspect ratio. For
        // example, with span 6 of 12, a screen 1080 wide and a 540×300 image, the width is 540 and
        // the height is 540 / 540 × 300 = 300. The fraction is cut toward zero by toInt.
        return (spanSize * 1f / maxSpanSizeCount * screenWidth / mediaSource.imageWidth * mediaSource.imageHeight).toInt()
    }
}
