/*
 * Holds one group of MenuInfo entries together with its title and link. It is decoded from JSON
 * through Moshi and passed between components as a Parcelable. The child list is parcelled through
 * MenuInfo's own CREATOR, so each child's isHeader flag survives the trip.
 */
package com.yz.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * A group of a category's page: its title and link, and its sub-categories.
 */
@JsonClass(generateAdapter = true)
data class SecondMenuInfo(
    @Json(name = "top_name") val topName: String? = null,
    @Json(name = "url") val url: DynamicURL? = null,
    @Json(name = "list") val childMenuInfo: List<MenuInfo>? = null,
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: topName, url, then the list. A null list is written
     * as a length of -1 and comes back as null, not as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(DynamicURL::class.java.classLoader),
        parcel.createTypedArrayList(MenuInfo)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topName)
        parcel.writeParcelable(url, flags)
        parcel.writeTypedList(childMenuInfo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SecondMenuInfo> {
        override fun createFromParcel(parcel: Parcel): SecondMenuInfo = SecondMenuInfo(parcel)

        override fun newArray(size: Int): Array<SecondMenuInfo?> = arrayOfNulls(size)
    }
}
