/*
 * Shows the user's addresses in a list fed by the view model's addressListLiveData, and each row
 * can be made the default, edited or deleted. Loading and error states go through a LoadSir
 * service registered on the list; its reload calls viewModel.loadData(). Both the edit and add
 * actions open "/address/add", and edit also passes the address as Moshi JSON. Any post on the
 * "add_address" bus key reloads only the address list. attachViewModel runs before the view model
 * is observed or loaded.
 */
package com.yz.address.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yz.address.R
import com.yz.base.bus.LiveDataBus
import com.yz.base.loadsir.LoadingCallback
import com.yz.base.loadsir.ResponseConvertor
import com.yz.base.view.BaseVMActivity
import com.yz.network.ResponseData
import com.yz.network.moshi.MoshiUtil
import com.yz.router.bean.Address

/**
 * The address book ("/address/list"): the user's addresses with the default one checked; each can
 * be made the default, edited or deleted, and a new one added. The list reloads after a save.
 */
class AddressListActivity : BaseVMActivity<AddressListActivity, AddressListViewModel>(AddressListViewModel::class) {
    private lateinit var loadService: LoadService<ResponseData<*>>

    private val adapter = object : BaseQuickAdapter<Address, BaseViewHolder>(R.layout.address_item_address_view) {
        override fun convert(holder: BaseViewHolder, item: Address) {
            holder.setText(R.id.address_text_view, item.toString())
            holder.getView<AppCompatCheckBox>(R.id.default_check_box).apply {
                // The listener is cleared before isChecked is set. Otherwise a recycled holder
                // would fire the previous row's listener and call setDefault for the wrong item.
                setOnCheckedChangeListener(null)
                isChecked = item.isDefault == 1
                // The default row's box is disabled so it can't be unchecked; the default changes
                // only by checking another row.
                isEnabled = item.isDefault != 1
                setOnCheckedChangeListener { _, checked -> if (checked) setDefault(item) }
            }
            holder.getView<View>(R.id.edit_button).setOnClickListener {
                ARouter.getInstance().build("/address/add").withString("address", MoshiUtil.toJson(item)).navigation(this@AddressListActivity)
            }
            holder.getView<View>(R.id.delete_button).setOnClickListener { viewModel.deleteAddress(item.addressId) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.account_title_address_book)
        val content = LayoutInflater.from(this).inflate(R.layout.address_activity_address_list, null)
        setContentViewWithToolbar(content)
        val recyclerView = content.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        content.findViewById<View>(R.id.add_address_button).setOnClickListener {
            ARouter.getInstance().build("/address/add").navigation(this)
        }
        attachViewModel()
        // This is registered before loadData runs, because showLoading and showWithConvertor read
        // this lateinit field.
        loadService = LoadSir.getDefault().register(recyclerView, Callback.OnReloadListener { viewModel.loadData() }, ResponseConvertor())
        viewModel.addressListLiveData.observe(this) { adapter.setList(it) }
        // The posted Boolean is ignored, so any post reloads the list.
        LiveDataBus.with<Boolean>("add_address").observe(this) { viewModel.loadAddressList() }
        viewModel.loadData()
    }

    /** Makes address the default here at once, and on the server. */
    private fun setDefault(address: Address) {
        // The flags are matched by identity (===) and updated at once, before the server answers.
        // For example, checking the second of three rows leaves isDefault as 0, 1, 0.
        adapter.data.forEach { it.isDefault = if (it === address) 1 else 0 }
        adapter.notifyDataSetChanged()
        viewModel.setDefaultAddress(address.addressId)
    }

    override fun showLoading() {
        loadService.showCallback(LoadingCallback::class.java)
    }

    override fun showWithConvertor(responseData: ResponseData<*>) {
        loadService.showWithConvertor(responseData)
    }
}
