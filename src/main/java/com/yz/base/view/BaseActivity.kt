package com.yz.base.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.yz.analytics.AnalyticsInterface
import com.yz.analytics.logScreenViewEvent
import com.yz.base.R
import com.yz.base.utils.ToastUtil

/**
 * The app's activity: a toolbar over the page's content, a progress dialog, the screen-view
 * report on resume, and an optional "press back again to exit".
 */
open class BaseActivity : AppCompatActivity(), AnalyticsInterface {
    val TAG: String = javaClass.simpleName

    lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView
    private var shouldConfirmBackPress = false
    private var lastBackPressTime = 0L
    private var logScreenViewEnable = true
    private var progressDialog: Dialog? = null

    /** Puts the toolbar over content and makes both the activity's view. */
    protected fun setContentViewWithToolbar(content: View) {
        toolbar = Toolbar(this).apply {
            setNavigationIcon(R.drawable.base_icon_back)
            setNavigationOnClickListener { onBackPressed() }
        }
        toolbarTitle = TextView(this).apply {
            setTextAppearance(R.style.BaseToolbarTitle)
            text = title
        }
        toolbar.addView(toolbarTitle, Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(toolbar, ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.base_toolbar_height))
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        initToolbar()
    }

    /** Sets up the toolbar; the default keeps the back button and the title. */
    open fun initToolbar() {}

    fun hideActionBar() {
        toolbar.visibility = View.GONE
    }

    /** Shows view in the toolbar in place of the title. */
    fun setCustomToolbarView(view: View) {
        toolbar.removeView(toolbarTitle)
        toolbar.addView(view, Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        if (::toolbarTitle.isInitialized) toolbarTitle.text = title
    }

    fun setShouldConfirmBackPress(confirm: Boolean) {
        shouldConfirmBackPress = confirm
    }

    fun setLogScreenViewEnable(enable: Boolean) {
        logScreenViewEnable = enable
    }

    override fun onResume() {
        super.onResume()
        if (logScreenViewEnable) logScreenViewEvent(this)
    }

    /**
     * A resumed page of this activity may take the back press first. With confirmation on, the
     * first press only asks, and a second press within two seconds leaves.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (supportFragmentManager.fragments.any { it is BaseFragment<*, *, *> && it.isResumed && it.onBackPressed() }) {
            return
        }
        if (shouldConfirmBackPress) {
            val now = System.currentTimeMillis()
            if (now - lastBackPressTime > 2000) {
                lastBackPressTime = now
                ToastUtil.show(R.string.base_text_press_again_to_exit)
                return
            }
        }
        super.onBackPressed()
    }

    fun startProgressDialog() {
        if (progressDialog == null) {
            progressDialog = Dialog(this).apply {
                setCancelable(false)
                setContentView(ProgressBar(context))
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        if (!isFinishing) progressDialog?.show()
    }

    fun stopProgressDialog() {
        progressDialog?.dismiss()
    }

    open fun showLoading() = startProgressDialog()

    fun hideLoading() = stopProgressDialog()

    open fun showLoadingDialog() = startProgressDialog()

    open fun dismissLoadingDialog() = stopProgressDialog()

    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
    }
}
