/*
 * Carries the taxi-call dialog's two availability flags and its optional start and goal locations
 * across a Parcel. The booleans are written as 0/1 ints and each location as a nullable
 * parcelable, then all four are read back in the same order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation

@Keep
data class TaxiCallDialogInputArg(
    val isSrideAvailable: Boolean,
    val isTokyoMusenAvailable: Boolean,
    val startLocation: NTGeoLocation? = null,
    val goalLocation: NTGeoLocation? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator treats any nonzero int as true.
        dest.writeInt(if (isSrideAvailable) 1 else 0)
        dest.writeInt(if (isTokyoMusenAvailable) 1 else 0)
        dest.writeParcelable(startLocation, flags)
        dest.writeParcelable(goalLocation, flags)
    }

    class TaxiCallDialogInputArgCreator : Parcelable.Creator<TaxiCallDialogInputArg> {
        override fun createFromParcel(parcel: Parcel): TaxiCallDialogInputArg {
            // Argument order matches the write order: the two flags first, then the start
            // location, then the goal; a null location reads back as null.
            return TaxiCallDialogInputArg(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(TaxiCallDialogInputArg::class.java.classLoader),
                parcel.readParcelable(TaxiCallDialogInputArg::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<TaxiCallDialogInputArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxiCallDialogInputArg> = TaxiCallDialogInputArgCreator()
    }
}
