/*
 * Bottom sheet that lists the child feedback types in feedbackList and reports the one tapped. The
 * caller sets feedbackList and a listener before the view is built. initView hands the list to
 * ChildFeedbackAdapter, and onItemClick closes the sheet and passes the tapped item to the
 * listener.
 */
package com.yz.account.setting.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.account.R
import com.yz.account.bean.FeedbackType
import com.yz.account.databinding.AccountDialogSelectChildFeedbackBinding
import com.yz.common.view.dialog.CommonBottomDialogFragment

class SelectChildFeedbackDialog : CommonBottomDialogFragment<AccountDialogSelectChildFeedbackBinding>(),
    OnItemClickListener {
    interface OnSelectedListener {
        fun onSelected(item: FeedbackType)
    }

    private var onSelectedListener: OnSelectedListener? = null

    /**
     * Read only in initView, so changes made after the view is built do not reach the shown list.
     */
    var feedbackList: List<FeedbackType>? = null

    override fun getLayoutId() = R.layout.account_dialog_select_child_feedback


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Keeps the soft keyboard hidden when the sheet opens.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    override fun initView() {
        // dismissAllowingStateLoss lets the sheet close even after the host has saved its state,
        // where a plain dismiss would throw.
        binding.cancelButton.setOnClickListener { dismissAllowingStateLoss() }
        val adapter = ChildFeedbackAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(feedbackList)
        adapter.setOnItemClickListener(this)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The sheet closes before the listener runs. The cast holds because initView attaches only
        // a ChildFeedbackAdapter.
        dismissAllowingStateLoss()
        onSelectedListener?.onSelected(
            (adapter as ChildFeedbackAdapter).getItem(position)
        )
    }

    fun setOnSelectedListener(listener: OnSelectedListener) {
        onSelectedListener = listener
    }

    inner class ChildFeedbackAdapter :
        BaseQuickAdapter<FeedbackType, BaseViewHolder>(R.layout.account_item_child_feedback_view) {
        /**
         * Treats the row layout's root as the text view itself and shows the type's name in it.
         */
        override fun convert(holder: BaseViewHolder, item: FeedbackType) {
            (holder.itemView as AppCompatTextView).text = item.name
        }
    }
}
