/*
 * Carries a customer key, an optional customer name and a flag for a new registration as a
 * Parcelable argument. The key is written as a nested Parcelable, the name as a nullable string
 * and the flag as an int, and CREATOR reads them back in that order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey

@Keep
data class SydaTraVisitingListInputArg(
    val key: SydaTraCustomerKey,
    val customerName: String? = null,
    val fromNewRegistration: Boolean = false,
) : Parcelable {

    override fun toString(): String {
        return buildString {
            append("SydaTraVisitingListInputArg")
            append("(key=$key")
            append(", customerName=$customerName")
            append(", fromNewRegistration=$fromNewRegistration")
            append(")")
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeParcelable(key, flags)
        // writeString accepts null, so the absent-name case survives the round trip.
        writeString(customerName)
        writeInt(if (fromNewRegistration) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SydaTraVisitingListInputArg> {
            // customerName is read without !!, so a null name comes back as null. The key and the
            // flag are always expected to be present.
            override fun createFromParcel(parcel: Parcel) = SydaTraVisitingListInputArg(
                key = parcel.readParcelable(SydaTraVisitingListInputArg::class.java.classLoader)!!,
                customerName = parcel.readString(),
                fromNewRegistration = parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<SydaTraVisitingListInputArg?>(size)
        }
    }
}
