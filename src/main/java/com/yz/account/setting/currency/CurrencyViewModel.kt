/*
 * Loads the currency list through a newly set AccountRepository inside launch and publishes the
 * result on currencyListLiveData, which the screen observes to display it.
 */
package com.yz.account.setting.currency

import androidx.lifecycle.MutableLiveData
import com.yz.account.AccountRepository
import com.yz.account.bean.Currency
import com.yz.base.viewmodel.BaseViewModel

class CurrencyViewModel : BaseViewModel<CurrencyActivity, AccountRepository>() {

    val currencyListLiveData = MutableLiveData<List<Currency>>()

    override fun initRepository() {
        setRepository(AccountRepository())
    }

    override fun loadData() {
        launch({ repository.getCurrencyList() }, {
            currencyListLiveData.value = it
        })
    }

}
