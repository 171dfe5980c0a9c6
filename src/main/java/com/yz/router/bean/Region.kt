package com.yz.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A country, or a state or province of one (address/get_region_list): its provinces, and how a
 * phone number there is written. Lists show it by name.
 */
@JsonClass(generateAdapter = true)
data class Region(
    @Json(name = "region_id") val regionId: Int = 0,
    @Json(name = "region_name") val regionName: String? = null,
    @Json(name = "region_abbr") val regionAbbr: String? = null,
    @Json(name = "provinces") val provinces: List<Region>? = null,
    @Json(name = "phone_setting") val phoneSetting: PhoneSetting? = null,
) : Parcelable {

    override fun toString(): String = regionName.orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(regionId)
        parcel.writeString(regionName)
        parcel.writeString(regionAbbr)
        parcel.writeTypedList(provinces)
        parcel.writeParcelable(phoneSetting, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Region> {
            override fun createFromParcel(parcel: Parcel) = Region(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createTypedArrayList(this),
                parcel.readParcelable(PhoneSetting::class.java.classLoader),
            )

            override fun newArray(size: Int) = arrayOfNulls<Region>(size)
        }
    }
}

/**
 * A country's phone numbers: the dialling code (and area code, if any) put before the number,
 * the pattern a number must match and the message when it does not.
 */
@JsonClass(generateAdapter = true)
data class PhoneSetting(
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "area_code") val areaCode: String? = null,
    @Json(name = "phone_error_text") val phoneErrorText: String? = null,
    @Json(name = "phone_regexp") val phoneRegexp: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(areaCode)
        parcel.writeString(phoneErrorText)
        parcel.writeString(phoneRegexp)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneSetting> {
            override fun createFromParcel(parcel: Parcel) =
                PhoneSetting(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<PhoneSetting>(size)
        }
    }
}
