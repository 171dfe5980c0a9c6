/*
 * Runs a feedback form: the user picks a top-level feedback type from a radio list, may have to
 * pick a child type in a dialog, writes a description of up to 500 characters, attaches up to five
 * images and submits everything through the view model. The selected types and the image URI list
 * are shared state. Selection callbacks, the description counter and submit all read them, and the
 * submit button's enabled state is recomputed from them by isValid. The image list must stay
 * index-aligned with the image views in imageFlowLayout. The adapter's list comes from the view
 * model's LiveData in observe.
 */
package com.yz.account.setting.feedback

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.account.R
import com.yz.account.bean.FeedbackType
import com.yz.account.databinding.AccountActivityFeedbackBinding
import com.yz.base.extend.toSpanned
import com.yz.base.utils.ToastUtil
import com.yz.base.utils.TypefaceUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.view.span.CenterImageSpan
import com.yz.common.view.bindCounterView
import com.yz.common.view.selector.ImageSelectorDialog
import com.yz.router.providers.getUserProvider
import com.yz.thirdlibrary.ngv.ImageViewer

class FeedbackActivity :
    BaseMVVMActivity<FeedbackActivity, AccountActivityFeedbackBinding, FeedbackViewModel>() {

    companion object {
        /**
         * Caps attachments: it bounds how many the selector may return and hides the upload button
         * once reached.
         */
        private const val MAX_IMAGE_COUNT = 5
    }

    private val feedbackAdapter = FeedbackAdapter()
    /**
     * Top-level type chosen by a user tap in the adapter; null until the first tap, which keeps
     * submit disabled.
     */
    private var currentFeedback: FeedbackType? = null
    /**
     * Only meaningful when currentFeedback has children; reset to null when the chosen type has
     * none or does not contain it.
     */
    private var currentChildFeedback: FeedbackType? = null
    /**
     * Image i in this list is child i of imageFlowLayout, so images occupy the first
     * imageUriList.size children, in order.
     */
    private val imageUriList: MutableList<Uri> by lazy { mutableListOf() }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("Feedback")
    }

    override fun initView() {
        registerLoadService(viewDataBinding.root)

        viewDataBinding.recyclerView.adapter = feedbackAdapter
        // Before any type is chosen the title uses 3, the same argument used later for types that
        // have children.
        viewDataBinding.descTitleView.text =
            toSpanned(getString(R.string.account_text_desc_suggestion_in_detail, 3))

        viewDataBinding.selectAnswerEditText.setText(
            toSpanned(getString(R.string.account_hint_answer_question))
        )
        viewDataBinding.selectAnswerEditText.setOnClickListener {
            showChildFeedbackSelectDialog()
        }

        // The layout's own text is passed as the prefix, so the customer-service link is appended
        // after it.
        initTopTextView(viewDataBinding.topTextView, viewDataBinding.topTextView.text)

        // Limits the description to 500 characters and re-evaluates the submit button on each
        // change.
        viewDataBinding.descEditText.bindCounterView(viewDataBinding.counterView, 500) { _, _ ->
            checkSubmitState()
        }

        viewDataBinding.uploadImageButton.setOnClickListener {
            viewDataBinding.descEditText.clearFocus()
            // Requests only the free slots, e.g. with 3 images attached the selector may return at
            // most 2.
            ImageSelectorDialog.show(this, MAX_IMAGE_COUNT - imageUriList.size) { uriList ->
                if (!uriList.isNullOrEmpty()) {
                    addImages(uriList)
                }
            }
        }

        viewDataBinding.submitButton.setOnClickListener {
            submit()
        }
    }

    /**
     * The upload button's top margin is set before the empty check, so it is applied whenever no
     * image is attached at call time. A URI already present is moved to the end instead of
     * duplicated: with [a, b, c] and b added again, b and its view are removed at index 1, and the
     * view is re-inserted at index 2, giving [a, c, b].
     */
    internal fun addImages(list: List<Uri>) {
        if (imageUriList.isEmpty()) {
            (viewDataBinding.uploadImageButton.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.topMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
                viewDataBinding.uploadImageButton.requestLayout()
            }
        }
        if (list.isEmpty()) return

        list.forEach { uri ->
            val index = imageUriList.indexOf(uri)
            if (index >= 0) {
                imageUriList.removeAt(index)
                val view = viewDataBinding.imageFlowLayout.getChildAt(index)
                if (view != null) {
                    viewDataBinding.imageFlowLayout.removeView(view)
                    viewDataBinding.imageFlowLayout.addView(view, imageUriList.size)
                    imageUriList.add(uri)
                    return@forEach
                }
            }
            // Reached for new URIs, and also for a known URI whose view is missing at that index,
            // which then gets a fresh view.
            addImageView(uri)
        }
    }

    /**
     * The view is tagged with its URI so the remove handler drops the matching list entry. Removal
     * restores the zero margin once no image is left and shows the upload button again.
     */
    private fun addImageView(imageUri: Uri) {
        val imageView = LayoutInflater.from(this)
            .inflate(
                R.layout.account_item_feedback_image_view,
                viewDataBinding.imageFlowLayout,
                false
            )
        val imageView2 = imageView.findViewById<AppCompatImageView>(R.id.image_view)
        Glide.with(imageView2)
            .load(imageUri)
            .error(R.drawable.ic_rectangle_place_holder)
            .into(imageView2)
        imageView.tag = imageUri
        imageView.findViewById<AppCompatImageView>(R.id.remove_button)
            .setOnClickListener {
                imageUriList.remove(imageView.tag)
                viewDataBinding.imageFlowLayout.removeView(imageView)
                if (imageUriList.isEmpty()) {
                    (viewDataBinding.uploadImageButton.layoutParams as ViewGroup.MarginLayoutParams).let {
                        it.topMargin = 0
                        viewDataBinding.uploadImageButton.requestLayout()
                    }
                }
                viewDataBinding.uploadImageButton.isVisible = imageUriList.size < MAX_IMAGE_COUNT
            }
        // The view is inserted at the current list size before the URI is appended, so both grow
        // to the same length.
        viewDataBinding.imageFlowLayout.addView(imageView, imageUriList.size)
        imageUriList.add(imageUri)

        imageView.setOnClickListener {
            ImageViewer.singlePreview(this, imageView2, imageUri.toString())
        }
        // With 5 images the upload button hides, so the selector can't be opened with zero free
        // slots.
        viewDataBinding.uploadImageButton.isVisible = imageUriList.size < MAX_IMAGE_COUNT
    }

    private fun initTopTextView(
        topTextView: AppCompatTextView,
        originText: CharSequence
    ) {
        val color = ContextCompat.getColor(
            this,
            R.color.account_color_feedback_customer_service
        )
        val builder = SpannableString("$originText   Customer Service >")
        val drawable = ContextCompat.getDrawable(this, R.drawable.base_toolbar_ic_live_chat)
        // Bounds are set to the intrinsic size so the span has a size to measure and draw with,
        // and the tint matches the link color.
        val imageSpan = drawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            it.setTint(color)
            CenterImageSpan(it)
        }
        // The icon replaces the second appended space; the clickable link starts after the third
        builder.setSpan(
            imageSpan,
            originText.length + 1,
            originText.length + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With a prefix of length 10, the spaces sit at 10, 11 and 12, the icon covers 11 to 12,
        // and the clickable text runs from 13 to the end. Tapping it opens the chat window through
        // the user provider.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    getUserProvider().startChatWindow()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = true
                }
            },
            originText.length + 3,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(color),
            originText.length + 3,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            UnderlineSpan(),
            originText.length + 3,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        topTextView.text = builder
        // Without LinkMovementMethod the ClickableSpan receives no taps, and the transparent
        // highlight removes the pressed background.
        topTextView.movementMethod = LinkMovementMethod.getInstance()
        topTextView.highlightColor = Color.TRANSPARENT
    }

    private fun checkSubmitState() {
        viewDataBinding.submitButton.isEnabled = isValid()
    }

    /**
     * Valid means a type is chosen, and it either has no children or a child is chosen, and the
     * description has non-whitespace text. For example, a type with children but no child chosen
     * stays invalid even with text.
     */
    private fun isValid(): Boolean {
        return currentFeedback != null &&
                (currentFeedback!!.childList.isNullOrEmpty() || currentChildFeedback != null) &&
                viewDataBinding.descEditText.text.toString().isNotBlank()
    }

    private fun submit() {
        viewDataBinding.descEditText.clearFocus()
        // Focus is cleared first, and an invalid form is dropped silently, since the button is
        // normally disabled then.
        if (!isValid()) return

        // The description is trimmed, and the live image list is passed in its display order.
        viewModel.submit(
            currentFeedback!!,
            currentChildFeedback,
            viewDataBinding.descEditText.text.toString().trim(),
            imageUriList
        )
    }

    /**
     * The child selector is shown only for types with children. A previously chosen child survives
     * a parent switch only if the new parent's childList contains an equal item; otherwise the
     * hint text returns.
     */
    private fun onSelectFeedbackType(item: FeedbackType) {
        if (item.childList.isNullOrEmpty()) {
            currentChildFeedback = null
            viewDataBinding.selectAnswerLinearLayout.isVisible = false
            viewDataBinding.descTitleView.text =
                toSpanned(getString(R.string.account_text_desc_suggestion_in_detail, 2))
        } else {
            viewDataBinding.selectAnswerLinearLayout.isVisible = true
            viewDataBinding.descTitleView.text =
                toSpanned(getString(R.string.account_text_desc_suggestion_in_detail, 3))
            if (currentChildFeedback != null && item.childList?.contains(currentChildFeedback) == true) {
                onSelectChildFeedbackType(currentChildFeedback)
            } else {
                onSelectChildFeedbackType(null)
            }
        }

        checkSubmitState()
    }

    /**
     * Null restores the hint with regular tertiary styling, and a chosen child shows its name in
     * bold primary color.
     */
    private fun onSelectChildFeedbackType(childItem: FeedbackType?) {
        if (childItem != null) {
            currentChildFeedback = childItem
            viewDataBinding.selectAnswerLayout.editText?.let {
                it.setText(childItem.name)
                it.setTypeface(TypefaceUtil.DEFAULT_BOLD, Typeface.NORMAL)
                it.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
            }
        } else {
            currentChildFeedback = null
            viewDataBinding.selectAnswerLayout.editText?.let {
                it.setText(toSpanned(getString(R.string.account_hint_please_select)))
                it.setTypeface(TypefaceUtil.DEFAULT, Typeface.NORMAL)
                it.setTextColor(ContextCompat.getColor(this, R.color.textColorTertiary))
            }
        }
    }

    /**
     * A toast asks for a top-level type first, and no dialog opens when the type's child list is
     * null or empty.
     */
    private fun showChildFeedbackSelectDialog() {
        if (currentFeedback == null) {
            ToastUtil.show(R.string.account_message_answer_question)
            return
        }
        currentFeedback!!.childList?.let {
            if (it.isEmpty()) return
            val dialog = SelectChildFeedbackDialog()
            dialog.feedbackList = it
            dialog.setTitle("Please select")
            dialog.setOnSelectedListener(object : SelectChildFeedbackDialog.OnSelectedListener {
                override fun onSelected(item: FeedbackType) {
                    onSelectChildFeedbackType(item)
                }
            })
            dialog.show(supportFragmentManager, "select_child_feedback")
        }
    }

    override fun observe() {
        // Each emitted list replaces the adapter content, and rows bind their checked state from
        // currentFeedback.
        viewModel.feedbackTypeListLiveData.observe(this) { list ->
            feedbackAdapter.setList(list)
        }
    }

    override fun getLayoutId(): Int = R.layout.account_activity_feedback

    /**
     * Opens the success screen and finishes this one, so back navigation skips the filled form.
     */
    fun onSubmitSuccess() {
        startActivity(Intent(this, FeedbackSuccessActivity::class.java))
        finish()
    }

    override fun getViewModelKClass() = FeedbackViewModel::class

    /**
     * Rows are independent radio buttons, so single selection is enforced by hand through
     * currentFeedback and payload updates.
     */
    inner class FeedbackAdapter :
        BaseQuickAdapter<FeedbackType, BaseViewHolder>(R.layout.account_item_feedback_view) {

        override fun convert(holder: BaseViewHolder, item: FeedbackType) {
            (holder.itemView as AppCompatRadioButton).let {
                it.text = item.name
                it.isChecked = item == currentFeedback
                // Setting isChecked during binding also fires this listener, and the isPressed
                // check keeps only user taps.
                it.setOnCheckedChangeListener { button, _ ->
                    if (!button.isPressed) return@setOnCheckedChangeListener

                    // The previously selected row gets a partial update with a payload, which the
                    // payload overload turns into an unchecked state without a full rebind.
                    currentFeedback?.let { feedback ->
                        val position = getItemPosition(feedback)
                        if (position >= 0) {
                            notifyItemChanged(position, false)
                        }
                    }

                    currentFeedback = item
                    onSelectFeedbackType(item)
                }
            }
        }

        /**
         * Used only for the deselection payload: after the base call the row is forced unchecked.
         */
        override fun convert(holder: BaseViewHolder, item: FeedbackType, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            (holder.itemView as AppCompatRadioButton).isChecked = false
        }
    }
}
