/*
 * Bundles the inputs for a date-time picker dialog into a Parcel in a fixed order: a route time
 * with its basis, a flag for the first/last time basis, and a string resource for the done button.
 * createFromParcel reads them back field by field, so the two orders must match.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.R
import app.route.parameter.RouteTimeAndBasis

@Keep
data class DateTimePickerDialogInputArg(
    val timeAndBasis: RouteTimeAndBasis,
    val enabledTimeBasisFirstLast: Boolean,
    val doneTextRes: Int = R.string.done,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(timeAndBasis, flags)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        out.writeInt(if (enabledTimeBasisFirstLast) 1 else 0)
        // The resource id is written as given, even when it is the R.string.done default.
        out.writeInt(doneTextRes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateTimePickerDialogInputArg> = DateTimePickerDialogInputArgCreator()
    }

    class DateTimePickerDialogInputArgCreator : Parcelable.Creator<DateTimePickerDialogInputArg> {
        override fun createFromParcel(parcel: Parcel): DateTimePickerDialogInputArg {
            // Named arguments follow the write order; !! throws if the time-and-basis value was
            // read as null.
            return DateTimePickerDialogInputArg(
                timeAndBasis = parcel.readParcelable<RouteTimeAndBasis>(DateTimePickerDialogInputArg::class.java.classLoader)!!,
                enabledTimeBasisFirstLast = parcel.readInt() != 0,
                doneTextRes = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<DateTimePickerDialogInputArg?> = arrayOfNulls(size)
    }
}
