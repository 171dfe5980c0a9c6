/*
 * Binds the goods-detail block that holds both reviews and questions. onCreateViewHolder bolds
 * both section titles and attaches this binder's four lazily built adapters to the nested lists,
 * once per holder. Both convert overloads then fill the block. Review data comes from the item's
 * goods comment. Question data comes from the activity view model's current question result, not
 * from the item, so a payload rebind refreshes only the questions. Each section switches between
 * an empty state, which offers a write or ask action behind login, and a filled state whose "View
 * All" header forwards taps to the section's see-all button.
 */
package com.yz.goods.detail.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.utils.DisplayUtil
import com.yz.base.utils.TypefaceUtil
import com.yz.common.link.DynamicLink
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.bean.Comment
import com.yz.goods.bean.QuestionResultInfo
import com.yz.goods.bean.getSizePercentViewVisibility
import com.yz.goods.comment.CommentAdapter
import com.yz.goods.comment.MediaSourceAdapter
import com.yz.goods.comment.VideoSourceAdapter
import com.yz.goods.databinding.GoodsLayoutDetailReviewViewBinding
import com.yz.goods.databinding.GoodsLayoutQuestionBinding
import com.yz.goods.databinding.GoodsLayoutReviewBinding
import com.yz.goods.detail.DetailViewHelper
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.QuestionAdapter
import com.yz.router.providers.isLogin
import com.yz.router.providers.login
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.LazyThreadSafetyMode

/**
 * 口碑、问吗列表
 */
class ReviewItemBinder(
    private val activity: GoodsDetailActivity,
    private val viewHelper: DetailViewHelper,
) :
    QuickDataBindingItemBinder<GoodsDetailViewType.GoodsReviewViewType, GoodsLayoutDetailReviewViewBinding>() {

    /**
     * There is a single instance of each adapter per binder, built on first use, and every holder
     * this binder creates attaches the same ones. NONE skips locking, so they must first be
     * touched on the thread that creates and binds the views.
     */
    private val commentAdapter by lazy(mode = LazyThreadSafetyMode.NONE) { CommentAdapter(activity.lifecycleScope) }
    private val questionAdapter by lazy(mode = LazyThreadSafetyMode.NONE) { QuestionAdapter() }
    private val imageSourceAdapter by lazy(mode = LazyThreadSafetyMode.NONE) { MediaSourceAdapter(activity.lifecycleScope) }
    private val videoSourceAdapter by lazy(mode = LazyThreadSafetyMode.NONE) { VideoSourceAdapter(activity.lifecycleScope) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BinderDataBindingHolder<GoodsLayoutDetailReviewViewBinding> {
        // This setup runs once per created holder, not on each bind, so adapters and item
        // decorations are not attached again every time the row is rebound.
        return super.onCreateViewHolder(parent, viewType).apply {
            val itemReviewView = dataBinding.itemReviewView
            itemReviewView.titleTextStyle = TypefaceUtil.DEFAULT_BOLD

            val itemQuestionView = dataBinding.itemQuestionView
            itemQuestionView.titleTextStyle = TypefaceUtil.DEFAULT_BOLD

            initCommentLayout(dataBinding.includeReviewLayout)
            initQuestionLayout(dataBinding.includeQuestionLayout)
        }
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutDetailReviewViewBinding>,
        data: GoodsDetailViewType.GoodsReviewViewType,
    ) {
        holder.dataBinding.viewHelper = viewHelper
        holder.dataBinding.info = data.goodsDetailData

        // goods is asserted non-null, so an item without goods throws here. The comment itself may
        // still be null, and it is then handled as zero reviews.
        setReviewData(holder.dataBinding, data.goodsDetailData.goods!!.comment)
        setQuestionData(
            holder.dataBinding,
            activity.viewModel.questionResultLiveData.value
        )
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutDetailReviewViewBinding>,
        data: GoodsDetailViewType.GoodsReviewViewType,
        payloads: List<Any>,
    ) {
        // This is the partial-update path. After the base payload handling, only the question
        // section is rebuilt from the view model's latest value, and the review section keeps what
        // the last full convert set.
        super.convert(holder, data, payloads)

        setQuestionData(
            holder.dataBinding,
            activity.viewModel.questionResultLiveData.value
        )
    }

    private fun setQuestionData(
        viewDataBinding: GoodsLayoutDetailReviewViewBinding,
        resultInfo: QuestionResultInfo?,
    ) {
        val questionLayout = viewDataBinding.includeQuestionLayout
        // A null result counts as zero questions, so the title still shows a count of 0 and the
        // empty layout is shown.
        val questionCount = resultInfo?.count ?: 0
        viewDataBinding.includeQuestionLayout.isEmpty = questionCount <= 0

        viewDataBinding.itemQuestionView.titleText =
            context.getString(com.yz.goods.R.string.goods_title_question, questionCount)
        if (questionCount <= 0) {
            viewDataBinding.itemQuestionView.apply {
                detailText = ""
                isSettingButtonEnable = false
                // Clearing the listener stops the header from forwarding taps left over from an
                // earlier non-empty bind of the same holder.
                setOnClickListener(null)
            }
            // Logged-in users go straight to the ask link. Others log in first, and the link opens
            // only in the success callback. The URL comes from the result captured at this bind,
            // and it may be null.
            questionLayout.askQuestionButton.setOnClickListener {
                if (activity.isLogin()) {
                    DynamicLink.open(resultInfo?.askQuestionURL)
                } else {
                    activity.login(activity, onSuccess = {
                        DynamicLink.open(resultInfo?.askQuestionURL)
                    })
                }
            }
        } else {
            viewDataBinding.itemQuestionView.apply {
                detailText = "View All"
                isSettingButtonEnable = true
                // The header reuses whatever the see-all button does, so both stay in step without
                // a second handler.
                setOnClickListener {
                    questionLayout.seeAllButton.performClick()
                }
            }
        }


        // The list is set in both branches, and with no result it receives null.
        questionAdapter.setList(resultInfo?.list)
    }

    private fun setReviewData(
        viewDataBinding: GoodsLayoutDetailReviewViewBinding,
        comment: Comment?,
    ) {
        val commentLayout = viewDataBinding.includeReviewLayout
        val commentCount = comment?.count ?: 0
        // The same formatted count goes into the outer header and the inner section title.
        viewDataBinding.itemReviewView.titleText =
            context.getString(com.yz.goods.R.string.goods_title_review, commentCount)
        commentLayout.titleReviewView.text =
            context.getString(com.yz.goods.R.string.goods_title_review, commentCount)
        // A zero count covers both a null comment and a comment whose count is 0 or negative.
        if (commentCount <= 0) {
            commentLayout.apply {
                reviewLayout.showDividers = LinearLayout.SHOW_DIVIDER_NONE
                topLayout.visibility = View.GONE
                notEmptyLayout.visibility = View.GONE
                emptyReviewLayout.visibility = View.VISIBLE
                imageLayout.visibility = View.GONE
                videoLayout.visibility = View.GONE

                // The call depends on login state. After a fresh login, clickWriteReview gets
                // null. A user who is already logged in passes the current comment, which may
                // itself be null.
                writeReviewButton.setOnClickListener {
                    if (!context.isLogin()) {
                        context.login(activity, onSuccess = {
                            activity.clickWriteReview(null)
                        })
                    } else {
                        activity.clickWriteReview(comment)
                    }
                }
            }
            viewDataBinding.itemReviewView.apply {
                detailText = ""
                isSettingButtonEnable = false
                setOnClickListener(null)
            }
        } else if (comment != null) {
            commentLayout.apply {
                reviewLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                topLayout.visibility = View.VISIBLE
                notEmptyLayout.visibility = View.VISIBLE
                emptyReviewLayout.visibility = View.GONE
                // commentCount is above zero only when comment is non-null, which the branch checks.
                imageLayout.visibility =
                    if (comment.commentImages.isNullOrEmpty()) View.GONE else View.VISIBLE
                videoLayout.visibility =
                    if (comment.commentVideos.isNullOrEmpty()) View.GONE else View.VISIBLE

                // The score shows at least two and at most three decimals, with half-up rounding:
                // 4.5 shows "4.50" and 3.14159 shows "3.142". The formatter is built anew on every
                // bind.
                val decimalFormat = DecimalFormat("0.00#")
                decimalFormat.roundingMode = RoundingMode.HALF_UP

                scoreView.text = decimalFormat.format(comment.pointsNew)

            }
            viewDataBinding.itemReviewView.apply {
                detailText = "View All"
                isSettingButtonEnable = true
                setOnClickListener {
                    commentLayout.seeAllButton.performClick()
                }
            }
            // 点评数量统计
            commentLayout.pointsLayout.visibility =
                if (comment.isShow) View.VISIBLE else View.GONE
            // size数量统计
            commentLayout.percentLayout.visibility =
                getSizePercentViewVisibility(comment)

            if (comment.list == null) {
                commentLayout.reviewRecyclerView.visibility = View.GONE
            } else {
                commentLayout.reviewRecyclerView.visibility = View.VISIBLE

                // comment.list is wrapped as the only element, so the review list shows exactly
                // one entry.
                commentAdapter.setList(listOf(comment.list))

            }

            // These lists are set even when the matching layout was hidden above for being empty.
            imageSourceAdapter.setList(comment.commentImages)
            videoSourceAdapter.setList(comment.commentVideos)
        }
    }

    private fun initCommentLayout(reviewLayout: GoodsLayoutReviewBinding) {
        reviewLayout.reviewRecyclerView.adapter = commentAdapter
        reviewLayout.imageRecyclerView.adapter = imageSourceAdapter
        // Each media list gets a decoration built from 0 and the dp_10 dimension. Because this
        // runs only from onCreateViewHolder, decorations do not pile up on rebinds.
        reviewLayout.imageRecyclerView.addItemDecoration(
            CommonItemDecoration(
                0,
                DisplayUtil.getDimen(context, com.yz.goods.R.dimen.dp_10)
            )
        )
        reviewLayout.videoRecyclerView.adapter = videoSourceAdapter
        reviewLayout.videoRecyclerView.addItemDecoration(
            CommonItemDecoration(
                0,
                DisplayUtil.getDimen(context, com.yz.goods.R.dimen.dp_10)
            )
        )
    }

    private fun initQuestionLayout(questionLayout: GoodsLayoutQuestionBinding) {
        questionLayout.questionRecyclerView.adapter = questionAdapter
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): GoodsLayoutDetailReviewViewBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return GoodsLayoutDetailReviewViewBinding.inflate(layoutInflater, parent, false)
    }
}
