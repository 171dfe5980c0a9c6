/*
 * Shows a row of five stars and keeps a rating from 0f to 5f that is set only by clicks. Clicking
 * star n sets rating to n, tells the listener, selects stars 1 to n, and swaps star n's image for
 * an emote with its label shown. After 1500 ms, switchDrawableRunner puts back the plain star. The
 * image list, the label list and emoteDrawableRes share the same index order, from poor to
 * excellent.
 */
package com.yz.review.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.yz.review.R
import com.yz.review.databinding.ReviewLayoutRatingBarBinding

class ReviewRatingBar : FrameLayout,
    View.OnClickListener {

    /**
     * Both lists are filled in initView in the same order, so one index names the same star in
     * each.
     */
    private val starImageViewList = ArrayList<AppCompatImageView>()
    private val starTextViewList = ArrayList<AppCompatTextView>()
    private var viewBinding: ReviewLayoutRatingBarBinding? = null

    private val emoteDrawableRes = listOf<Int>(
        R.mipmap.review_ic_poor,
        R.mipmap.review_ic_fair,
        R.mipmap.review_ic_average,
        R.mipmap.review_ic_good,
        R.mipmap.review_ic_excellent
    )

    // Turns the selected star's emote back into a plain star and hides its label
    private val switchDrawableRunner = Runnable {
        // The rating maps to a list index as rating minus one, so 3f maps to index 2. At 0f
        // nothing has been clicked yet, so nothing is changed.
        if (rating > 0) {
            starImageViewList[rating.toInt() - 1].setImageResource(R.drawable.review_selector_star)
            starTextViewList[rating.toInt() - 1].visibility = View.INVISIBLE
        }
    }

    /**
     * Writing rating directly changes no image and calls no listener. Only onClick does both.
     */
    var rating = 0f
    private var mOnRatingChangeListener: OnRatingChangeListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // The layout is attached to this view, so the findViewById calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.review_layout_rating_bar, this, true)
        starImageViewList.add(findViewById<AppCompatImageView>(R.id.poor_star_view))
        starImageViewList.add(findViewById<AppCompatImageView>(R.id.fair_star_view))
        starImageViewList.add(findViewById<AppCompatImageView>(R.id.average_star_view))
        starImageViewList.add(findViewById<AppCompatImageView>(R.id.good_star_view))
        starImageViewList.add(findViewById<AppCompatImageView>(R.id.excellent_star_view))

        starTextViewList.add(findViewById<AppCompatTextView>(R.id.poor_text_view))
        starTextViewList.add(findViewById<AppCompatTextView>(R.id.fair_text_view))
        starTextViewList.add(findViewById<AppCompatTextView>(R.id.average_text_view))
        starTextViewList.add(findViewById<AppCompatTextView>(R.id.good_text_view))
        starTextViewList.add(findViewById<AppCompatTextView>(R.id.excellent_text_view))

        starImageViewList.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(image: View) {
        // A click that arrives while the view is not in the pressed state is ignored.
        if (!image.isPressed) {
            return
        }

        // Only the star views get this listener, so position is 0 to 4. For example, the third
        // star gives position 2 and newRating 3f.
        val position = starImageViewList.indexOf(image)
        val newRating = position + 1f
        // Clicking the selected star again changes nothing and does not restart the timer.
        if (this.rating == newRating) {
            return
        }

        this.rating = newRating

        if (mOnRatingChangeListener != null) {
            // The listener runs before the images change, and fromUser is always true.
            mOnRatingChangeListener!!.onRatingChanged(this, this.rating, true)
        }

        starImageViewList.forEachIndexed { index, appCompatImageView ->
            appCompatImageView.isSelected = (index <= position)
            if (index == position) {
                starTextViewList[index].visibility = View.VISIBLE
                appCompatImageView.setImageResource(emoteDrawableRes[position])
            } else {
                starTextViewList[index].visibility = View.INVISIBLE
                appCompatImageView.setImageResource(R.drawable.review_selector_star)
            }
        }

        // The pending runner is removed first, so quick clicks restart the 1500 ms wait. When the
        // runner finally runs, it reads the latest rating.
        removeCallbacks(switchDrawableRunner)
        postDelayed(switchDrawableRunner, 1500)
    }

    fun setOnRatingChangeListener(onRatingListener: OnRatingChangeListener?) {
        this.mOnRatingChangeListener = onRatingListener
    }

    interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: ReviewRatingBar, rating: Float, fromUser: Boolean)
    }
}
