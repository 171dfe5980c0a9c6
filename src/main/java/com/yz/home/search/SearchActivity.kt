/*
 * Drives the search screen from the view model's live data. initView wires the suggestion list and
 * the delete button, and observe redraws the hot-word and record chips and the suggestions.
 * observe also opens a page once the view model posts a keyword with its link. Chips and
 * suggestions all end in search, which drops blank words and logs a click before asking the view
 * model. Typed text arrives through afterTextChanged, which either clears the suggestions or
 * requests new ones for the trimmed word.
 */
package com.yz.home.search

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.yz.analytics.logClickEvent
import com.yz.common.link.DynamicLink
import com.yz.common.search.CommonSearchActivity
import com.yz.home.R
import com.yz.home.bean.HotWord
import com.yz.home.databinding.HomeActivitySearchBinding
import kotlin.reflect.KClass

/**
 * The search page ("/search/search", extra defaultWord: the hint a blank search searches for):
 * the search records, the popular words, suggestions while typing. A search keeps its word in the
 * records and opens the page the server names for it: a goods list on the result page.
 */
class SearchActivity : CommonSearchActivity<SearchActivity, HomeActivitySearchBinding, SearchViewModel>() {

    /**
     * Each suggestion row binds only the word's keywords text into the hot-word item layout.
     */
    private val suggestionAdapter = object : BaseQuickAdapter<HotWord, BaseViewHolder>(R.layout.item_hot_word_view) {
        override fun convert(holder: BaseViewHolder, item: HotWord) {
            holder.setText(R.id.text_view, item.keywords)
        }
    }

    override fun getLayoutId(): Int = R.layout.home_activity_search

    override fun getViewModelKClass(): KClass<SearchViewModel> = SearchViewModel::class

    override fun initView() {
        // A missing or blank extra leaves the field's own prompt in place; search checks the same
        // extra to decide whether the hint may be searched for.
        intent.getStringExtra("defaultWord")?.takeIf { it.isNotBlank() }?.let { setSearchHint(it) }
        viewDataBinding.suggestionRecyclerView.adapter = suggestionAdapter
        // A suggestion whose keywords are null does nothing when tapped.
        suggestionAdapter.setOnItemClickListener { _, _, position ->
            suggestionAdapter.getItem(position).keywords?.let { search(it) }
        }
        // Logs first, then clears the records; the reloaded empty list then reaches showWords,
        // which hides the history block.
        viewDataBinding.deleteHistoryButton.setOnClickListener {
            logClickEvent("Search_event", "Search", "History::Delete")
            viewModel.deleteAllSearchRecords()
        }
    }

    override fun observe() {
        // Null and blank hot words are dropped before drawing, so a list of only blanks hides the
        // whole block.
        viewModel.hotWordLiveData.observe(this) { list ->
            val words = list.mapNotNull { it.keywords?.takeIf { word -> word.isNotBlank() } }
            showWords(viewDataBinding.hotWordLayout, viewDataBinding.hotWordGroup, words, "Hot")
        }
        // Records are drawn as stored, without the blank filter the hot words get.
        viewModel.searchRecordLiveData.observe(this) { list ->
            showWords(viewDataBinding.historyLayout, viewDataBinding.historyGroup, list.map { it.keyword }, "History")
        }
        viewModel.suggestionLiveData.observe(this) { list ->
            suggestionAdapter.setList(list)
        }
        viewModel.searchResultLiveData.observe(this) { result ->
            val (keyword, url) = result ?: return@observe
            // Cleared, so a page made again (e.g. on rotation) does not open the result again.
            viewModel.searchResultLiveData.value = null
            // Only the "list" page group goes to the in-app result page, which takes both the
            // keyword and the url; any other group is handed to DynamicLink.
            if (url.pageGroup == "list") {
                ARouter.getInstance().build("/search/result")
                    .withString("keyword", keyword)
                    .withParcelable("url", url)
                    .navigation(this)
            } else {
                DynamicLink.open(url)
            }
        }
    }

    /**
     * Rebuilds one chip group from scratch each time, so repeated updates never stack chips. The
     * event names the block in the click log; a hot word "shoes" logs "Hot::shoes". An empty list
     * hides the block's layout.
     */
    private fun showWords(layout: View, group: ChipGroup, words: List<String>, event: String) {
        layout.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
        group.removeAllViews()
        words.forEach { word ->
            group.addView(Chip(this).apply {
                text = word
                setOnClickListener {
                    logClickEvent("Search_event", "Search", "$event::$word")
                    search(word)
                }
            })
        }
    }

    override fun search(keyword: String, isHint: Boolean) {
        // With no default word, the hint is the field's own prompt, not a word to search for.
        if (keyword.isBlank() || (isHint && intent.getStringExtra("defaultWord").isNullOrBlank())) return
        // Hint searches log as "Hint::word" and others as "Search::word".
        logClickEvent("Search_event", "Search", if (isHint) "Hint::$keyword" else "Search::$keyword")
        viewModel.search(keyword)
    }

    /**
     * The trimmed word decides everything: text of only spaces hides and empties the suggestion
     * list without a request.
     */
    override fun afterTextChanged(content: String) {
        val keyword = content.trim()
        viewDataBinding.suggestionRecyclerView.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
        if (keyword.isEmpty()) suggestionAdapter.setList(null) else viewModel.loadSuggestions(keyword)
    }
}
