/*
 * Quantity stepper made of a subtract button, a delete button, an editable count and an add
 * button, with its value held in currentCount. Every change, from the buttons, the keyboard Done
 * action or the setters, goes through updateView. updateView writes the count to the field, shows
 * either the subtract or the delete button, and enables the controls against minCount and
 * maxCount. User changes notify the registered listener, the setters do not, and the delete button
 * only calls onDelete.
 */
package com.yz.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.yz.common.R
import com.yz.common.view.text.afterTextChanged

class CounterView : LinearLayoutCompat {
    private lateinit var deleteButton: AppCompatImageButton
    private lateinit var subButton: AppCompatButton
    private lateinit var countView: AppCompatEditText
    private lateinit var addButton: AppCompatButton
    private var maxCount: Int = Int.MAX_VALUE
    private var minCount: Int = 1
    private var currentCount: Int = 0
    private var changedListener: OnCountChangedListener? = null
    /**
     * When false, the delete button stays hidden and subtract remains visible even at the minimum;
     * the value is read from the CounterView_isShowDeleteIcon attribute.
     */
    private var isShowDeleteIcon: Boolean = true//默认就显示删除按钮

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CounterView)
        isShowDeleteIcon = array.getBoolean(R.styleable.CounterView_isShowDeleteIcon, isShowDeleteIcon)
        array.recycle()
        initView()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun initView() {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.common_layout_counter_view, this, true)
        deleteButton = findViewById(R.id.delete_button)
        subButton = findViewById(R.id.sub_button)
        countView = findViewById(R.id.count_view)
        addButton = findViewById(R.id.add_button)
        countView.afterTextChanged { }
        // Losing focus discards any uncommitted text and restores the last accepted count.
        countView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                countView.setText(currentCount.toString())
            }
        }
        countView.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Empty or non-numeric input parses as 0, which resets the count to minCount;
                    // an unchanged value returns early without notifying the listener.
                    val count = countView.text.toString().trim().toIntOrNull() ?: 0
                    if (count == currentCount) return@setOnEditorActionListener true
                    if (count == 0) {
                        currentCount = minCount
                        countView.setText(minCount.toString())
                    } else {
                        currentCount = count
                    }
                    updateView()
                    changedListener?.onCountChanged(currentCount)
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        updateView()
        deleteButton.setOnClickListener {
            val listener = changedListener ?: return@setOnClickListener
            listener.onDelete()
        }

        subButton.setOnClickListener {
            if (currentCount == minCount) return@setOnClickListener
            currentCount--
            updateView()
            changedListener?.onCountChanged(currentCount)
        }
        addButton.setOnClickListener {
            currentCount++
            updateView()
            changedListener?.onCountChanged(currentCount)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Makes the three buttons squares with a side equal to the spec height before the children
        // are measured, so a 40 px height gives 40 x 40 buttons.
        val height = MeasureSpec.getSize(heightMeasureSpec)
        deleteButton.layoutParams.width = height
        deleteButton.layoutParams.height = height
        subButton.layoutParams.width = height
        subButton.layoutParams.height = height
        addButton.layoutParams.width = height
        addButton.layoutParams.height = height
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        deleteButton.isEnabled = enabled
        subButton.isEnabled = enabled
        addButton.isEnabled = enabled
        countView.isEnabled = enabled
        // Re-enabling restores each control's state from the count limits, so add is not left
        // enabled at maxCount.
        if (enabled) {
            updateViewState()
        }
    }

    fun setInputEnable(enabled: Boolean) {
        countView.isEnabled = enabled
    }

    /**
     * Sets the count directly, without checking bounds and without calling the listener.
     */
    fun setCount(count: Int) {
        currentCount = count
        updateView()
    }

    fun setMinCount(min: Int) {
        minCount = min
        // Raising the minimum pulls the count up to it, so count 1 with setMinCount(3) becomes 3;
        // lowering the minimum leaves the count alone.
        if (currentCount < min) currentCount = min
        updateView()
    }

    fun setMaxCount(max: Int) {
        maxCount = max
        updateView()
    }

    private fun updateView() {
        val countString = currentCount.toString()
        countView.setText(countString)
        // Subtract shows while the count is above the minimum; at or below it, the delete button
        // replaces subtract unless isShowDeleteIcon is false.
        if (currentCount > minCount || !isShowDeleteIcon) {
            subButton.visibility = View.VISIBLE
            deleteButton.visibility = View.GONE
        } else {
            subButton.visibility = View.GONE
            deleteButton.visibility = View.VISIBLE
        }
        updateViewState()
    }

    private fun updateViewState() {
        addButton.isEnabled = currentCount < maxCount
        subButton.isEnabled = currentCount > minCount
        deleteButton.isEnabled = currentCount <= minCount
        // When maxCount is 1 and the count equals it, the text field is disabled too;
        // updateViewState never turns it back on.
        if (currentCount == maxCount && maxCount == 1) {
            countView.isEnabled = false
        }
    }

    interface OnCountChangedListener {
        fun onCountChanged(count: Int)
        fun onDelete()
    }

    fun setOnCountChangedListener(listener: OnCountChangedListener?) {
        changedListener = listener
    }
}
