/*
 * Holds one category entry that can be decoded from JSON through Moshi, handed to a sectioned list
 * adapter as a SectionEntity, and passed between Android components as a Parcelable. JSON covers
 * only the three constructor fields, while the parcel form also carries isHeader.
 */
package com.yz.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * A third-level category: its name, icon and link. In a page's sectioned list a MenuInfo with
 * isHeader set is the title row of a group.
 */
@JsonClass(generateAdapter = true)
data class MenuInfo(
    @Json(name = "name") val name: String? = null,
    @Json(name = "category_img") val categoryImg: String? = null,
    @Json(name = "url") val url: DynamicURL? = null,
) : SectionEntity, Parcelable {
    /**
     * Because it is declared in the body, isHeader is left out of equals, hashCode, copy and
     * toString, so two entries that differ only here compare equal. The JSON adapter never reads
     * or writes it, so a decoded entry starts with false.
     */
    override var isHeader: Boolean = false

    /**
     * Reads fields in the order writeToParcel writes them: name, categoryImg, url, then isHeader
     * as an int where any nonzero value means true. If only one side's order changes, every
     * unparcelled value shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(DynamicURL::class.java.classLoader)
    ) {
        isHeader = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(categoryImg)
        parcel.writeParcelable(url, flags)
        parcel.writeInt(if (isHeader) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<MenuInfo> {
        override fun createFromParcel(parcel: Parcel): MenuInfo = MenuInfo(parcel)

        override fun newArray(size: Int): Array<MenuInfo?> = arrayOfNulls(size)
    }
}
