/*
 * Pairs an index with a Minutes stay time so the two can travel in a Parcel. writeToParcel writes
 * the index and then the stay time, and createFromParcel reads them back in the same order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.unit.Minutes

@Keep
data class ViaStayTime(
    val index: Int,
    val stayTime: Minutes,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ViaStayTime> {
        /**
         * Rebuilds an instance written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ViaStayTime(
            index = parcel.readInt(),
            stayTime = parcel.readParcelable(ViaStayTime::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<ViaStayTime?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        // stayTime goes in as a Parcelable, so createFromParcel has to read it with readParcelable
        // using this class's class loader.
        parcel.writeParcelable(stayTime, flags)
    }
}
