package com.yz.address.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationListenerCompat
import androidx.core.view.isVisible
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.textfield.TextInputLayout
import com.yz.address.AddressRepository
import com.yz.address.R
import com.yz.address.bean.AutoCompleteAddress
import com.yz.address.databinding.AddressLayoutAddressViewBinding
import com.yz.address.region.RegionListPopupWindow
import com.yz.address.region.RegionListRepository
import com.yz.base.application.AppManager
import com.yz.base.bus.LiveDataBus
import com.yz.base.dialog.MessageAlertDialog
import com.yz.base.extend.text
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.AutoLinkMode
import com.yz.base.view.AutoLinkTextView
import com.yz.base.view.BaseActivity
import com.yz.common.permission.LivePermissions
import com.yz.common.permission.PermissionResult
import com.yz.common.permission.isGrantPermissions
import com.yz.common.utils.PatternUtil
import com.yz.common.view.text.SuperEditText
import com.yz.config.Flavor
import com.yz.log.L
import com.yz.router.bean.Address
import com.yz.router.bean.Region
import com.yz.router.providers.getUserInfo
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Also acts as the focus listener that reports each field's first focus, and as the
 * LocationListenerCompat that receives one-shot location fixes for autocomplete queries.
 */
class AddressView : LinearLayoutCompat, View.OnFocusChangeListener, LocationListenerCompat {
    companion object {
        /**
         * Region IDs compared with Region.regionId in updateViewByCountry; for these regions
         * getValidAddress requires a state/province value.
         */
        private val NEED_PROVINCE_FIELD_COUNTRY = listOf(
            1783,
            1784,
            1828,
            1812,
            1827,
            1824,
            1865,
            1832,
            1819,
            1954,
            1813,
            1793
        )

        /**
         * Two-letter abbreviations compared with Region.regionAbbr or Address.countryCode to
         * choose hint wording, zip validation rules and whether the marketing switch may show.
         */
        private const val CODE_CANADA = "CA"
        private const val CODE_UNITED_KINGDOM = "GB"
        private const val CODE_USA = "US"
        private const val CODE_AUSTRALIA = "AU"
        private const val CODE_DENMARK = "DK"
    }

    private val TAG = AddressView::class.java.simpleName
    private lateinit var addressViewBinding: AddressLayoutAddressViewBinding
    private var hideTitle: Boolean = false

    /**
     * Keyed by the same simple class name that is sent as "keySelectRegion" to the routed
     * selection screens, so their result comes back to regionObserver.
     */
    private val regionLiveData: LiveDataBus.StickLiveData<Region> by lazy(mode = LazyThreadSafetyMode.NONE) {
        LiveDataBus.with<Region>(AddressView::class.java.simpleName)
    }
    private val addressRepository: AddressRepository by lazy(mode = LazyThreadSafetyMode.NONE) {
        AddressRepository()
    }
    /**
     * Set by observe. While it is null, the safe-call launches in this class do nothing, but
     * setAddress's permission observer and initializeLocaleCountry dereference it with !!.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var currentRegion: Region? = null

    /**
     * The two first-click flags make each picker report its input event only once.
     * isSelectProvince decides whether the next Region from the bus is a country or a province.
     */
    private var isFirstClickCountryTextView = true
    private var isFirstClickProvinceTextView = true
    private var isSelectProvince = false

    /**
     * The same instance is bound to the layout, changed in place by selections and validation, and
     * returned from getValidAddress.
     */
    private var address = Address()
    private val addressList = ArrayList<Address>()
    private var isNeedStateProvinceField = false
    private var inputEventListener: OnInputEventListener? = null
    private var currentProvince: Region? = null // 当前选择的省份Region
    private var autoCompletePopupWindow: AutoCompletePopupWindow? = null
    private var queryAutoCompleteAddressJob: Job? = null // 自动补全地址请求Job
    private var lastAddressInput: String? = null // 最后一次查询地址名称
    private var isManualInput: Boolean = false // 是否手动输入或删除地址Line1输入
    private var isEmptySearchAddressResult: Boolean = false // 是否空的自动补全结果，仅在真实API请求后才可能是true
    private var isNeedRequestLocationPermission: Boolean = true // 是否需要请求位置权限
    /**
     * Cached as "latitude,longitude" and sent with autocomplete requests.
     */
    private var lastLocation: String? = null
    private var lastGotLocationTime: Long = 0 // 上次获取位置的时间
    private var initializeRegion: Region? = null // 已经初始化的Region信息

    private var localeDefaultRegion: Region? = null // 本地化默认的Region信息
    /**
     * One span instance is shared by every required hint, colouring only the leading '*'.
     */
    private val requiredFlagSpan =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_red_color))
    private val hintTextSpan = StyleSpan(Typeface.NORMAL)
    private var isShowGetOffLayout: Boolean = false
    private var boxCornerRadius = 0f

    /**
     * Safe cast, so a missing location service gives null and the location methods return early.
     */
    private val locationManager: LocationManager? by lazy(mode = LazyThreadSafetyMode.NONE) {
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }
    private val regionListRepository: RegionListRepository by lazy(mode = LazyThreadSafetyMode.NONE) {
        RegionListRepository()
    }

    /**
     * This constructor has no attributes, so hideTitle keeps its default of false.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        // initAttrs must run before initView, because initView's initTitleView reads hideTitle.
        initAttrs(context, attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
        initView()
    }

    /**
     * Reads only the hideTitle flag and recycles the TypedArray straight away.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val styled =
            context.obtainStyledAttributes(attrs, R.styleable.AddressView)
        hideTitle = styled.getBoolean(R.styleable.AddressView_hideTitle, false)
        styled.recycle()
    }

    /**
     * Applies the flag to both section titles right away; can be called at any time after
     * construction.
     */
    fun setTitleVisibility(isHide: Boolean) {
        hideTitle = isHide
        initTitleView()
    }

    private fun initTitleView() {
        addressViewBinding.apply {
            titleContactInformationView.visibility = if (hideTitle) View.GONE else View.VISIBLE
            titleShippingAddressView.visibility = if (hideTitle) View.GONE else View.VISIBLE
        }
    }

    /**
     * Inflates the binding and attaches it to this layout first, since every later step reaches
     * fields through it.
     */
    private fun initView() {
        addressViewBinding =
            AddressLayoutAddressViewBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL

        boxCornerRadius =
            resources.getDimension(R.dimen.address_box_corner_radius)

        initHintTextStyle()
        initTitleView()

        // Centres the phone prefix vertically and gives it a minimum height from resources.
        addressViewBinding.phoneNumberView.prefixTextView.apply {
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight =
                resources.getDimensionPixelSize(R.dimen.address_phone_prefix_text_minimum_height)
        }
        addressViewBinding.phoneNumberView.setEndIconOnClickListener {
            MessageAlertDialog.create(R.string.address_text_phone_tip).show()
        }
        // The change-address field works as a button: it takes no focus and shows no cursor, so a
        // tap opens the saved-address list instead of the keyboard.
        addressViewBinding.changeAddressTextView.editText?.apply {
            isFocusable = false
            isCursorVisible = false
            setOnClickListener {
                showAddressListPopupWindow()
            }
        }

        // A country tap clears isSelectProvince, so the next bus result is handled as a country.
        addressViewBinding.countryTextView.editText?.apply {
            setOnClickListener {
                if (isFirstClickCountryTextView) {
                    saveInputEvent(addressViewBinding.countryTextView)
                    isFirstClickCountryTextView = false
                }
                isSelectProvince = false
                if (Flavor.isModlily(context)) {
                    loadCountryRegionList()
                } else {
                    // The routed screen gets the current region ID, falling back to the address's
                    // countryID, and posts its choice back on the bus key it is given.
                    ARouter.getInstance().build("/address/country")
                        .withInt("regionId", currentRegion?.regionId ?: address.countryID)
                        .withString("keySelectRegion", this@AddressView::class.java.simpleName)
                        .navigation(this@AddressView.context)
                }
            }
        }

        // A province tap sets isSelectProvince and does nothing when the current region has no
        // province list; in that case the field stays in free-text mode.
        addressViewBinding.provinceView.editText?.apply {
            setOnClickListener {
                if (isFirstClickProvinceTextView) {
                    saveInputEvent(addressViewBinding.provinceView)
                    isFirstClickProvinceTextView = false
                }
                isSelectProvince = true
                val regionList = currentRegion?.provinces
                if (regionList.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                if (Flavor.isModlily(context)) {
                    showRegionListPopupWindow(addressViewBinding.provinceView, regionList,
                        convert2String = { it.toString() }, callback = { onSelectProvince(it) })
                } else {
                    // The routed screen gets the provinces as a parcelable list, the current
                    // province ID, and the field's hint as its title (or "State/Province" when
                    // there is no hint).
                    ARouter.getInstance().build("/address/country")
                        .withInt("regionId", this@AddressView.currentProvince?.regionId ?: address.provinceID)
                        .withString("titleText", addressViewBinding.provinceView.hint?.toString() ?:"State/Province")
                        .withParcelableArrayList("regionList", ArrayList<Parcelable>(regionList))
                        .withString("keySelectRegion", this@AddressView::class.java.simpleName)
                        .navigation()
                }
            }
        }

        // Each field gets a watcher that clears its error on edit, plus a first-focus reporter.
        addTextChangedListener(addressViewBinding.emailView)
        addTextChangedListener(addressViewBinding.firstNameView)
        addTextChangedListener(addressViewBinding.lastNameView)
        addTextChangedListener(addressViewBinding.addressLine1View)
        addTextChangedListener(addressViewBinding.addressLine2View)
        addTextChangedListener(addressViewBinding.cityView)
        addTextChangedListener(addressViewBinding.provinceView)
        addTextChangedListener(addressViewBinding.zipCodeView)
        addTextChangedListener(addressViewBinding.phoneNumberView)
        addTextChangedListener(addressViewBinding.idCardView)
        addTextChangedListener(addressViewBinding.cpfNumberView)
        resetAutoComplete()
        addressViewBinding.address = address
        // The province field starts as free text until a region with a province list arrives.
        changeProvinceViewMode(true)
        initGetOffLayout()
        initAutoCompleteView()
    }

    private fun initHintTextStyle() {
        setHintTextStyle(addressViewBinding.emailView, "Email")
        setHintTextStyle(addressViewBinding.countryTextView, "Country/region")
        setHintTextStyle(addressViewBinding.firstNameView, "First name")
        setHintTextStyle(addressViewBinding.lastNameView, "Last name")
        setHintTextStyle(addressViewBinding.addressLine1View, "Address")
        setHintTextStyle(
            addressViewBinding.addressLine2View,
            "Apartment,suite,ect.(optional)",
            false
        )
        setHintTextStyle(addressViewBinding.cityView, "City")
        setHintTextStyle(addressViewBinding.provinceView, "State/province")
        setHintTextStyle(addressViewBinding.zipCodeView, "ZIP code")
        setHintTextStyle(addressViewBinding.phoneNumberView, "Phone")
        setHintTextStyle(addressViewBinding.cpfNumberView, "CPF Number")
        setHintTextStyle(addressViewBinding.idCardView, "ID Card")
    }

    /**
     * Set hint text style, eg: set color and style, add '*' for required and so on.
     * @param textInputLayout TextInputLayout to set hint text, applied for single view.
     * @param hintText The text to set
     * @param required True for colorize and add '*', false to keep original style.
     */
    private fun setHintTextStyle(
        textInputLayout: TextInputLayout,
        hintText: String,
        required: Boolean = true
    ) {
        // Example: "City" becomes "*City", with the red span over index 0 to 1 and the
        // normal-style span over 0 to 5.
        val spannableString = if (required) {
            SpannableString("*$hintText").apply {
                setSpan(requiredFlagSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            SpannableString(hintText)
        }
        spannableString.apply {
            setSpan(hintTextSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Wraps the styled text in a new SpannableString before setting it as the hint.
        textInputLayout.hint = SpannableString(spannableString)
    }

    /**
     * Sends the view's tag, which must be a String or null for this cast, to the listener as the
     * event key.
     */
    private fun saveInputEvent(view: View) {
        inputEventListener?.onInputEvent(view.tag as String?)
    }

    private fun initAutoCompleteView() {
        addressViewBinding.addressLine1View.editText?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (v.hasFocus()) {
                    if (autoCompletePopupWindow?.isShowing == false && !isEmptySearchAddressResult) {
                        if (!lastAddressInput.isNullOrEmpty()
                            && lastAddressInput == addressViewBinding.addressLine1View.editText?.text?.toString()?.trim()
                        ) {
                            showAutoCompletePopupWindow(null, true)
                        }
                    }
                }
            }
            false
        }
        addressViewBinding.addressLine1View.editText?.addTextChangedListener(object : TextWatcher {
            // The first change after a reset is swallowed, and the flag is set so later edits
            // count as user input.
            override fun afterTextChanged(s: Editable) {
                if (!isManualInput) {
                    isManualInput = true
                    return
                }
                val address = s.toString().trim()
                // Under 5 trimmed characters, no suggestions are shown or requested.
                if (address.length < 5) {
                    dismissAutoCompletePopupWindow()
                } else {
                    // Once a query has returned nothing, any longer text that starts with the same
                    // input is not queried. Example: "12 Main" returned empty, so "12 Main St"
                    // just dismisses.
                    if (lastAddressInput != null && isEmptySearchAddressResult) {
                        if (address.indexOf(lastAddressInput!!) == 0) {
                            dismissAutoCompletePopupWindow()
                            return
                        }
                    }
                    // Unchanged text reopens a closed popup with its cached list, and leaves an
                    // open one alone; neither case issues a new request.
                    if (lastAddressInput == address) {
                        if (autoCompletePopupWindow?.isShowing == false) {
                            showAutoCompletePopupWindow(null, true)
                            return
                        }
                        if (autoCompletePopupWindow?.isShowing == true) {
                            return
                        }
                    }
                    // An open popup is handed a null list before the next query is scheduled.
                    if (autoCompletePopupWindow?.isShowing == true) {
                        showAutoCompletePopupWindow(null)
                    }
                    // New text clears the empty-result flag, and any pending runnable is replaced,
                    // so only the last edit within 500 ms triggers a query.
                    isEmptySearchAddressResult = false
                    removeCallbacks(autoCompleteRunnable)
                    postDelayed(autoCompleteRunnable, 500)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * A single instance so that removeCallbacks can cancel a pending debounce.
     */
    private val autoCompleteRunnable = Runnable {
        getAutoCompleteList()
    }

    /**
     * When the last search was empty, lastAddressInput is kept, so the prefix check in
     * afterTextChanged still blocks extensions of that input. Dropping the popup lets the next
     * show build one with the field's current width.
     */
    private fun resetAutoComplete() {
        isManualInput = false
        dismissAutoCompletePopupWindow()
        if (!isEmptySearchAddressResult) {
            lastAddressInput = null
            isEmptySearchAddressResult = false
        }
        autoCompletePopupWindow = null
    }

    private fun getAutoCompleteList() {
        val editText = addressViewBinding.addressLine1View.editText ?: return
        if (!editText.hasFocus()) {
            return
        }
        val address = editText.text?.toString()?.trim() ?: return
        val countryCode = currentRegion?.regionAbbr ?: getUserInfo(context)?.countryCode ?: return
        // With no current region, 0 is sent as the country ID.
        val countryId = currentRegion?.regionId ?: 0
        // Records the queried text, which later gates popup reuse and the geocoding request.
        lastAddressInput = address
        if (autoCompletePopupWindow == null || !autoCompletePopupWindow!!.isShowing) {
            showAutoCompletePopupWindow(null)
        }
        // Stored so that dismissAutoCompletePopupWindow can cancel the request. A failed flow only
        // dismisses, and an empty result sets isEmptySearchAddressResult.
        queryAutoCompleteAddressJob = lifecycleOwner?.lifecycleScope?.launch {
            addressRepository.getAutoCompleteList(
                address,
                countryId,
                countryCode,
                getCurrentLocation() ?: ""
            )
                .catch { dismissAutoCompletePopupWindow() }
                .collect { list ->
                    isEmptySearchAddressResult = list.isEmpty()
                    if (isEmptySearchAddressResult) {
                        dismissAutoCompletePopupWindow()
                    } else {
                        showAutoCompletePopupWindow(list)
                    }
                }
        }
    }

    /**
     * Show auto complete popup window.
     * @param addressList Popup data.
     */
    private fun showAutoCompletePopupWindow(
        addressList: List<AutoCompleteAddress>?,
        isShowLastData: Boolean = false
    ) {
        // The negative y offset pulls the popup up over the field's bottom border, by 2 dp with
        // the Modlily styling (which also restyles the field) and 1 dp otherwise.
        val yOffset = if (Flavor.isModlily(context)) {
            setAssociatedInputLayoutStatus(addressViewBinding.addressLine1View, true)
            DisplayUtil.dip2px(context, 2f)
        } else {
            DisplayUtil.dip2px(context, 1f)
        }
        if (autoCompletePopupWindow == null) {
            autoCompletePopupWindow = AutoCompletePopupWindow(
                context,
                addressViewBinding.addressLine1View.measuredWidth
            ) {
                getGeocodingInfo(it)
            }
        }
        // With isShowLastData the previous list is kept; otherwise the given list, possibly null,
        // replaces it.
        if (!isShowLastData) {
            autoCompletePopupWindow?.setAddressList(addressList)
        }
        // An open popup only receives the new data and is not shown again.
        if (autoCompletePopupWindow?.isShowing == true) {
            return
        }
        // Restores the field's normal border when the popup closes.
        if (Flavor.isModlily(context)) {
            autoCompletePopupWindow!!.setOnDismissListener {
                setAssociatedInputLayoutStatus(addressViewBinding.addressLine1View, false)
            }
        }
        PopupWindowCompat.showAsDropDown(
            autoCompletePopupWindow!!,
            addressViewBinding.addressLine1View,
            0,
            -yOffset,
            Gravity.START
        )
    }

    /**
     * Cancels the in-flight request (autocomplete or geocoding), the pending debounce and the
     * visible popup. This is used on short input, on reset, on detach, and on failed or empty
     * results.
     */
    internal fun dismissAutoCompletePopupWindow() {
        queryAutoCompleteAddressJob?.cancel()
        queryAutoCompleteAddressJob = null

        removeCallbacks(autoCompleteRunnable)
        autoCompletePopupWindow?.dismiss()
    }

    /**
     * Needs both the text that produced the suggestion and its placeId; without either nothing is
     * requested. Reusing the job field lets dismissal cancel geocoding too.
     */
    private fun getGeocodingInfo(autoCompleteAddress: AutoCompleteAddress) {
        val input = lastAddressInput ?: return
        val placeId = autoCompleteAddress.placeId ?: return
        queryAutoCompleteAddressJob = lifecycleOwner?.lifecycleScope?.launch {
            val flow = addressRepository.getGeocodingInfo(input, placeId)
            flow.collect { updateViewByGoogleMap(it) }
        }
    }

    /**
     * Observe region live data. After region select, then update region title.
     * @param owner The lifecycle owner used to observe region changed event.
     */
    fun observe(owner: LifecycleOwner, isAutoInitializer: Boolean = true) {
        // Re-observing with the same owner is ignored, so regionObserver is not registered twice
        // for it.
        if (this.lifecycleOwner == owner) {
            return
        }
        this.lifecycleOwner = owner
        regionLiveData.observe(owner, regionObserver)
    }

    /**
     * Detaches regionObserver from the bus channel.
     */
    fun removeObserver() {
        regionLiveData.removeObserver(regionObserver)
    }

    /**
     * Stops bus observation, pending location updates and any autocomplete work once the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObserver()
        stopUpdateLocation()
        dismissAutoCompletePopupWindow()
    }

    /**
     * Replaces the form with an address that carries only the user's email.
     */
    fun setDefaultAddress() {
        setAddress(getDefaultAddress())
    }

    /**
     * Builds an otherwise empty Address holding the email from user info, or null.
     */
    private fun getDefaultAddress() = Address(email = getUserInfo(context)?.email)

    /**
     * Disabling paints the country box and end icon in the content colour before the field is
     * disabled.
     */
    fun setCountryEnable(enable: Boolean = false) {
        if (!enable) {
            val disablePrimaryColor = ContextCompat.getColor(context, R.color.base_content_color)
            // Disable background.
            addressViewBinding.countryTextView.setBoxBackgroundColor(disablePrimaryColor)
            addressViewBinding.countryTextView.setEndIconTintList(
                ColorStateList.valueOf(disablePrimaryColor)
            )
        }
        addressViewBinding.countryTextView.isEnabled = enable
    }

    /**
     * An equal address is a no-op. Otherwise the region, province and initialization state are
     * cleared so the new country is resolved again.
     */
    fun setAddress(address: Address) {
        if (address == this.address) {
            return
        }
        currentRegion = null
        currentProvince = null
        initializeRegion = null
        isSelectProvince = false

        this.address = address
        resetAutoComplete()
        addressViewBinding.address = address
        // An address without an email shows the signed-in user's email instead.
        addressViewBinding.emailView.text = address.email ?: getUserInfo(context)?.email
        updateGetOffLayout(address.countryCode)

        initializeCurrentCountry()
        if (isNeedRequestLocationPermission && this.address.addressLine1.isNullOrEmpty()) {
            // Location permission is optional, and continue if not grant.
            isNeedRequestLocationPermission = false
            if (!isGrantPermissions(context, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) {
                AppManager.topActivity?.apply {
                    // The result is observed on lifecycleOwner, so observe must have been called
                    // first; a grant starts one-shot location updates.
                    LivePermissions(this).request(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
                        .observe(lifecycleOwner!!) { result ->
                            if (result == PermissionResult.Grant) {
                                L.d(TAG, "grant location permission !")
                                startUpdateLocation()
                            } else {
                                L.d(TAG, "deny location permission !")
                            }
                        }
                }
            } else {
                L.d(TAG, "has location permission !")
                startUpdateLocation()
            }
        }
    }

    /**
     * Returns the cached fix whenever one exists, and also within 10 s of the last attempt.
     * Otherwise it reads the last known location from the best enabled provider. Example: a miss
     * at time t records t, so calls before t+10000 return null without asking again.
     */
    private fun getCurrentLocation(): String? {
        val now = System.currentTimeMillis()
        if (locationManager == null || lastLocation != null || now <= lastGotLocationTime + 10000) {
            return lastLocation
        }
        if (ActivityCompat.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either location permission the cache is returned unchanged.
            return lastLocation
        }
        lastGotLocationTime = now
        val bestProvider = locationManager!!.getBestProvider(Criteria(), true)
        if (bestProvider.isNullOrEmpty()) {
            return lastLocation
        }
        // A provider with no last known fix gives null, and nothing is cached.
        val location = locationManager!!.getLastKnownLocation(bestProvider) ?: return null
        lastLocation = "${location.latitude},${location.longitude}"
        L.d(TAG, "getLastKnownLocation = $lastLocation")
        return lastLocation
    }

    /**
     * Asks the enabled network and GPS providers for one fix each, delivered on the main looper to
     * onLocationChanged; returns without a service or permission.
     */
    private fun startUpdateLocation() {
        if (locationManager == null) {
            return
        }
        if (ActivityCompat.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val providers = locationManager!!.getProviders(Criteria(), true)
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationManager!!.requestSingleUpdate(
                LocationManager.NETWORK_PROVIDER,
                this,
                Looper.getMainLooper()
            )
        }
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationManager!!.requestSingleUpdate(
                LocationManager.GPS_PROVIDER,
                this,
                Looper.getMainLooper()
            )
        }
    }

    private fun stopUpdateLocation() {
        // Removes any pending single-update requests registered with this listener.
        locationManager?.removeUpdates(this)
    }

    /**
     * Overwrites the cache, so later getCurrentLocation calls return this fix.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = "${location.latitude},${location.longitude}"
        L.d(TAG, "onLocationChanged = $lastLocation")
    }

    /**
     * Replaces the saved addresses, appends a default address, and reveals the change-address
     * field.
     */
    fun setAddressList(list: List<Address>) {
        addressList.clear()
        addressList.addAll(list)
        addressList.add(getDefaultAddress())
        addressViewBinding.changeAddressTextView.visibility = VISIBLE
    }

    /**
     * For select use another address.
     */
    private fun showAddressListPopupWindow() {
        // In the Modlily popup, entries with addressId <= 0 are shown with the "use a new address"
        // text. Picking any entry loads it through setAddress.
        if (Flavor.isModlily(context)) {
            showRegionListPopupWindow(addressViewBinding.changeAddressTextView, addressList,
                R.layout.address_item_simple_address_view, { address ->
                    if (address.addressId <= 0) {
                        context.getString(R.string.address_text_use_a_new_address)
                    } else {
                        address.toString()
                    }
                }) { address ->
                setAddress(address)
            }
        } else {
            // Otherwise a list popup as wide as the change-address field drops 1 dp over its
            // border.
            AddressListPopupWindow(
                context,
                addressViewBinding.changeAddressTextView.measuredWidth,
                addressList
            ) { address ->
                setAddress(address)
            }.apply {
                PopupWindowCompat.showAsDropDown(
                    this,
                    addressViewBinding.changeAddressTextView,
                    0,
                    -DisplayUtil.dip2px(context, 1f),
                    Gravity.START
                )
            }
        }
    }


    /**
     * Input mode makes the province a focusable free-text field with no end icon. Select mode
     * makes it unfocusable and shows the end icon, so taps open the province list.
     */
    private fun changeProvinceViewMode(isInputMode: Boolean) {
        if (isInputMode) {
            addressViewBinding.provinceView.editText?.apply {
                isCursorVisible = true
                isFocusable = true
                isFocusableInTouchMode = true
            }
            addressViewBinding.provinceView.isEndIconVisible = false
        } else {
            addressViewBinding.provinceView.editText?.apply {
                isFocusable = false
                isCursorVisible = false
            }
            addressViewBinding.provinceView.isEndIconVisible = true
        }
    }

    /**
     * Runs the full validation, which also writes field values into the address and shows errors.
     */
    fun isReady(): Boolean = getValidAddress() != null

    /**
     * Each check sets its own field error and clears isOk without returning, so every invalid
     * field is flagged in one pass. The returned object is the held address itself.
     */
    fun getValidAddress(): Address? {
        val currentAddress = address
        val region = currentRegion
        var isOk: Boolean
        currentAddress.apply {
            email = addressViewBinding.emailView.text?.trim()
        }
        isOk = if (currentAddress.email.isNullOrEmpty()) {
            // An empty email fails first; otherwise PatternUtil.isEmail decides.
            addressViewBinding.emailView.error = "Email is required"
            false
        } else {
            if (!PatternUtil.isEmail(currentAddress.email!!)) {
                addressViewBinding.emailView.error = "Invalid Email address"
                false
            } else {
                true
            }
        }

        currentAddress.apply {
            firstName = addressViewBinding.firstNameView.text.toString().trim()
        }
        if (currentAddress.firstName.isNullOrEmpty()) {
            addressViewBinding.firstNameView.error = "Enter first name"
            // Each name error also switches on error mode for the other name field.
            addressViewBinding.lastNameView.isErrorEnabled = true
            isOk = false
        }
        currentAddress.apply {
            lastName = addressViewBinding.lastNameView.text.toString().trim()
        }
        if (currentAddress.lastName.isNullOrEmpty()) {
            addressViewBinding.lastNameView.error = "Enter last name"
            addressViewBinding.firstNameView.isErrorEnabled = true
            isOk = false
        }
        currentAddress.apply {
            addressLine1 = addressViewBinding.addressLine1View.text.toString().trim()
        }
        if (currentAddress.addressLine1.isNullOrEmpty()) {
            addressViewBinding.addressLine1View.error = "Enter address"
            isOk = false
        }
        currentAddress.apply {
            addressLine2 = addressViewBinding.addressLine2View.text.toString().trim()
        }

        currentAddress.apply {
            cityName = addressViewBinding.cityView.text.toString().trim()
        }
        if (currentAddress.cityName.isNullOrEmpty()) {
            addressViewBinding.cityView.error = "Enter city"
            isOk = false
        }
        // A focusable province field means free-text mode. The typed province is then kept in
        // mobile; in select mode mobile is cleared and the selection lives in provinceName.
        val isOpenProvinceView = addressViewBinding.provinceView.editText?.isFocusable ?: false
        if (isOpenProvinceView) {
            currentAddress.mobile = addressViewBinding.provinceView.text.toString().trim()
        } else {
            currentAddress.mobile = null
        }
        // Only the listed regions require a province, and either a selected provinceName or typed
        // text satisfies it.
        if (isNeedStateProvinceField) {
            if (currentAddress.provinceName.isNullOrEmpty() && currentAddress.mobile.isNullOrEmpty()) {
                addressViewBinding.provinceView.error =
                    if (isOpenProvinceView) "Enter state/province" else "Please select state/province"
                isOk = false
            }
        }
        // Empty zip codes fail here; non-empty ones go through the country rules.
        currentAddress.zipcode = addressViewBinding.zipCodeView.text.toString().trim()
        if (currentAddress.zipcode.isNullOrEmpty()) {
            addressViewBinding.zipCodeView.error = "Enter zip code"
            isOk = false
        } else {
            // checkZipCodeWithCountry sets or clears the field error itself.
            if (!checkZipCodeWithCountry(currentAddress.zipcode!!)) {
                isOk = false
            }
        }
        currentAddress.apply {
            tel = addressViewBinding.phoneNumberView.text.toString().trim()
        }
        if (currentAddress.tel.isNullOrEmpty()) {
            addressViewBinding.phoneNumberView.error =
                "Enter a phone number to use this delivery method."
            isOk = false
        } else {
            // A number that fails the regex shows the region's phoneErrorText, which may be null.
            val isPhoneNumberOk = checkPhoneNumberWithCountry(currentAddress.tel!!)
            if (!isPhoneNumberOk) {
                val errorHint = region?.phoneSetting?.phoneErrorText
                addressViewBinding.phoneNumberView.error = errorHint
                isOk = false
            }
        }

        currentAddress.cardId = addressViewBinding.idCardView.text.toString().trim()
        if (currentAddress.cardId.isNullOrEmpty()) {
            if (addressViewBinding.idCardView.visibility == View.VISIBLE) {
                addressViewBinding.idCardView.error = "Enter ID card number"
                isOk = false
            }
        }

        currentAddress.taxId = addressViewBinding.cpfNumberView.text.toString().trim()
        if (currentAddress.taxId.isNullOrEmpty()) {
            if (addressViewBinding.cpfNumberView.visibility == View.VISIBLE) {
                addressViewBinding.cpfNumberView.error = "Enter CPF number"
                isOk = false
            }
        }

        // Clears whatever field holds focus so the keyboard and cursor leave the form; any
        // exception is only printed.
        try {
            findFocus()?.clearFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isOk) {
            // Marketing is 1 only when the switch layout is visible and checked, otherwise 0.
            currentAddress.buyerAcceptsMarketing =
                if (addressViewBinding.getOffLayout.isVisible && addressViewBinding.switchButton.isChecked) 1 else 0
            return currentAddress
        } else {
            return null
        }
    }

    /**
     * Ignores the current province. The address and field text change only when the province ID
     * differs from the stored one.
     */
    internal fun onSelectProvince(province: Region) {
        if (province != currentProvince) {
            currentProvince = province
            if (address.provinceID != province.regionId) {
                address.provinceID = province.regionId
                address.provinceName = province.regionName
                addressViewBinding.provinceView.text = province.regionName
            }
        }
    }

    /**
     * Routes each Region from the bus by the picker that was tapped last.
     */
    private val regionObserver = Observer<Region> { region ->
        if (!isSelectProvince) {
            onSelectRegion(region)
        } else {
            onSelectProvince(region)
        }
    }

    /**
     * A region equal to the current one is ignored. Once the country ID changes, the old province
     * and autocomplete state are dropped and the view is rebuilt for the new region.
     */
    private fun onSelectRegion(region: Region) {
        if (currentRegion != null && currentRegion!!.equals(region)) {
            return
        }
        currentRegion = region

        // When the ID already matches (for example the country loaded by setAddress), only
        // currentRegion is updated.
        if (address.countryID != region.regionId) {
            // Reset address info, avoid old data.
            resetAutoComplete()
            address.countryID = region.regionId
            address.countryCode = region.regionAbbr
            address.countryName = region.regionName
            address.provinceID = 0
            address.provinceName = null
            currentProvince = null
            addressViewBinding.provinceView.text = ""
            updateViewByCountry(region)
        }
    }

    /**
     * Keeps the names typed in the fields, because rebinding below would otherwise restore the
     * stored ones, and copies the location fields from the geocoded address.
     */
    internal fun updateViewByGoogleMap(address: Address) {
        this.address.firstName = addressViewBinding.firstNameView.text.toString().trim()
        this.address.lastName = addressViewBinding.lastNameView.text.toString().trim()
        this.address.cityName = address.cityName
        this.address.mobile = address.mobile
        this.address.provinceName = address.provinceName
        this.address.provinceID = address.provinceID
        this.address.addressLine1 = address.addressLine1
        this.address.addressLine2 = address.addressLine2
        this.address.zipcode = address.zipcode
        // A positive provinceID means a listed province, so the typed province text is cleared and
        // currentProvince is looked up in the region's provinces (null if absent).
        if (address.provinceID > 0) {
            this.address.mobile = null
            currentProvince = currentRegion?.provinces?.find { it.regionId == address.provinceID }
        }
        resetAutoComplete()
        addressViewBinding.address = this.address
    }

    /**
     * Fills in currentRegion only when none is set, and keeps the address's country fields in line
     * with the region.
     */
    internal fun updateViewByCountry(region: Region) {
        if (currentRegion == null) {
            currentRegion = region
        }
        if (address.countryID != region.regionId) {
            address.countryID = region.regionId
            address.countryCode = region.regionAbbr
            address.countryName = region.regionName
        }

        // Skips the UI rebuild when this region was already applied, as in setAddress's
        // repeat-country path.
        if (initializeRegion != null && region.regionId == initializeRegion!!.regionId) {
            // Ignore current init same area UI process.
            return
        }
        initializeRegion = region

        // Prefix example: countryCode 1 with areaCode 787 gives "1+787", and an empty areaCode
        // gives "1".
        val areaCode = region.phoneSetting?.areaCode
        val phonePrefix = if (areaCode.isNullOrEmpty()) {
            "${region.phoneSetting?.countryCode}"
        } else {
            "${region.phoneSetting?.countryCode}+$areaCode"
        }
        addressViewBinding.phoneNumberView.prefixText = phonePrefix
        addressViewBinding.countryTextView.text = region.regionName
        // Region 1957 shows the ID card field, and regions 1824 and 1890 show the CPF field.
        // Hidden fields are not required by getValidAddress.
        if (region.regionId == 1957) {
            addressViewBinding.idCardView.visibility = View.VISIBLE
        } else {
            addressViewBinding.idCardView.visibility = View.GONE
        }
        if (region.regionId == 1824 || region.regionId == 1890) {
            addressViewBinding.cpfNumberView.visibility = View.VISIBLE
        } else {
            addressViewBinding.cpfNumberView.visibility = View.GONE
        }
        updateZipCodeView(region.regionAbbr)
        updateGetOffLayout(region.regionAbbr)
        // Sets the province rule, then uses select mode when the region has a province list and
        // free text otherwise.
        isNeedStateProvinceField = NEED_PROVINCE_FIELD_COUNTRY.contains(region.regionId)
        changeProvinceViewMode(region.provinces.isNullOrEmpty())
        changeProvinceTitle(region.regionAbbr)
    }

    /**
     * Does nothing unless the marketing layout is enabled. The switch shows the message text and
     * writes 1 or 0 into address.buyerAcceptsMarketing as it changes.
     */
    private fun initGetOffLayout() {
        if (!isShowGetOffLayout) {
            return
        }
        addressViewBinding.getOffLayout.apply {
            visibility = if (isShowGetOffLayout) View.VISIBLE else View.GONE
        }
        addressViewBinding.messageOffTextView.setText(R.string.address_message_get_off)
        addressViewBinding.messageOffTextView.setAutoLinkOnClickListener(object :
            AutoLinkTextView.AutoLinkOnClickListener {
            override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
            }
        })
        addressViewBinding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            addressViewBinding.messageOffTextView.visibility = if (isChecked) View.VISIBLE else View.GONE
            address.buyerAcceptsMarketing = if (isChecked) 1 else 0
        }
    }

    fun setGetOffLayoutVisible(visible: Boolean) {
        // Enabled only when requested and Flavor.isRotita is true; visibility is then recomputed
        // for the address's country.
        this.isShowGetOffLayout = visible && Flavor.isRotita(context)
        if (isShowGetOffLayout) {
            initGetOffLayout()
        }
        updateGetOffLayout(address.countryCode)
    }

    /**
     * Hides every field except email, and turns off the titles and the marketing layout.
     */
    fun showOnlyEmailView() {
        addressViewBinding.apply {
            changeAddressTextView.visibility = View.GONE
            countryTextView.visibility = View.GONE
            firstNameView.visibility = View.GONE
            lastNameView.visibility = View.GONE
            addressLine1View.visibility = View.GONE
            addressLine2View.visibility = View.GONE
            cityView.visibility = View.GONE
            provinceView.visibility = View.GONE
            zipCodeView.visibility = View.GONE
            phoneNumberView.visibility = View.GONE
            cpfNumberView.visibility = View.GONE
            idCardView.visibility = View.GONE
        }
        setTitleVisibility(true)
        setGetOffLayoutVisible(false)
    }

    /**
     * Hides only the email field, and turns off the titles and the marketing layout.
     */
    fun showOnlyShippingAddress() {
        addressViewBinding.emailView.visibility = View.GONE
        setTitleVisibility(true)
        setGetOffLayoutVisible(false)
    }

    /**
     * The layout shows only when enabled for a US address, and stays hidden when the address
     * already accepts marketing. The switch and message are synced to that stored state.
     */
    private fun updateGetOffLayout(code: String?) {
        if (!isShowGetOffLayout || CODE_USA != code) {
            addressViewBinding.getOffLayout.visibility = View.GONE
            return
        }
        val isMarketingBefore = address.buyerAcceptsMarketing > 0
        if (isMarketingBefore) {
            addressViewBinding.getOffLayout.visibility = View.GONE
        } else {
            addressViewBinding.getOffLayout.visibility = View.VISIBLE
        }
        addressViewBinding.switchButton.isChecked = isMarketingBefore
        addressViewBinding.messageOffTextView.visibility =
            if (isMarketingBefore) View.VISIBLE else View.GONE
    }

    /**
     * Australia gets "State/territory", Canada "Province", the UK and US "State", and any other
     * country "State/province".
     */
    private fun changeProvinceTitle(country: String?) {
        val title = when (country) {
            CODE_AUSTRALIA -> "State/territory"
            CODE_CANADA -> "Province"
            CODE_UNITED_KINGDOM, CODE_USA -> "State"
            else -> "State/province"
        }
        setHintTextStyle(addressViewBinding.provinceView, title)
    }

    /**
     * Australia and the UK get "Postcode", Canada "Postal code", and any other country "ZIP Code".
     */
    private fun updateZipCodeView(country: String?) {
        val zipCodeHint = when (country) {
            CODE_AUSTRALIA -> "Postcode"
            CODE_CANADA -> "Postal code"
            CODE_UNITED_KINGDOM -> "Postcode"
            else -> "ZIP Code"
        }
        setHintTextStyle(addressViewBinding.zipCodeView, zipCodeHint)
    }

    /**
     * Australia needs digits once spaces are removed, with any length. Denmark needs exactly 4
     * digits. The US needs 4 or 5 digits, so "1234" passes and "12345-6789" fails. Other countries
     * are not checked, and the field error is set or cleared either way.
     */
    private fun checkZipCodeWithCountry(zipCode: String): Boolean {
        val zipCodeError = when (currentRegion?.regionAbbr) {
            CODE_AUSTRALIA -> {
                if (!isNumeric(zipCode.replace(" ", "")))
                    "Enter a valid postcode for Australia."
                else null
            }
            CODE_DENMARK -> {
                if (zipCode.length != 4 || !isNumeric(zipCode))
                    "Enter a valid Denmark ZIP code."
                else null
            }
            CODE_USA -> {
                if ((zipCode.length != 4 && zipCode.length != 5) || !isNumeric(zipCode))
                    "Enter a valid United States ZIP code."
                else null
            }
            else -> null
        }
        addressViewBinding.zipCodeView.error = zipCodeError
        return zipCodeError == null
    }

    /**
     * Dashes are removed and the whole number must match the region's regex, so "555-1234" is
     * tested as "5551234". A missing or empty regex passes.
     */
    private fun checkPhoneNumberWithCountry(telNumber: String): Boolean {
        return currentRegion?.phoneSetting?.phoneRegexp?.let {
            if (it.isNotEmpty()) {
                return Pattern.matches(it, telNumber.replace("-", ""))
            } else {
                true
            }
        } ?: true
    }

    /**
     * The pattern allows an empty match, so "" counts as numeric; callers already reject empty zip
     * codes.
     */
    private fun isNumeric(content: String): Boolean {
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val matcher: Matcher = pattern.matcher(content)
        return matcher.matches()
    }

    private fun isAllLetter(content: String): Boolean {
        val pattern: Pattern = Pattern.compile("[a-zA-Z]*")
        val matcher: Matcher = pattern.matcher(content)
        return matcher.matches()
    }

    /**
     * Reports the first focus of each field once through its TextInputLayout's tag (the EditText sits
     * in the layout's input frame), then unregisters itself from that field.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            saveInputEvent(v.parent.parent as View)
            // A SuperEditText has only this listener removed from its listener list, while a plain
            // EditText loses its single listener.
            if (v is SuperEditText) {
                v.removeOnFocusChangeListener(this)
            } else {
                v.onFocusChangeListener = null
            }
        }
    }

    /**
     * 添加文本输入变化监听逻辑，主要是设置输入错误提示
     * @param textInputLayout 需要监听文本输入变化器
     */
    private fun addTextChangedListener(textInputLayout: TextInputLayout) {
        // Any edit clears the layout's error, so errors from getValidAddress stay only until the
        // field changes.
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textInputLayout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Registers this view for first-focus reporting, using the multi-listener API when the
        // field supports it.
        if (textInputLayout.editText is SuperEditText) {
            val editText = textInputLayout.editText as SuperEditText
            editText.addOnFocusChangeListener(this)
        } else {
            textInputLayout.editText?.onFocusChangeListener = this
        }
    }

    fun setOnInputEventListener(listener: OnInputEventListener?) {
        inputEventListener = listener
    }

    /**
     * Receives the tag of a field when the user first interacts with it.
     */
    interface OnInputEventListener {
        fun onInputEvent(tag: String?)
    }

    /**
     * Uses the stored initializeRegion when its ID matches the address's country; otherwise
     * fetches the region by ID. Without a lifecycleOwner nothing is loaded.
     */
    private fun initializeCurrentCountry() {
        // 如果有国家ID处理
        if (address.countryID > 0) {
            // 如果之前以初始化则直接更新UI
            if (initializeRegion != null && address.countryID == initializeRegion!!.regionId) {
                updateViewByCountry(initializeRegion!!)
            } else {
                // 默认加载对应Region 国家列表，从中选择对应的国家地区
                lifecycleOwner?.lifecycleScope?.launch {
                    val flow = addressRepository.getRegionList(address.countryID)
                    flow.collect { updateViewByCountry(it) }
                }
            }
        } else {
            // 未知国家ID，按本地化初始化
            initializeLocaleCountry()
        }
    }

    /**
     * Initialize locale country information. Read from local if already save, or load from server.
     */
    private fun initializeLocaleCountry() {
        // The first locale lookup is cached, so later addresses without a country reuse it through
        // onSelectRegion and make no request.
        val defaultRegion = localeDefaultRegion
        if (defaultRegion != null) {
            // 以保存本地默认国家信息，直接使用
            onSelectRegion(defaultRegion)
            return
        }
        // 初始化默认国家，让其显示在界面上
        val localeCountryId = getUserInfo(context)?.country ?: 1783
        // 加载列表的主要作用是请求初始部分UI，国家名/手机号区号/填充提示等
        lifecycleOwner!!.lifecycleScope.launch {
            // Falls back to region 1783 when user info has no country or a non-positive one.
            val flow = addressRepository.getRegionList(
                if (localeCountryId > 0) localeCountryId else 1783
            )
            flow.collect { region ->
                localeDefaultRegion = region
                updateViewByCountry(region)
            }
        }
    }

    /**
     * Show all country list.
     */
    private fun loadCountryRegionList() {
        // Needs the top activity to be a BaseActivity, whose loading indicator surrounds the
        // request; a null data list shows nothing.
        val currentActivity = AppManager.topActivity ?: return
        if (currentActivity !is BaseActivity) {
            return
        }
        lifecycleOwner?.lifecycleScope?.launch {
            val flow = regionListRepository.getRegionListPriority()
                .onStart { currentActivity.showLoading() }
                .onCompletion { currentActivity.hideLoading() }
            flow.collect { it.data?.let { list -> showCountryListPopupWindow(list) } }
        }
    }

    /**
     * Picking a country applies it through onSelectRegion.
     */
    internal fun showCountryListPopupWindow(countryList: List<Region>) {
        showRegionListPopupWindow(addressViewBinding.countryTextView, countryList,
            convert2String = { it.toString() }, callback = { country ->
                onSelectRegion(country)
            })
    }

    /**
     * While a popup is attached, the field gets a 2 dp checked stroke and square bottom corners so
     * the list appears joined to it. Closing restores a 1 dp stroke and four rounded corners.
     */
    private fun setAssociatedInputLayoutStatus(inputLayout: TextInputLayout, isShowing: Boolean) {
        if (isShowing) {
            inputLayout.boxStrokeWidth = DisplayUtil.dip2px(context, 2f)
            ContextCompat.getColorStateList(
                context,
                R.color.address_selector_box_stroke_color_checked
            )
                ?.let { inputLayout.setBoxStrokeColorStateList(it) }
            inputLayout.setBoxCornerRadii(
                boxCornerRadius,
                boxCornerRadius,
                0f,
                0f
            )

        } else {
            inputLayout.boxStrokeWidth = DisplayUtil.dip2px(context, 1f)
            ContextCompat.getColorStateList(
                context,
                R.color.address_selector_box_stroke_color
            )
                ?.let { inputLayout.setBoxStrokeColorStateList(it) }
            inputLayout.setBoxCornerRadii(
                boxCornerRadius,
                boxCornerRadius,
                boxCornerRadius,
                boxCornerRadius
            )
        }
    }

    /**
     * Shows a list popup as wide as the field, 2 dp over its border, and restores the field's
     * border when it closes. An animation style of 0 turns off the show and hide animation.
     */
    private fun <T : Any> showRegionListPopupWindow(
        inputLayout: TextInputLayout,
        items: List<T>,
        @LayoutRes itemLayoutId: Int = R.layout.address_item_simple_region_view,
        convert2String: (T) -> String,
        callback: (T) -> Unit
    ) {
        val yOffset = DisplayUtil.dip2px(context, 2f)
        setAssociatedInputLayoutStatus(inputLayout, true)
        val regionListWindow = RegionListPopupWindow(
            context, inputLayout.measuredWidth, items,
            itemLayoutId, convert2String,
            { callback(it) }
        )
        regionListWindow.setOnDismissListener {
            setAssociatedInputLayoutStatus(inputLayout, false)
        }
        regionListWindow.animationStyle = 0
        PopupWindowCompat.showAsDropDown(
            regionListWindow, inputLayout, 0, -yOffset, Gravity.START
        )
    }
}
