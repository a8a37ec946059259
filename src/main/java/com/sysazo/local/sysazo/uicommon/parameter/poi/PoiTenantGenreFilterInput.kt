/*
 * Sends a spot name, its full genre set and an optional chosen subset of genres through a Parcel.
 * writeToParcel and CREATOR must handle the fields in the same order: name, then the full set,
 * then the subset. Each set is written as a count followed by its strings. The optional subset
 * also gets a presence int in front, so null and empty stay different. Sets come back as
 * LinkedHashSet, so they keep the order they were written in.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PoiTenantGenreFilterInput(
    val spotName: String,
    val allGenreSet: Set<String>,
    val filteredGenreSet: Set<String>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(spotName)
        // The count comes before the strings so the reader knows how many to read. For example,
        // {"a","b"} is written as 2, "a", "b".
        dest.writeInt(allGenreSet.size)
        allGenreSet.forEach(dest::writeString)
        // Null writes only 0. A present subset such as {"x"} writes 1, 1, "x", so an empty subset
        // (1, 0) does not come back as null.
        if (filteredGenreSet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filteredGenreSet.size)
            filteredGenreSet.forEach(dest::writeString)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiTenantGenreFilterInput> =
            object : Parcelable.Creator<PoiTenantGenreFilterInput> {
                override fun createFromParcel(parcel: Parcel): PoiTenantGenreFilterInput =
                    PoiTenantGenreFilterInput(
                        spotName = requireNotNull(parcel.readString()),
                        allGenreSet = parcel.readInt().let { size ->
                            val set = LinkedHashSet<String>(size)
                            repeat(size) {
                                // requireNotNull throws IllegalArgumentException if a null string
                                // is read, which happens when reads and writes get out of step.
                                set += requireNotNull(parcel.readString())
                            }
                            set
                        },
                        filteredGenreSet = if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            val set = LinkedHashSet<String>(size)
                            repeat(size) {
                                set += requireNotNull(parcel.readString())
                            }
                            set
                        } else null
                    )

                override fun newArray(size: Int): Array<PoiTenantGenreFilterInput?> = arrayOfNulls(size)
            }
    }
}
