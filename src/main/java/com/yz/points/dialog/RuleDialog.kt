/*
 * Shows the rules dialog, whose body is a second layout inflated into a container inside a common
 * frame. newInstance packs the layout id and three numbers into the arguments, onCreate unpacks
 * them into fields, and onCreateView fills the placeholders of the two known rule layouts from
 * those fields.
 */
package com.yz.points.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.yz.base.dialog.BaseDialogFragment
import com.yz.points.R

class RuleDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(
            layoutId: Int,
            cycleDays: Int = 7,
            oneDollarPoints: Int = 100,
            pointsConsumedPerRound: Int = 0
        ): RuleDialog {
            // Values travel in the arguments bundle, so they survive the fragment being recreated,
            // unlike properties set directly on an instance.
            return RuleDialog().apply {
                arguments = Bundle().apply {
                    putInt("layoutId", layoutId)
                    putInt("cycleDays", cycleDays)
                    putInt("oneDollarPoints", oneDollarPoints)
                    putInt("pointsConsumedPerRound", pointsConsumedPerRound)
                }
            }
        }
    }

    private var ruleLayoutId = 0

    private var cycleDays = 7

    private var oneDollarPoints = 100

    private var pointsConsumedPerRound = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            ruleLayoutId = bundle.getInt("layoutId")
            // The other keys fall back to the field's current value, e.g. 7 days and 100 points.
            cycleDays = bundle.getInt("cycleDays", cycleDays)
            oneDollarPoints = bundle.getInt("oneDollarPoints", oneDollarPoints)
            pointsConsumedPerRound = bundle.getInt("pointsConsumedPerRound", pointsConsumedPerRound)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.points_dialog_rule, container, false)


        root.findViewById<View>(R.id.close_icon_view).setOnClickListener { dismissAllowingStateLoss() }
        root.findViewById<View>(R.id.close_button).setOnClickListener { dismissAllowingStateLoss() }

        // 替换 子内容 布局
        if (ruleLayoutId > 0) {
            // Only a positive id gets here; attachToRoot true adds the rule layout straight into
            // this FrameLayout, so the lookups below search it.
            val container = root.findViewById<FrameLayout>(R.id.container)
            inflater.inflate(ruleLayoutId, container, true)
            // A layout other than the two matched here is shown with its own texts, unchanged.
            when (ruleLayoutId) {
                R.layout.points_layout_rule_check_in -> {
                    // E.g. a cycleDays of 7 is formatted into the fourth rule line and a
                    // oneDollarPoints of 100 into the fifth.
                    container.findViewById<AppCompatTextView>(R.id.four_text_view).text =
                        getString(R.string.points_text_rule_check_in_four, cycleDays)
                    container.findViewById<AppCompatTextView>(R.id.five_text_view).text =
                        getString(R.string.points_text_rule_check_in_five, oneDollarPoints)
                }
                R.layout.points_layout_rule_prize_draw -> {
                    container.findViewById<AppCompatTextView>(R.id.first_text_view).text =
                        getString(
                            R.string.points_text_rule_prize_draw_first,
                            pointsConsumedPerRound
                        )
                }
            }
        }

        return root
    }
}
