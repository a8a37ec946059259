/*
 * Wraps an optional list of building name items and optional count info. convert turns these into
 * a CountItems<Poi> page. Each optional value is parcelled behind an int flag: 0 means null and 1
 * means present. The list also carries its size before the items. CREATOR must read the flags, the
 * size and the items in exactly the order writeToParcel writes them.
 */
package com.sysazo.local.sysazo.domainmodel.zenrin

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.common.CountItems
import com.sysazo.local.sysazo.domainmodel.common.CountResponse
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BuildingNameResult(val item: List<BuildingNameItem>? = null, val info: BuildingNameCountInfo? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildingNameResult> {
            override fun createFromParcel(parcel: Parcel): BuildingNameResult {
                // A leading 0 marks a null list; otherwise the size and the items follow
                val item = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<BuildingNameItem>(size).apply {
                        repeat(size) { add(parcelableCreator<BuildingNameItem>().createFromParcel(parcel)) }
                    }
                }
                val info = if (parcel.readInt() != 0) {
                    BuildingNameCountInfo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                return BuildingNameResult(
                    item = item,
                    info = info
                )
            }

            override fun newArray(size: Int): Array<BuildingNameResult?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Builds the page metadata from info.hit as the total count, or 0 when info is null. offset
     * and limit pass through unchanged. For example, hit 25, offset 10, limit 10 and three items
     * give CountResponse(25, 10, 10) with three Pois.
     */
    fun convert(offset: Int, limit: Int): CountItems<Poi> {
        val countResponse = CountResponse(
            info?.hit ?: 0,
            offset,
            limit
        )

        // A null item list becomes an empty list, so callers never receive a null list of Pois.
        val pois = item?.map { it.toPoi() }.orEmpty()

        return CountItems(countResponse, pois, null)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (item == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size follows the presence flag so that the reader can presize its ArrayList and
            // loop exactly that many times.
            writeInt(item.size)
            item.forEach { it.writeToParcel(this, flags) }
        }
        if (info == null) {
            writeInt(0)
        } else {
            writeInt(1)
            info.writeToParcel(this, flags)
        }
    }
}
