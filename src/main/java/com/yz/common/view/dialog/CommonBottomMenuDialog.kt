/*
 * Builds a bottom menu entirely in code from the values newInstance sets: an optional title row in
 * the tertiary colour, then one centred, tappable row for each ActionMenu, in list order. A tap on
 * a row dismisses the sheet, then passes the view, the menu and its index to the listener. onStart
 * docks the window at the bottom, full width and wrapping its height. An optional dismiss listener
 * is called from onDismiss.
 */
package com.yz.common.view.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.yz.base.utils.DisplayUtil
import com.yz.common.R

/**
 * A bottom sheet listing choices (ActionMenu) under an optional title; the current choice is in
 * bold. A tap closes the sheet and tells the listener which choice.
 */
class CommonBottomMenuDialog : DialogFragment() {
    interface OnMenuClickListener {
        fun onClickMenu(view: View, actionMenu: ActionMenu, position: Int)
    }

    private var title: String? = null
    /**
     * Empty by default, which leaves only the title row, or nothing at all when title is null.
     */
    private var menuList: List<ActionMenu> = emptyList()
    private var listener: OnMenuClickListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = DisplayUtil.dip2px(context, 16f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, R.color.account_color_dialog_background))
        }
        // A local factory, so the title and menu rows share padding, centring and colour lookup;
        // color is a colour resource id.
        fun row(text: String, color: Int) = AppCompatTextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, color))
        }
        title?.let { root.addView(row(it, R.color.textColorTertiary)) }
        menuList.forEachIndexed { position, menu ->
            root.addView(row(menu.title, R.color.textColorPrimary).apply {
                // Keeps the current typeface family and only adds bold.
                if (menu.selected) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    // Dismisses before the callback runs. position is the index in menuList, and
                    // the title row is not counted, so the first menu reports 0.
                    dismissAllowingStateLoss()
                    listener?.onClickMenu(it, menu, position)
                }
            })
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling, for every way the sheet closes, a row tap included.
        onDismissListener?.onDismiss(dialog)
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    companion object {
        /**
         * The arguments are stored straight into fields; a null title gives a sheet with no header
         * row.
         */
        fun newInstance(title: String?, menuList: List<ActionMenu>, listener: OnMenuClickListener): CommonBottomMenuDialog =
            CommonBottomMenuDialog().apply {
                this.title = title
                this.menuList = menuList
                this.listener = listener
            }
    }
}
