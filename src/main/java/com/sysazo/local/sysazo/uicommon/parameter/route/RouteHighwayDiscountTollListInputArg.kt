/*
 * Passes a route search request, a route index and a vehicle class to the highway discount toll
 * list as a Parcelable whose reader consumes fields in the order the writer emits them.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.route.parameter.RouteSearchRequest
import app.route2.VehicleClass

@Keep
data class RouteHighwayDiscountTollListInputArg(
    val normalableParameter: RouteSearchRequest,
    val routeIndex: Int,
    val carType: VehicleClass,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(normalableParameter, flags)
        parcel.writeInt(routeIndex)
        // The enum travels as its constant name; valueOf on read throws IllegalArgumentException
        // for a name that no VehicleClass constant has, so renaming a constant breaks reading
        // parcels written before the rename.
        parcel.writeString(carType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteHighwayDiscountTollListInputArg> =
            object : Parcelable.Creator<RouteHighwayDiscountTollListInputArg> {
                override fun createFromParcel(parcel: Parcel): RouteHighwayDiscountTollListInputArg {
                    // Both the request and the vehicle name are asserted non-null, so a malformed
                    // parcel throws here.
                    return RouteHighwayDiscountTollListInputArg(
                        parcel.readParcelable<RouteSearchRequest>(
                            RouteHighwayDiscountTollListInputArg::class.java.classLoader
                        )!!,
                        parcel.readInt(),
                        VehicleClass.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<RouteHighwayDiscountTollListInputArg?> {
                    return arrayOfNulls<RouteHighwayDiscountTollListInputArg>(size)
                }
            }
    }
}
