/*
 * A parcelable pair of a train charge selection and a route id, written and read field by field in
 * the same order.
 */
package com.sysazo.local.sysazo.route.ui.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection

@Keep
data class TrainChargeSelectionAndRouteIdResult(val selection: TrainChargeSelection, val routeId: String) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The selection goes first and the route id second, and createFromParcel must read them in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(selection, flags)
        out.writeString(routeId)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<TrainChargeSelectionAndRouteIdResult> {

        override fun createFromParcel(parcel: Parcel): TrainChargeSelectionAndRouteIdResult {
            // This class's class loader is used to find the nested TrainChargeSelection. Either
            // value read as null throws at the !! instead of producing a half-built result.
            return TrainChargeSelectionAndRouteIdResult(
                parcel.readParcelable<TrainChargeSelection>(TrainChargeSelectionAndRouteIdResult::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrainChargeSelectionAndRouteIdResult?> {
            return arrayOfNulls(size)
        }
    }
}
