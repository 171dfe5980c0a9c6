/*
 * Robolectric tests for the address book: adding, validating, editing, setting as default and
 * deleting addresses from the settings, suggestions while typing an address line, and choosing
 * another saved address during checkout. Saved addresses are seeded as maps on the server's user
 * record and read back from it to check what the app stored. The helpers sign up, open the address
 * book, and fill the add form through the region pickers.
 */
package com.yz.account

import android.view.View
import android.widget.CheckBox
import com.google.android.material.textfield.TextInputLayout
import com.yz.address.R
import com.yz.address.add.AddAddressActivity
import com.yz.address.list.AddressListActivity
import com.yz.address.region.RegionListActivity
import com.yz.address.view.AddressView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.yz.bag.addToCart
import com.yz.bag.openBag
import com.yz.bag.signIn
import com.yz.bag.checkout.CheckoutActivity
import com.yz.base.dialog.MessageAlertDialog

/** The address book's jobs, from the app's start through the settings. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh run and server.
     */
    private val run = ShopRun()

    @After
    fun stop() = run.stop()

    /** Signs up, then opens Settings' Address Book, after before runs (on the server's user). */
    private fun addressBook(before: (com.yz.stubs.server.User) -> Unit = {}): AddressListActivity {
        val settings = run.signedInSettings()
        // before runs after sign-up but before the address book opens, so addresses it adds are
        // there for the book's first load.
        before(run.server.data.userByEmail("ann@shop.test")!!)
        run.tapText(settings.viewDataBinding.root, "Address Book")
        return run.next(settings)
    }

    /**
     * Each field is a TextInputLayout, and its inner EditText is what gets clicked or filled.
     */
    private fun AddressView.field(id: Int) = findViewById<TextInputLayout>(id).editText!!

    /** Adds an address through the address form: the country and province (unless null) picked from their lists. */
    private fun addAddress(book: AddressListActivity, country: String, province: String?, phone: String): AddAddressActivity {
        book.findViewById<View>(R.id.add_address_button).performClick()
        val add = run.next<AddAddressActivity>(book)
        val form = add.findViewById<AddressView>(R.id.address_view)
        // The country is picked before the province; the province list is then taken from next
        // without naming the activity that started it.
        form.field(R.id.country_text_view).performClick()
        run.tapRow(run.list(run.next<RegionListActivity>(add)), country)
        province?.let {
            form.field(R.id.province_view).performClick()
            run.tapRow(run.list(run.next<RegionListActivity>()), it)
        }
        // These values are the same for every address; only the phone number changes between
        // tests.
        mapOf(R.id.first_name_view to "Ann", R.id.last_name_view to "Lee", R.id.address_line1_view to "1 Bay St",
            R.id.city_view to "Toronto", R.id.zip_code_view to "M5H 2N2", R.id.phone_number_view to phone)
            .forEach { (id, text) -> form.field(id).setText(text) }
        add.findViewById<View>(R.id.save_button).performClick()
        // Waits for the form to finish and then idles once more, so the book has settled before
        // the caller reads it.
        run.idle { add.isFinishing }
        run.idle()
        return add
    }

    @Test
    fun userAddsAnAddressWithCountryAndProvince() {
        val book = addressBook()
        addAddress(book, "Canada", "Ontario", "4165550100")
        val saved = run.server.data.userByEmail("ann@shop.test")!!.addresses.single()
        // The first address saved becomes the default even though none was chosen.
        assertEquals(listOf("Canada", "Ontario", 1), listOf(saved["country"], saved["province"], saved["is_default"]))
        // The row's first text joins name, street, city, province, postal code and country in that
        // order.
        assertEquals("Ann Lee, 1 Bay St, Toronto, Ontario, M5H 2N2, Canada", run.texts(run.rows(run.list(book)).single()).first())
    }

    @Test
    fun phoneNumberMustFitTheCountry() {
        val book = addressBook()
        // A 5-digit number fails the 10-digit rule, so the form stays open, the field shows the
        // error and nothing is saved.
        val add = addAddress(book, "Canada", "Ontario", "12345")
        assertFalse(add.isFinishing)
        val phone = add.findViewById<TextInputLayout>(R.id.phone_number_view)
        assertEquals("Please enter a 10-digit phone number", phone.error)
        assertEquals(0, run.server.data.userByEmail("ann@shop.test")!!.addresses.size)
    }

    @Test
    fun aCountryWithStatesAsksForTheStateBeforeSending() {
        // With no province chosen for a country that has states, saving is blocked before anything
        // is sent.
        val add = addAddress(addressBook(), "Canada", null, "4165550100")
        assertEquals("Please select state/province", add.findViewById<TextInputLayout>(R.id.province_view).error)
        assertEquals(0, run.server.data.userByEmail("ann@shop.test")!!.addresses.size)
    }

    @Test
    fun userSetsAnotherDefaultAndDeletesOne() {
        // Seeds two addresses with ids 1 and 2, and only the first is the default.
        val book = addressBook { user ->
            listOf("Home", "Work").forEachIndexed { i, name ->
                user.addresses += mutableMapOf("address_id" to i + 1, "first_name" to name, "is_default" to if (i == 0) 1 else 0)
            }
        }
        val rows = run.rows(run.list(book))
        // Checking the second row's box must move the default on the server, giving 0 and 1 in
        // that order.
        rows[1].findViewById<CheckBox>(R.id.default_check_box).performClick()
        run.idle()
        val addresses = run.server.data.userByEmail("ann@shop.test")!!.addresses
        assertEquals(listOf(0, 1), addresses.map { it["is_default"] })
        // Deleting the first row, which is no longer the default, must leave only the second on
        // the server and in the list.
        run.rows(run.list(book))[0].findViewById<View>(R.id.delete_button).performClick()
        run.idle()
        assertEquals(listOf("Work"), addresses.map { it["first_name"] })
        assertEquals(listOf("Work"), run.rows(run.list(book)).map { run.texts(it).first() })
    }

    @Test
    fun addressSuggestionFillsTheForm() {
        val book = addressBook()
        book.findViewById<View>(R.id.add_address_button).performClick()
        val form = run.next<AddAddressActivity>(book).findViewById<AddressView>(R.id.address_view)
        val line1 = form.field(R.id.address_line1_view)
        assertTrue(line1.requestFocus())
        "350 Main".indices.forEach { line1.setText("350 Main".substring(0, it + 1)) }
        run.idle { shadowOf(run.app).latestPopupWindow?.isShowing == true }
        run.idle()
        val suggestions = run.list(shadowOf(run.app).latestPopupWindow.contentView)
        assertEquals(listOf("350 Main Street, Los Angeles, CA, United States", "350 Main Street, Buffalo, NY, United States"),
            run.rows(suggestions).map { run.texts(it).first() })
        // The tapped text is the start of the second suggestion; choosing it must fill street,
        // city, full state name and ZIP code.
        run.tapRow(suggestions, "350 Main Street, Buffalo")
        assertEquals(listOf("350 Main Street", "Buffalo", "New York", "14202"),
            listOf(R.id.address_line1_view, R.id.city_view, R.id.province_view, R.id.zip_code_view).map { form.field(it).text.toString() })
    }

    /** A saved address in the United States, California. */
    private fun usAddress(id: Int, name: String, line: String) = mutableMapOf<String, Any?>(
        "address_id" to id, "is_default" to if (id == 1) 1 else 0, "email" to "ann@shop.test", "first_name" to name,
        "last_name" to "Lee", "address_line1" to line, "city" to "San Francisco", "zipcode" to "94102",
        "tel" to "4155550100", "country_id" to 1783, "country_code" to "US", "country" to "United States",
        "province_id" to 101, "province" to "California",
    )

    @Test
    fun editingAnAddressKeepsItsCountryAndSavesTheChange() {
        val book = addressBook { it.addresses += usAddress(1, "Ann", "1200 Market Street") }
        run.rows(run.list(book))[0].findViewById<View>(R.id.edit_button).performClick()
        val add = run.next<AddAddressActivity>(book)
        val form = add.findViewById<AddressView>(R.id.address_view)
        run.idle()
        assertEquals(listOf("United States", "California"), listOf(R.id.country_text_view, R.id.province_view).map { form.field(it).text.toString() })
        // The phone field's end icon must open a message dialog.
        form.findViewById<TextInputLayout>(R.id.phone_number_view).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        run.idle()
        assertTrue(add.supportFragmentManager.fragments.any { it is MessageAlertDialog })
        form.field(R.id.city_view).setText("Oakland")
        add.findViewById<View>(R.id.save_button).performClick()
        run.idle { add.isFinishing }
        // Only the city was changed, so the single saved address must now hold the new city.
        assertEquals(listOf("Oakland"), run.server.data.userByEmail("ann@shop.test")!!.addresses.map { it["city"] })
    }

    @Test
    fun checkoutFormFillsFromAnotherSavedAddress() {
        run.signIn("ann@shop.test")
        run.addToCart(1008, 3)
        // Two US addresses are seeded, and usAddress makes the one with id 1 the default.
        run.server.data.userByEmail("ann@shop.test")!!.addresses += listOf(usAddress(1, "Ann", "1200 Market Street"), usAddress(2, "Bo", "9 Elm Road"))
        val (main, bag) = run.openBag()
        bag.viewDataBinding.checkoutButton.performClick()
        val form = run.next<CheckoutActivity>(main).findViewById<AddressView>(R.id.address_view)
        // The checkout form is first filled from the default address, which is awaited before
        // changing it.
        run.idle { form.field(R.id.address_line1_view).text.toString() == "1200 Market Street" }
        form.field(R.id.change_address_text_view).performClick()
        run.tapRow(run.list(shadowOf(run.app).latestPopupWindow.contentView), "Bo Lee")
        // Choosing the other saved address from the popup must replace the street line in the
        // form.
        assertEquals("9 Elm Road", form.field(R.id.address_line1_view).text.toString())
    }
}
