package com.yz.account.setting.delete

import com.yz.account.AccountApiInterface
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService

/** Deleting the account: the reasons to choose from, and the deletion. */
class DeleteAccountRepository : BaseRepository() {
    private val api get() = ApiService.getInterface(AccountApiInterface::class)

    suspend fun getDeleteAccountReason() = loadData { api.getDeleteAccountReason() }

    suspend fun deleteAccount(reason: String, desc: String?) =
        loadData { api.deleteAccount(mapOf("reason" to reason, "desc" to desc.orEmpty())) }
}
