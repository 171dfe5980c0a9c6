package com.yz.goods.bean

import android.view.View
import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.goods.R

/**
 * Reviews of a goods: count and score, the review shown on the goods page, review media and how
 * the size fits by the reviewers' votes.
 */
@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "points")
    val points: Float = 0F,
    @Json(name = "points_new")
    val pointsNew: Double = 0.0,
    @Json(name = "is_show")
    val isShow: Boolean = false,
    /**
     * The review shown on the goods page.
     */
    @Json(name = "list")
    val list: CommentItemInfo? = null,
    @Json(name = "comment_images")
    val commentImages: List<String>? = null,
    @Json(name = "comment_videos")
    val commentVideos: List<String>? = null,
    /**
     * Percent of reviewers for whom the size runs small, is true to size, runs large.
     */
    @Json(name = "small_percent")
    val smallPercent: Int = 0,
    @Json(name = "true_percent")
    val truePercent: Int = 0,
    @Json(name = "large_percent")
    val largePercent: Int = 0,
) {
    /**
     * The fit most reviewers voted for; true to size on a tie with it.
     */
    val maxSizePercentStringId: Int
        @StringRes get() = when {
            truePercent >= smallPercent && truePercent >= largePercent -> R.string.goods_text_true_to_size
            smallPercent >= largePercent -> R.string.goods_text_runs_small
            else -> R.string.goods_text_runs_large
        }
}

/**
 * The fit block shows once reviewers have voted on the size.
 */
fun getSizePercentViewVisibility(comment: Comment?): Int =
    if (comment != null && comment.smallPercent + comment.truePercent + comment.largePercent > 0) View.VISIBLE else View.GONE
