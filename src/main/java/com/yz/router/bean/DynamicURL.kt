/*
 * Describes a routing target read from JSON by Moshi: a label, a flag for hiding the action bar, a
 * page group that defaults to "h5" and free-form params. It can also travel through Android
 * Parcels. writeToParcel and Creator.createFromParcel must keep the same order: label, then a
 * presence int and hideActionBar, then pageGroup, then a presence int, size and key/value pairs
 * for params. equals compares params through isDiff instead of plain map equality.
 */
package com.yz.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicURL(
    @Json(name = "label") val label: String? = null,
    @Json(name = "hide_label") val hideActionBar: Int? = null,
    @Json(name = "pagegroup") val pageGroup: String? = "h5",
    @Json(name = "params") val params: Map<String, Any>? = null,
) : Parcelable {

    /**
     * Falls back to params["label"] via toString when label is null or empty. For example, label
     * "" with params {"label": 5} gives "5".
     */
    val title get() = if (label.isNullOrEmpty()) params?.get("label")?.toString() else label

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicURL> = Creator()
    }

    class Creator : Parcelable.Creator<DynamicURL> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DynamicURL {
            return DynamicURL(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { exist ->
                    if (exist == 0) null else {
                        // The size comes first so the map can be pre-sized, and LinkedHashMap
                        // keeps the written entry order.
                        val size = parcel.readInt()
                        LinkedHashMap<String?, Any?>(size).apply {
                            for (i in 0 until size) {
                                // Keys come back as nullable strings, and values are read with
                                // this class's loader.
                                put(parcel.readString(), parcel.readValue(DynamicURL::class.java.classLoader))
                            }
                        } as Map<String, Any>
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DynamicURL?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        // This 0/1 flag is what lets createFromParcel tell null apart from a stored value.
        if (hideActionBar == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hideActionBar)
        }
        out.writeString(pageGroup)
        // A null params map writes only the 0 flag, with no size or entries.
        params?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                out.writeString(entry.key)
                out.writeValue(entry.value)
            }
        } ?: out.writeInt(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DynamicURL

        if (label != other.label) return false
        if (hideActionBar != other.hideActionBar) return false
        if (pageGroup != other.pageGroup) return false
        // Params must hold the same entries, and null params equals empty params.
        return if (isDiff(params, other.params)) false else true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (pageGroup?.hashCode() ?: 0)
        result = 31 * result + (hideActionBar?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    // Returns true when any entry of oldMapData differs in newMapData; with ignoreNull the sizes may differ.
    private fun <T, K> isDiff(oldMapData: Map<T, K>?, newMapData: Map<T, K>?, ignoreNull: Boolean = false): Boolean {
        return try {
            when {
                // With an empty or null new map, the result is "different" only if the old map has
                // entries, so null versus {} gives false.
                newMapData.isNullOrEmpty() -> !oldMapData.isNullOrEmpty()
                oldMapData.isNullOrEmpty() -> true
                // Entries are checked only by iterating oldMapData. With ignoreNull, old {a=1} and
                // new {a=1, b=2} give false; without it, the size mismatch makes them different.
                ignoreNull || oldMapData.size == newMapData.size -> {
                    var result = false
                    oldMapData.entries.forEach {
                        // A key missing from newMapData reads as null, so it counts as equal only
                        // when the old value is null too.
                        if (it.value != newMapData[it.key]) {
                            result = true
                            return@forEach
                        }
                    }
                    result
                }
                else -> true
            }
        } catch (e: Exception) {
            // Any exception thrown during the comparison is treated as "different".
            e.printStackTrace()
            true
        }
    }
}
