/*
 * Drives the Home tab under Robolectric. Each test starts the app through ShopRun, waits with
 * run.idle for the home rows, then taps views and checks one of four things: the rows, the started
 * intents, the analytics events or the run's server data. The helpers find the HomeFragment among
 * MainActivity's fragments and read the rows from the parent list's BaseBinderAdapter. They also
 * scroll a row into view before returning its item view, and consume the next activity started on
 * the shadow application. Only home() sets main, so any test that reads main calls home() first.
 * The After hook drains the main looper before it stops the run.
 */
package com.yz.home

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.yz.account.ShopRun
import com.yz.account.UserProvider
import com.yz.account.guide.LoginGuideDialogFragment
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.AutoLinkTextView
import com.yz.goods.GoodsApiInterface
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.list.GoodsListActivity
import com.yz.goods.wishlist.WishlistActivity
import com.yz.home.bean.AdBlock
import com.yz.home.bean.HomeAdData
import com.yz.home.binder.HomeItemViewType
import com.yz.home.list.GoodsListFragment
import com.yz.home.search.SearchActivity
import com.yz.home.search.SearchRepository
import com.yz.main.MainActivity
import com.yz.network.ApiService
import com.yz.points.PointsMallActivity
import com.yz.points.dialog.CheckInSuccessDialog
import com.yz.router.bean.ActivityInfoItem
import com.yz.router.bean.UserInfo
import com.yz.router.providers.getUserProvider
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Home tab's jobs, each from the app's start against the shop server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit creates a new HomeTest instance for each test method, so each test gets its own run
     * and its own app start.
     */
    private val run = ShopRun()

    @After
    fun stop() {
        // Runs the bus posts still queued, or the static bus would hold them back from later tests.
        shadowOf(Looper.getMainLooper()).idle()
        // This runs after the looper drain above, so the drained posts execute before the run is
        // torn down.
        run.stop()
    }

    /**
     * Only home() sets this field. Reading it before home() has run throws, because the lateinit
     * field is still uninitialised.
     */
    private lateinit var main: MainActivity

    /** Starts the app and waits for the home page's rows. */
    private fun home(): HomeFragment {
        main = run.launch()
        // The first test shows Bottom as the last row, so once it is present the list of server
        // blocks has been built.
        run.idle { main.home()?.rows()?.any { it is HomeItemViewType.Bottom } == true }
        // This cannot be null here, because the idle condition above only held once a HomeFragment
        // was found.
        return main.home()!!
    }

    /**
     * Returns null until the activity's fragment manager holds a HomeFragment.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()

    /**
     * The adapter's data in screen order. Indexes into this list are the adapter positions that
     * row() and rowOf() work with.
     */
    private fun HomeFragment.rows(): List<Any> = (viewDataBinding.parentRecyclerView.adapter as BaseBinderAdapter).data

    /** The view of the home row at position, scrolled into sight. */
    private fun HomeFragment.row(position: Int): View {
        val list = viewDataBinding.parentRecyclerView
        // A RecyclerView only has holders for items that are laid out. The row is therefore
        // scrolled to first, and the looper idles until a holder exists for that position.
        list.scrollToPosition(position)
        run.idle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns -1 when no row is of that type. The NewIn test relies on this when the row is
     * removed.
     */
    private fun HomeFragment.rowOf(type: Class<*>) = rows().indexOfFirst { type.isInstance(it) }

    /**
     * New-in and flash-sale rows keep their goods list under different ids, so whichever list this
     * row has supplies the GoodsAdapter. A row with neither list fails here.
     */
    private fun goodsOf(view: View) = (view.findViewById<RecyclerView>(R.id.new_in_recycler_view)
        ?: view.findViewById(R.id.flash_sale_recycler_view)).adapter as GoodsAdapter

    /** The activity the app started next (the router starts it after its interceptors ran). */
    private fun startedActivity(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The peek only waits for a start and leaves it queued. nextStartedActivity then removes
        // it, so the following call sees the next start.
        run.idle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun homeShowsTheServerBlocksAndRefreshOrCurrencyReloadsThem() {
        val home = home()
        // CheckIn rows are filtered out because that row can arrive after the others; the check-in
        // test waits for it on its own.
        assertEquals(
            listOf("TopPolicy", "Countdown", "Divider", "Ad", "Banner", "Video", "Divider", "Ad", "Ad", "FlashSale", "NewIn", "Ad", "Ad", "Ad", "Ad", "Bottom"),
            home.rows().filter { it !is HomeItemViewType.CheckIn }.map { it.javaClass.simpleName }
        )
        // The three southern ads share one row of the 12-span grid.
        assertEquals(listOf(12, 4, 4, 4, 12), home.viewModel.spanSizeList.subList(10, 15))
        // Row 0 is the TopPolicy block, and run.texts collects the texts shown inside it.
        assertTrue(run.texts(home.row(0)).containsAll(listOf("Free Shipping", "On orders over \$49")))
        // A day later the countdown block ends with the next day's flash sale.
        val endTime = { (home.rows()[1] as HomeItemViewType.Countdown).block.list!![0].endTime }
        val first = endTime()
        // Moving the server clock forward by one day must move the sale's end by 86400. End times
        // are therefore in seconds: for example, first = 1000 becomes 87400 after the refresh.
        run.server.data.clock = Clock.offset(run.server.data.clock, Duration.ofDays(1))
        home.viewDataBinding.refreshLayout.autoRefresh()
        run.idle { endTime() != first }
        assertEquals(first + 86400, endTime())
        // A change of currency reloads it too.
        run.server.data.clock = Clock.offset(run.server.data.clock, Duration.ofDays(1))
        // A post on the currency channel reloads Home just as the refresh did. The clock has now
        // moved two days, so the end is first + 172800.
        LiveDataBus.with<Boolean>("currency").setData(true)
        run.idle { endTime() != first + 86400 }
        assertEquals(first + 2 * 86400, endTime())
    }

    @Test
    fun hotWordsTurnAndTheSearchBarOpensSearch() {
        val banner = home().viewDataBinding.topBannerTextView
        val words = run.server.data.hotWords
        // The index of the shown word in the server's list predicts the next word.
        val first = words.indexOf(banner.currentItem)
        assertTrue(first >= 0)
        run.idle { banner.currentItem != words[first] }
        // The banner turns by itself and wraps at the end of the list: with 5 words and the shown
        // word at index 4, the next word is words[0].
        assertEquals(words[(first + 1) % words.size], banner.currentItem)
        banner.performClick()
        val intent = startedActivity()
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        // SearchActivity receives, as defaultWord, the word the banner showed at the moment of the
        // tap.
        assertEquals(banner.currentItem, intent.getStringExtra("defaultWord"))
    }

    @Test
    fun wishlistButtonAsksAGuestToSignInThenOpensTheWishlistAndChatIsAStandIn() {
        val home = home()
        // The chat button is tapped first. The null check below, that no activity has started yet,
        // covers this tap as well as the wishlist tap.
        home.viewDataBinding.livechatButton.performClick()
        home.viewDataBinding.wishlistButton.performClick()
        // For a guest, the wishlist tap shows the login guide dialog on the top activity instead
        // of starting WishlistActivity.
        run.idle { run.top().supportFragmentManager.fragments.any { it is LoginGuideDialogFragment } }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        run.signUp("wish@shop.test")
        // Signing up completes the navigation that was held back, so WishlistActivity starts
        // without another tap.
        assertEquals(WishlistActivity::class.java.name, startedActivity().component!!.className)
    }

    @Test
    fun aTileOpensItsListAndLogsThePromotion() {
        val home = home()
        // Taps the first Ad row, which the first test places at position 3.
        home.row(home.rowOf(HomeItemViewType.Ad::class.java)).performClick()
        val intent = startedActivity()
        assertEquals(GoodsListActivity::class.java.name, intent.component!!.className)
        assertEquals("Women", intent.getStringExtra("title"))
        // last picks the newest select_promotion event, the one from this tap. Its promotion id is
        // read as a string.
        val event = FirebaseAnalytics.instance.events.last { it.name == "select_promotion" }
        assertEquals("61", event.params.getString(FirebaseAnalytics.Param.PROMOTION_ID))
    }

    @Test
    fun theVideoRowsButtonOpensItsList() {
        val home = home()
        // The video row's button shows the block's label, and tapping it opens a goods list titled
        // after the block.
        val button = home.row(home.rowOf(HomeItemViewType.Video::class.java)).findViewById<TextView>(R.id.button)
        assertEquals("Shop the Look", button.text)
        button.performClick()
        assertEquals("Dresses", startedActivity().getStringExtra("title"))
    }

    @Test
    fun flashSaleRowCountsDownAndOpensTheSaleList() {
        val home = home()
        val position = home.rowOf(HomeItemViewType.FlashSale::class.java)
        // The first bind happens before the sale's goods arrive.
        home.row(position)
        // The row is bound again once the sale's goods have come.
        run.idle { goodsOf(home.row(position)).data.isNotEmpty() }
        val row = home.row(position)
        // Only the flash goods that the server marks in stock are shown, in the server list's
        // order.
        assertEquals(run.server.data.flashGoods.filter { run.server.data.goods[it]!!.inStock }, goodsOf(row).data.map { it.goodsId })
        val counter = row.findViewById<TextView>(R.id.counter_view)
        val shown = counter.text.toString()
        // The counter's text changing while the looper runs shows that the countdown ticks.
        run.idle { counter.text.toString() != shown }
        row.findViewById<View>(R.id.flash_sale_time_layout).performClick()
        val intent = startedActivity()
        assertEquals(GoodsListActivity::class.java.name, intent.component!!.className)
        // The sale list is opened with page_type 4 in its JSON params, while the new-in list below
        // uses 3.
        assertTrue(intent.getStringExtra("params")!!.contains("\"page_type\":4"))
    }

    @Test
    fun newInRowShowsTheNewGoodsAndMoreOpensTheirList() {
        val home = home()
        val position = home.rowOf(HomeItemViewType.NewIn::class.java)
        home.row(position)
        run.idle { goodsOf(home.row(position)).data.isNotEmpty() }
        val row = home.row(position)
        // The new-in goods are shown sorted by goods id, highest first.
        assertEquals(run.server.data.newIn.sortedDescending(), goodsOf(row).data.map { it.goodsId })
        row.findViewById<View>(R.id.top_layout).performClick()
        val intent = startedActivity()
        assertEquals(GoodsListActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("params")!!.contains("\"page_type\":3"))
    }

    @Test
    fun checkInRowChecksASignedInUserInOnceAndOpensThePointsMall() {
        val home = home()
        // The CheckIn row comes later than the others, so the test waits for it before reading its
        // position.
        run.idle { home.rowOf(HomeItemViewType.CheckIn::class.java) >= 0 }
        val position = home.rowOf(HomeItemViewType.CheckIn::class.java)
        // The CheckIn row sits directly above Bottom.
        assertEquals(home.rowOf(HomeItemViewType.Bottom::class.java) - 1, position)
        // This is a lambda so each call finds the button in the row's current holder.
        val button = { home.row(position).findViewById<TextView>(R.id.check_in_button) }
        run.idle { button().text == "Sign In to Check In" }
        // Signs in through the main screen's login overlay, not through the check-in button.
        main.findViewById<View>(R.id.login_button).performClick()
        // loginDialog throws until the dialog is up, so runCatching turns it into a condition the
        // idle loop can wait on.
        run.idle { runCatching { run.loginDialog() }.isSuccess }
        run.signUp("daily@shop.example")
        run.idle { button().text == "Check In" }
        button().performClick()
        // The day's points are added on the server, and the success dialog tells them.
        val user = run.server.data.users.values.single { it.email == "daily@shop.example" }
        // The success dialog is added to HomeFragment's child fragment manager under the tag
        // check_in_result.
        run.idle { home.childFragmentManager.findFragmentByTag("check_in_result") != null }
        assertTrue(home.childFragmentManager.findFragmentByTag("check_in_result") is CheckInSuccessDialog)
        assertEquals(run.server.data.today(), user.lastCheckIn)
        // Once the button reads Checked In and is disabled, a second tap must leave the server's
        // points unchanged.
        val points = user.points
        run.idle { button().text == "Checked In" && !button().isEnabled }
        button().performClick()
        assertEquals(points, user.points)
        // The view-more text holds exactly one clickable span (single fails otherwise). Its click
        // starts PointsMallActivity from main.
        home.row(position).findViewById<AutoLinkTextView>(R.id.view_more_text_view).apply {
            (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this)
        }
        assertEquals(PointsMallActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun bottomTabsShowTheGoodsAndLoadMoreAppendsTheNextPage() {
        val home = home()
        // Scrolling to Bottom binds that row, which holds the ViewPager2 and its GoodsListFragment
        // children.
        home.row(home.rowOf(HomeItemViewType.Bottom::class.java))
        val list = { home.childFragmentManager.fragments.filterIsInstance<GoodsListFragment>().first() }
        val goods = { list().getCurrentChildRecyclerView().adapter as GoodsAdapter }
        run.idle { goods().data.isNotEmpty() }
        // A first page holds 60 goods.
        assertEquals(60, goods().data.size)
        // Scrolling to the last item brings up the list fragment's load-more button, and tapping
        // it appends the next page.
        list().getCurrentChildRecyclerView().scrollToPosition(goods().itemCount - 1)
        run.idle { list().requireView().findViewById<View>(R.id.load_more_button) != null }
        list().requireView().findViewById<View>(R.id.load_more_button).performClick()
        run.idle { goods().data.size > 60 }
        // After the second page, the list equals every goods id in the server map's key order, so
        // this data fits in two pages.
        assertEquals(run.server.data.goods.keys.toList(), goods().data.map { it.goodsId })
        // A change of the row on screen shows it in a new holder: the pages go with it.
        val bottom = home.rowOf(HomeItemViewType.Bottom::class.java)
        // notifyItemChanged makes the RecyclerView bind the Bottom row into a fresh holder. The
        // pager in that holder must still have an adapter.
        home.viewDataBinding.parentRecyclerView.adapter!!.notifyItemChanged(bottom)
        run.idle()
        assertTrue(home.row(bottom).findViewById<ViewPager2>(R.id.view_pager).adapter != null)
    }

    @Test
    fun activityBadgeFloatsUntilTheActivityCloses() {
        val home = home()
        val badge = home.floatingActivityView!!
        // The badge is shown while the activity is open, and tapping it opens the points mall.
        assertTrue(badge.isShown)
        badge.performClick()
        assertEquals(PointsMallActivity::class.java.name, startedActivity().component!!.className)
        // A closed ActivityInfoItem on the bus makes Home clear floatingActivityView and detach
        // the badge, which leaves the badge with no parent.
        LiveDataBus.with<ActivityInfoItem>("ActivityInfoItem").setData(ActivityInfoItem(isClosed = true))
        run.idle()
        assertNull(home.floatingActivityView)
        assertNull(badge.parent)
    }

    @Test
    fun eachResumeBringsTheBagCountToTheBagTab() {
        // Adds 2 of goods 3001 through the app's own API interface, before Home exists and again
        // later.
        val addToBag = { runBlocking { ApiService.getInterface(GoodsApiInterface::class).addToCart(mapOf("goods_id" to 3001, "goods_number" to 2)) } }
        addToBag()
        home()
        val tabs = main.viewDataBinding.bottomNavigation.getChildAt(0) as ViewGroup
        // On start, the Bag tab shows the cart count after the first add.
        assertEquals(listOf("Bag", "2"), run.texts(tabs.getChildAt(MainActivity.PAGE_BAG)))
        addToBag()
        // Home pauses behind the Account tab and resumes when its tab is back.
        tabs.getChildAt(MainActivity.PAGE_ACCOUNT).performClick()
        run.idle { !main.home()!!.isResumed }
        tabs.getChildAt(MainActivity.PAGE_HOME).performClick()
        run.idle { run.texts(tabs.getChildAt(MainActivity.PAGE_BAG)) == listOf("Bag", "4") }
        assertEquals(listOf("Bag", "4"), run.texts(tabs.getChildAt(MainActivity.PAGE_BAG)))
    }

    @Test
    fun hotWordsAreCachedAndSearchRecordsKeptOncePerUserAndKeyword() {
        val repository = SearchRepository()
        // Returns null when the response has no data.
        val words = { runBlocking { repository.requestHotWordList().first().data?.autoSuggestPopularList?.map { it.keywords } } }
        assertEquals(run.server.data.hotWords, words())
        // Within the hour the words come from the cache, with no server.
        run.server.stop()
        assertEquals(run.server.data.hotWords, words())
        repository.saveSearchRecord("jeans")
        repository.saveSearchRecord("dress")
        repository.saveSearchRecord("jeans")
        // Saving jeans a second time adds no second record, so the three saves leave dress, jeans.
        assertEquals(listOf("dress", "jeans"), repository.querySearchRecordList().map { it.keyword })
        val user = run.app.getUserProvider() as UserProvider
        user.onLogin(UserInfo(userId = 7))
        repository.saveSearchRecord("skirt")
        // Records are kept per user. User 7 sees only skirt, not the guest's dress and jeans.
        assertEquals(listOf("skirt"), repository.querySearchRecordList().map { it.keyword })
        repository.deleteAllSearchRecord()
        assertTrue(repository.querySearchRecordList().isEmpty())
        user.onLogout()
        // Deleting all removed only user 7's records, so after logout the guest's two records are
        // back.
        assertEquals(listOf("dress", "jeans"), repository.querySearchRecordList().map { it.keyword })
    }

    @Test
    fun newInRowComesBackAfterTheFlashSaleNotBeforeIt() {
        val home = home()
        val newIn = home.rowOf(HomeItemViewType.NewIn::class.java)
        val goods = listOf(GoodsInfo(goodsId = 1022))
        // Setting newInLiveData to an empty list drops the NewIn row; the rowOf check that follows
        // is synchronous.
        home.viewModel.newInLiveData.value = emptyList()
        assertEquals(-1, home.rowOf(HomeItemViewType.NewIn::class.java))
        home.viewModel.newInLiveData.value = goods
        // Non-empty goods put NewIn back at its old position, directly after FlashSale.
        assertEquals(newIn, home.rowOf(HomeItemViewType.NewIn::class.java))
        assertEquals(newIn - 1, home.rowOf(HomeItemViewType.FlashSale::class.java))
    }

    @Test
    fun anEmptyRowOfAdsAddsNothing() {
        // An empty southern list and a null bottom-banner list add no rows, so only FlashSale and
        // NewIn remain.
        val rows = PageDataConvertor().convert(HomeAdData(southernAd = AdBlock(list = emptyList()), bottomBanner = AdBlock(list = null)))
        assertEquals(listOf("FlashSale", "NewIn"), rows.map { it.javaClass.simpleName })
    }
}
