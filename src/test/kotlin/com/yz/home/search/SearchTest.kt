/*
 * Opens the search page from Home's search bar under Robolectric and checks suggestions, results,
 * search history and the search of a blank field. openSearch waits until the banner shows a given
 * popular word before tapping it, so the page's fallback word is known. It then waits for the
 * hot-word chips. The tests type into the field or fire the IME search action, and follow the
 * started SearchResultActivity through run.next.
 */
package com.yz.home.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.yz.account.ShopRun
import com.yz.goods.adapter.GoodsAdapter
import com.yz.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search page as Home's search bar opens it. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val run = ShopRun()

    @After
    fun stop() = run.stop()

    /**
     * The search field's id comes from the common module's R, not this module's.
     */
    private val SearchActivity.searchField: EditText get() = findViewById(com.yz.common.R.id.search_edit_text)

    /**
     * Chip texts in child order. Every child must be a Chip, or the cast fails.
     */
    private fun ChipGroup.words() = (0 until childCount).map { (getChildAt(it) as Chip).text.toString() }

    /** Taps Home's search bar once it shows a popular word. */
    private fun openSearch(): SearchActivity {
        val main = run.launch()
        val home = main.currentFragment as HomeFragment
        // Waits for a set word, so a search with a blank field has a known word to use.
        run.idle { home.viewDataBinding.topBannerTextView.currentItem?.toString() == "maxi dress" }
        home.viewDataBinding.topBannerTextView.performClick()
        return run.next<SearchActivity>(main).also { page -> run.idle { page.viewDataBinding.hotWordGroup.childCount > 0 } }
    }

    @Test
    fun searchOpensTheMatchingGoodsAndKeepsTheWord() {
        val page = openSearch()
        assertEquals(run.server.data.hotWords, page.viewDataBinding.hotWordGroup.words())
        page.searchField.setText("jea")
        // Typing a prefix loads suggestions into the suggestion list.
        run.idle { page.viewDataBinding.suggestionRecyclerView.adapter!!.itemCount > 0 }
        // A suggestion shows as a row, and tapping it searches its word.
        run.tapRow(page.viewDataBinding.suggestionRecyclerView, "jeans")
        val result = run.next<SearchResultActivity>(page)
        val goods = { result.findViewById<RecyclerView?>(com.yz.goods.R.id.goods_recycler_view)?.adapter as? GoodsAdapter }
        run.idle { goods()?.data?.isNotEmpty() == true }
        // Compared as sets, since the order of the results is not checked.
        assertEquals(setOf(1017, 1018, 1033, 2007, 2008, 2017), goods()!!.data.map { it.goodsId }.toSet())
        // The searched word is then kept in history, and the history section is shown.
        run.idle { page.viewDataBinding.historyGroup.words() == listOf("jeans") }
        assertTrue(page.viewDataBinding.historyLayout.isShown)
    }

    @Test
    fun searchThatFindsNothingSaysSo() {
        val page = openSearch()
        page.searchField.setText("velvet cape")
        page.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = run.next<SearchResultActivity>(page)
        // Takes the first text shown anywhere in the result window that starts with Sorry.
        val message = { run.texts(result.window.decorView).firstOrNull { it.startsWith("Sorry") } }
        run.idle { message() != null }
        assertEquals("Sorry, no items match \"velvet cape\". Try another word.", message())
    }

    @Test
    fun barSearchesTheHintWhenBlankAndCancelCloses() {
        val page = openSearch()
        // A blank field searches the word the banner showed, passed as the keyword extra.
        page.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        run.idle { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals("maxi dress", shadowOf(page).nextStartedActivity.getStringExtra("keyword"))
        page.findViewById<View>(com.yz.common.R.id.cancel_button).performClick()
        // Cancel finishes the search page.
        assertTrue(page.isFinishing)
    }
}
