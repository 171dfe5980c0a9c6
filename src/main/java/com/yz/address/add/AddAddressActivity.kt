package com.yz.address.add

import android.os.Bundle
import android.view.LayoutInflater
import com.yz.address.R
import com.yz.address.view.AddressView
import com.yz.base.view.BaseVMActivity
import com.yz.network.moshi.MoshiUtil
import com.yz.router.bean.Address

/**
 * Adds an address ("/address/add"), or edits the one given as JSON in the extra "address", in the
 * address form; Save sends it when the form is valid.
 */
class AddAddressActivity : BaseVMActivity<AddAddressActivity, AddAddressViewModel>(AddAddressViewModel::class) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val address = intent.getStringExtra("address")?.let { MoshiUtil.fromJson<Address>(it, Address::class.java) }
        setTitle(if (address == null) R.string.address_title_add_address else R.string.address_title_edit_address)
        val content = LayoutInflater.from(this).inflate(R.layout.address_activity_add_address, null)
        setContentViewWithToolbar(content)
        attachViewModel()
        val addressView = content.findViewById<AddressView>(R.id.address_view)
        addressView.observe(this)
        if (address == null) addressView.setDefaultAddress() else addressView.setAddress(address)
        content.findViewById<android.view.View>(R.id.save_button).setOnClickListener {
            addressView.getValidAddress()?.let { viewModel.addOrUpdateAddress(it) }
        }
    }
}
