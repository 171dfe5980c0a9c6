/*
 * Base class for bottom sheets whose body is a subclass's data-binding layout. onCreateView builds
 * a white vertical column with a header row (title and close icon) and inflates the subclass
 * layout below it. onViewCreated then calls initView, once binding is ready. onStart docks the
 * window at the bottom, full width, at customHeight, then calls the no-argument setCustomHeight
 * hook, whose override may call setCustomHeight(px) to change the size.
 */
package com.yz.common.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.yz.common.R

/**
 * A sheet across the bottom of the screen: a title with a close button over the data-binding
 * layout getLayoutId names, which initView sets up. setCustomHeight may fix the sheet's height.
 */
abstract class CommonBottomDialogFragment<B : ViewDataBinding> : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    private var title: String? = null
    private var titleView: TextView? = null
    /**
     * Stored so that onStart applies it each time the sheet starts; it wraps content by default.
     */
    private var customHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun getLayoutId(): Int

    open fun initView() {}

    fun setTitle(title: String) {
        this.title = title
        // The title may be set before the view exists. It is stored and applied in onCreateView,
        // and while titleView is null the live update is skipped.
        titleView?.text = title
    }

    /** Called when the sheet shows; an override may set a height with setCustomHeight(px). */
    open fun setCustomHeight() {}

    fun setCustomHeight(height: Int) {
        customHeight = height
        // Before the dialog exists, dialog is null, so only the stored value takes effect, at the
        // next onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val density = resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val header = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding((16 * density).toInt(), (12 * density).toInt(), (8 * density).toInt(), (12 * density).toInt())
        }
        titleView = TextView(context).apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.BLACK)
        }
        header.addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val close = ImageView(context).apply {
            setImageResource(R.drawable.base_icon_close)
            contentDescription = getString(R.string.common_text_close)
            setOnClickListener { dismissAllowingStateLoss() }
        }
        header.addView(close, LinearLayout.LayoutParams((24 * density).toInt(), (24 * density).toInt()))
        root.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // attachToParent is false, so root only supplies layout params; the body is added on its
        // own with a weight.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), root, false)
        binding.lifecycleOwner = this
        // Height 0 with weight 1 lets the body fill whatever the header leaves when the sheet has
        // a fixed height.
        root.addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Replaces the window's default background, so only the white root column is seen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, customHeight)
        }
        // Runs after setLayout, so a height set by the hook overrides customHeight.
        setCustomHeight()
    }

    /** Shows the sheet even after the host saved its state. */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String) {
        // commitAllowingStateLoss does not throw after the host has saved its state, but the
        // transaction can be lost if that state is later restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
