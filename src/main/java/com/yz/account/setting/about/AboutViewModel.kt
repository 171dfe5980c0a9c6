package com.yz.account.setting.about

import com.yz.base.repository.BaseRepository
import com.yz.base.viewmodel.BaseViewModel

/** The About page's view model: the page loads nothing; its rows open web pages. */
class AboutViewModel : BaseViewModel<AboutActivity, BaseRepository>() {
    override fun initRepository() {
        repository = BaseRepository()
    }
}
