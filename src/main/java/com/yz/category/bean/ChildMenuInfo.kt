/*
 * Holds one category menu entry, read from JSON by ChildMenuInfoJsonAdapter and passed between
 * Android components as a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, with the nested SecondMenuInfo list framed by a null flag and a
 * count. equals and hashCode are written by hand, so a new field has to be added to the JSON
 * names, both parcel methods and both equality methods together.
 */
package com.yz.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.common.view.isDiff
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class ChildMenuInfo(
    /**
     * 广告图
     */
    @Json(name = "banner_img")
    val bannerImg: String?,
    /**
     * 父栏目ID
     */
    @Json(name = "parent_id")
    val parentId: String = "",
    /**
     * 子栏目集合
     */
    @Json(name = "list")
    val childMenuList: List<SecondMenuInfo>?,

    // 是否需要添加角标
    @Json(name = "is_new")
    val isNew: Int = 0,

    // 角标图片
    @Json(name = "mm_new_image")
    val newImageURL: String? = null,

    @Json(name = "is_hot")
    val isHot: Int = 0,

    @Json(name = "mm_hot_image")
    val hotImageURL: String? = null,

    @Json(name = "is_color")
    val isRedColor: Int = 0,

    @Json(name = "is_festival")
    val isFestival: Int = 0,

    @Json(name = "mm_festL_image")
    val festLeftImageURL: String? = null,

    @Json(name = "mm_festR_image")
    val festRightImageURL: String? = null,

    @Json(name = "mm_festT_image")
    val festTopImageURL: String? = null,
    /**
     * 跳转类型
     */
    @Json(name = "url")
    val url: DynamicURL?,
) : Parcelable {
    /**
     * Reads back in writeToParcel's order: banner, parent ID, list, badge and festival fields,
     * then url. The !! on parentId holds because writeToParcel always writes that non-null
     * property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let {
            // A non-zero flag means a list follows: its length, then that many entries, each read
            // by SecondMenuInfo.createFromParcel. A zero flag gives null, so null and empty lists
            // stay distinct, since an empty list is written as flag 1 and size 0.
            val size = parcel.readInt()
            val list = arrayListOf<SecondMenuInfo>()
            for (i in 0 until size) {
                list += SecondMenuInfo.createFromParcel(parcel)
            }
            list
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readParcelable(ChildMenuInfo::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImg)
        parcel.writeString(parentId)
        // Flag 0 for null, otherwise flag 1, the size and each child in order; any change here
        // needs the same change in the parcel constructor.
        childMenuList.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { child ->
                    child.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(isNew)
        parcel.writeString(newImageURL)
        parcel.writeInt(isHot)
        parcel.writeString(hotImageURL)
        parcel.writeInt(isRedColor)
        parcel.writeInt(isFestival)
        parcel.writeString(festLeftImageURL)
        parcel.writeString(festRightImageURL)
        parcel.writeString(festTopImageURL)
        parcel.writeParcelable(url, flags)
    }

    /**
     * Compares every property except parentId, so entries that differ only in parent ID are equal;
     * the child lists go through isDiff instead of ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ChildMenuInfo

        if (bannerImg != other.bannerImg) return false
        if (isNew != other.isNew) return false
        if (newImageURL != other.newImageURL) return false
        if (isHot != other.isHot) return false
        if (hotImageURL != other.hotImageURL) return false
        if (isRedColor != other.isRedColor) return false
        if (isFestival != other.isFestival) return false
        if (festLeftImageURL != other.festLeftImageURL) return false
        if (festRightImageURL != other.festRightImageURL) return false
        if (festTopImageURL != other.festTopImageURL) return false
        if (isDiff(childMenuList, other.childMenuList)) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 chain over the same properties equals checks, leaving parentId
     * out as well. Null strings and a null url add 0 through Kotlin's nullable hashCode, so a null
     * bannerImg starts result at 0.
     */
    override fun hashCode(): Int {
        var result = bannerImg.hashCode()
        result = 31 * result + childMenuList.hashCode()
        result = 31 * result + isNew
        result = 31 * result + newImageURL.hashCode()
        result = 31 * result + isHot
        result = 31 * result + hotImageURL.hashCode()
        result = 31 * result + isRedColor
        result = 31 * result + isFestival
        result = 31 * result + festLeftImageURL.hashCode()
        result = 31 * result + festRightImageURL.hashCode()
        result = 31 * result + festTopImageURL.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it through the static CREATOR field of ChildMenuInfo when it
     * unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<ChildMenuInfo> {
        override fun createFromParcel(parcel: Parcel): ChildMenuInfo {
            return ChildMenuInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChildMenuInfo?> {
            return arrayOfNulls(size)
        }
    }
}
