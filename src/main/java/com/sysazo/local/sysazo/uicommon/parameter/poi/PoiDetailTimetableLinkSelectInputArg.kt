/*
 * Holds a node id, a link id, a list of Railway items and an optional direction type, and flattens
 * them into a Parcel in that order. The nested creator reads them back in the same order. The list
 * is prefixed by its size, and the direction by a 0/1 presence flag followed by its constant name.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.poi.transportation.Railway
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType

@Keep
data class PoiDetailTimetableLinkSelectInputArg(
    val nodeId: String,
    val linkId: String,
    val linkList: List<Railway>,
    val specifiedDirectionType: TransportDirectionType?
) : Parcelable {

    class PoiDetailTimetableLinkSelectInputArgCreator : Parcelable.Creator<PoiDetailTimetableLinkSelectInputArg> {
        /**
         * nodeId and linkId are non-null, so a null string read in either slot throws instead of
         * building a partial object.
         */
        override fun createFromParcel(parcel: Parcel) = PoiDetailTimetableLinkSelectInputArg(
            nodeId = parcel.readString()!!,
            linkId = parcel.readString()!!,
            linkList = mutableListOf<Railway>().apply {
                // Reads as many Railway items as the size written before them, and a size of 0
                // yields an empty list.
                repeat((0 until parcel.readInt()).count()) {
                    add(parcel.readParcelable(PoiDetailTimetableLinkSelectInputArg::class.java.classLoader)!!)
                }
            },
            specifiedDirectionType = if (parcel.readInt() == 0) null else TransportDirectionType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<PoiDetailTimetableLinkSelectInputArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiDetailTimetableLinkSelectInputArg> = PoiDetailTimetableLinkSelectInputArgCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Keep this write order in step with createFromParcel, since the Parcel carries no field
     * names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nodeId)
        out.writeString(linkId)
        out.writeInt(linkList.size)
        for (link in linkList) {
            out.writeParcelable(link, flags)
        }
        if (specifiedDirectionType != null) {
            out.writeInt(1)
            out.writeString(specifiedDirectionType.name)
        } else {
            out.writeInt(0)
        }
    }
}
