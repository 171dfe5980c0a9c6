package com.yz.common.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.base.utils.DisplayUtil
import com.yz.common.R

/**
 * A bottom sheet of the app's look: a white panel with an optional title over the content of the
 * data-binding layout the subclass names.
 */
abstract class CommonBottomDialogFragment<B : ViewDataBinding> : BaseBottomDialogFragment<B>() {
    private var title: String? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val context = inflater.context
        val padding = DisplayUtil.dip2px(context, 16f)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, R.color.account_color_dialog_background))
            if (!title.isNullOrEmpty()) {
                addView(AppCompatTextView(context).apply {
                    text = title
                    textSize = 16f
                    setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                    setPadding(padding, padding, padding, padding / 2)
                })
            }
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onStart() {
        super.onStart()
        setCustomHeight()
    }

    /** Called when the sheet shows; a subclass may give it a height here with setCustomHeight(px). */
    open fun setCustomHeight() {}

    fun setCustomHeight(height: Int) {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /** Shows the sheet even after the host's state was saved. */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
