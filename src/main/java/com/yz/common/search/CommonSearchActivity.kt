/*
 * Base search screen that installs an inflated search bar as the custom toolbar. Its cancel button
 * logs a click event and closes the screen, and the keyboard search action is routed to the
 * subclass's search. Subclasses supply search, may set the hint through setSearchHint and may
 * override afterTextChanged to react to each edit.
 */
package com.yz.common.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.yz.analytics.logClickEvent
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.view.IBaseView
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.databinding.CommonSearchBarBinding
import com.yz.common.view.text.afterTextChanged
import androidx.databinding.ViewDataBinding

abstract class CommonSearchActivity<A : IBaseView, V : ViewDataBinding, VM : BaseViewModel<in A, *>>
    : BaseMVVMActivity<A, V, VM>() {
    protected lateinit var searchBarBinding: CommonSearchBarBinding

    override fun initToolbar() {
        super.initToolbar()
        // searchBarBinding is assigned here, so setSearchHint and any other access to it must come
        // after initToolbar has run.
        searchBarBinding = CommonSearchBarBinding.inflate(layoutInflater)
        val toolBarView: View = searchBarBinding.root
        setCustomToolbarView(toolBarView)
        searchBarBinding.cancelButton.setOnClickListener {
            logClickEvent("Search_event", "Search", "Cancel")
            finish()
        }
        initSearchEditText()
    }

    protected abstract fun search(keyword: String, isHint: Boolean = false)

    private fun onClickToSearch() {
        var key = searchBarBinding.searchEditText.text.toString().trim()
        var isHint = false
        // An empty or blank query falls back to the hint text, flagged with isHint = true; for
        // example, typing "  " with hint "shoes" calls search("shoes", true).
        if (key.isEmpty()) {
            key = searchBarBinding.searchEditText.hint.toString()
            isHint = true
        }
        search(key, isHint)
    }

    private fun initSearchEditText() {
        searchBarBinding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    onClickToSearch()
                    true
                }
                else -> false
            }
        }

        searchBarBinding.searchEditText.afterTextChanged { afterTextChanged(it) }
        searchBarBinding.searchEditText.requestFocus()
    }

    protected fun setSearchHint(text: String) {
        searchBarBinding.searchEditText.hint = text
    }

    open fun afterTextChanged(content: String) {

    }
}
