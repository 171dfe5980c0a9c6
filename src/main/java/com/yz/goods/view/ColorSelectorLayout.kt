/*
 * A vertical layout holding a title and a colour list. setColorList fills the list and names the
 * selected colour, and a tap on an unselected colour moves the selection, redraws the list,
 * renames the title and calls the listener. The selection lives in each SameStyle's selected field
 * (1 for selected, else 0), which this layout writes in place.
 */
package com.yz.goods.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setImageUrl
import com.yz.goods.R
import com.yz.goods.bean.SameStyle

/**
 * "Color: <name>" over the colours of the goods' style; tapping another colour selects it and
 * tells the listener.
 */
class ColorSelectorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    private val titleView: AppCompatTextView
    private val colorAdapter = ColorAdapter()
    /**
     * May stay null; taps still change the selection and the title.
     */
    private var listener: OnColorSelectedListener? = null

    /** The colours shown. */
    val colorList: Collection<SameStyle> get() = colorAdapter.data

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.goods_layout_color_selector_view, this, true)
        titleView = findViewById(R.id.color_title_view)
        findViewById<RecyclerView>(R.id.color_recycler_view).adapter = colorAdapter
        colorAdapter.setOnItemClickListener { _, _, position ->
            val color = colorAdapter.getItem(position)
            // Tapping the colour already selected does nothing, so the listener only hears of real
            // changes.
            if (color.selected == 1) return@setOnItemClickListener
            // Compared by identity, so only the tapped item ends at 1, even if another item is
            // equal to it.
            colorAdapter.data.forEach { it.selected = if (it === color) 1 else 0 }
            colorAdapter.notifyDataSetChanged()
            setTitle(color.color)
            listener?.onSelectColor(color)
        }
    }

    /**
     * Shows list (the selected one named in the title), or with no list just defaultLabel.
     */
    fun setColorList(list: List<SameStyle>?, defaultLabel: String? = null) {
        colorAdapter.setList(list)
        // With no item marked 1, or no list at all, the title falls back to defaultLabel.
        setTitle(list?.firstOrNull { it.selected == 1 }?.color ?: defaultLabel)
    }

    private fun setTitle(label: String?) {
        // A null label becomes an empty string in the formatted title.
        titleView.text = context.getString(R.string.goods_text_color_label, label.orEmpty())
    }

    fun setOnColorSelectedListener(listener: OnColorSelectedListener) {
        this.listener = listener
    }

    interface OnColorSelectedListener {
        fun onSelectColor(color: SameStyle)
    }

    private class ColorAdapter : BaseQuickAdapter<SameStyle, BaseViewHolder>(R.layout.goods_item_color_view) {
        override fun convert(holder: BaseViewHolder, item: SameStyle) {
            holder.itemView.isSelected = item.selected == 1
            val imageView = holder.getView<AppCompatImageView>(R.id.color_image_view)
            // An rgb value that parseColor rejects, or no value at all, gives a transparent
            // background.
            val rgb = item.rgb?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            imageView.setBackgroundColor(rgb ?: Color.TRANSPARENT)
            // The icon thumbnail is preferred; the goods thumbnail is the fallback.
            imageView.setImageUrl(item.iconThumb ?: item.goodsThumb)
            imageView.contentDescription = item.color
        }
    }
}
