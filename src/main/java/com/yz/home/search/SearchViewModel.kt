/*
 * Holds the search screen's state as live data and fills it from SearchRepository. loadData
 * supplies the popular words and the records, loadSuggestions the suggestions for each typed word,
 * and search the destination of a search. Record reads and writes run on the IO dispatcher inside
 * viewModelScope. Each write is followed by a fresh read, so the record list on screen follows the
 * stored records.
 */
package com.yz.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.db.bean.SearchRecord
import com.yz.home.bean.HotWord
import com.yz.router.bean.DynamicURL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : BaseViewModel<SearchActivity, SearchRepository>() {
    val hotWordLiveData = MutableLiveData<List<HotWord>>()
    val suggestionLiveData = MutableLiveData<List<HotWord>>()
    val searchRecordLiveData = MutableLiveData<List<SearchRecord>>()

    /** The keyword searched for and the page it opens; null once the page has opened. */
    val searchResultLiveData = MutableLiveData<Pair<String, DynamicURL>?>()

    override fun initRepository() {
        repository = SearchRepository()
    }

    override fun loadData() {
        // A null answer becomes an empty list, which the activity hides.
        launch({ repository.requestHotWordList() }, { hotWordLiveData.value = it?.autoSuggestPopularList.orEmpty() })
        loadSearchRecords()
    }

    private fun loadSearchRecords() {
        viewModelScope.launch {
            searchRecordLiveData.value = withContext(Dispatchers.IO) { repository.querySearchRecordList() }
        }
    }

    /** Suggestions for what is typed; a newer request cancels the one still running. */
    fun loadSuggestions(keyword: String) {
        launch(
            { repository.requestRecommendKeywordList(keyword) },
            { suggestionLiveData.value = it.orEmpty() },
            strategy = STRATEGY_CANCEL
        )
    }

    /** Keeps keyword in the search records and asks which page it opens. */
    fun search(keyword: String) {
        // Saving is launched apart from the URL request below, so the record is kept even when
        // that request fails.
        viewModelScope.launch {
            withContext(Dispatchers.IO) { repository.saveSearchRecord(keyword) }
            loadSearchRecords()
        }
        // Only a non-null url is posted, paired with its keyword; a failure shows its message as a
        // toast and posts nothing.
        launch(
            { repository.getDynamicURL(keyword) },
            { url -> url?.let { searchResultLiveData.value = keyword to it } },
            { message, _ -> ToastUtil.show(message) },
            loadingStyle = LoadingStyle.STYLE_DIALOG,
            strategy = STRATEGY_REFUSE
        )
    }

    /**
     * Reloads after deleting, so observers receive the now empty list.
     */
    fun deleteAllSearchRecords() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { repository.deleteAllSearchRecord() }
            loadSearchRecords()
        }
    }
}
