/*
 * Lists the currencies from CurrencyViewModel as plain text rows, with the row whose title equals
 * the "currency" extra in bold. onCreate reads the extra into currency, convert compares each
 * row's title with it, and a tap posts the tapped Currency on the "current_currency" bus channel
 * and closes the page.
 */
package com.yz.account.setting.currency

import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.account.R
import com.yz.account.bean.Currency
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseVMActivity

/**
 * The currencies ("/account/currency"); the current one (extra "currency") is in bold. A tap posts
 * the pick on "current_currency" and closes the list.
 */
class CurrencyActivity : BaseVMActivity<CurrencyActivity, CurrencyViewModel>(CurrencyViewModel::class) {
    private var currency: String? = null

    private val adapter = object : BaseQuickAdapter<Currency, BaseViewHolder>(R.layout.address_item_simple_region_view) {
        override fun convert(holder: BaseViewHolder, item: Currency) {
            (holder.itemView as AppCompatTextView).apply {
                // The label is the title, a space and the left symbol: title USD with symbol $
                // gives "USD $", and a null symbol leaves "USD " with its trailing space.
                text = "${item.title} ${item.symbolLeft.orEmpty()}"
                setTypeface(null, if (item.title == currency) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the extra is missing, only a row whose title is also null comes out bold.
        currency = intent.getStringExtra("currency")
        super.onCreate(savedInstanceState)
        setTitle(R.string.account_title_currency)
        setContentViewWithToolbar(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CurrencyActivity.adapter
        })
        adapter.setOnItemClickListener { _, _, position ->
            LiveDataBus.with<Currency>("current_currency").setData(adapter.getItem(position))
            finish()
        }
        attachViewModel()
        // setList replaces the whole list each time the live data changes.
        viewModel.currencyListLiveData.observe(this) { adapter.setList(it) }
        viewModel.loadData()
    }
}
