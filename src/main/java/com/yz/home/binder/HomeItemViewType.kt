/*
 * Lists every kind of row the home list can show; each kind is matched to its binder by its class.
 * Rows that carry a block or a media source keep the data they draw. A height greater than 0 sets
 * the row's pixel height, while 0 keeps the layout's own height.
 */
package com.yz.home.binder

import com.yz.home.bean.AdBlock
import com.yz.router.bean.MediaSource

/** The rows of the home page, each shown by its binder. */
sealed class HomeItemViewType {
    class TopPolicy(val block: AdBlock) : HomeItemViewType()

    class Countdown(val block: AdBlock, val height: Int) : HomeItemViewType()

    class Divider(val height: Int = 0) : HomeItemViewType()

    class Video(val blockId: Int, val blockName: String?, val videoSource: MediaSource, val height: Int) : HomeItemViewType()

    class Ad(val blockId: Int, val blockName: String?, val mediaSource: MediaSource, val height: Int) : HomeItemViewType()

    class Image(val blockId: Int, val blockName: String?, val mediaSource: MediaSource, val height: Int) : HomeItemViewType()

    class Banner(val block: AdBlock, val height: Int) : HomeItemViewType()

    /**
     * These rows carry no data; their binders take content from the fragment's view model instead.
     */
    class FlashSale : HomeItemViewType()

    class NewIn : HomeItemViewType()

    class Bottom : HomeItemViewType()

    class CheckIn : HomeItemViewType()
}
