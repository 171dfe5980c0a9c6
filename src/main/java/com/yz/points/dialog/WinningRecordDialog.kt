/*
 * Shows a list of winning records in a dialog; the caller sets records before the view is created,
 * and onCreateView hands them to a RecyclerView adapter or, when there are none, shows an empty
 * view instead.
 */
package com.yz.points.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yz.base.dialog.BaseDialogFragment
import com.yz.common.view.LineDividerItemDecoration
import com.yz.points.R
import com.yz.points.adapter.WinningRecordAdapter
import com.yz.points.bean.WinningRecord

/**
 * 中奖记录
 */
class WinningRecordDialog : BaseDialogFragment() {
    var records: List<WinningRecord>? = null

    /**
     * Created with the dialog and reused; setList is called only when records has items.
     */
    private val adapter: WinningRecordAdapter = WinningRecordAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.points_dialog_winning_records, container, false)


        root.findViewById<View>(R.id.close_icon_view)
            .setOnClickListener { dismissAllowingStateLoss() }



        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)

        // setDrawable is called only when getDrawable returns a non-null drawable for the divider
        // resource.
        recyclerView.addItemDecoration(LineDividerItemDecoration(requireContext()).apply {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.points_shape_winning_record_divider
            )?.let { setDrawable(it) }
            isShowLastDivider = true
        })

        recyclerView.adapter = adapter


        val emptyView = root.findViewById<View>(R.id.empty_view)

        // A null list and an empty list are treated the same: the empty view shows and the adapter
        // is left unfilled.
        if (records.isNullOrEmpty()) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
            adapter.setList(records)
        }
        return root
    }

    override fun getWidthPercent(): Float {
        return 0.9f
    }
}
