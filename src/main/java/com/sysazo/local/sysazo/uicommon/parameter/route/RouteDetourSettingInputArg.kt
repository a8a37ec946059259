/*
 * Bundles a route search request, a route index and an optional navigation id for the detour
 * setting screen as a Parcelable, written and read back field by field in matching order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.route.parameter.RouteSearchRequest

@Keep
data class RouteDetourSettingInputArg(
    val routeSearchParameter: RouteSearchRequest,
    val routeIndex: Int,
    val receiveNavigationId: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(routeSearchParameter, flags)
        parcel.writeInt(routeIndex)
        parcel.apply {
            // The nullable Int is encoded with a presence flag: null writes a single 0, while 7
            // writes 1 then 7.
            writeInt(if (receiveNavigationId == null) 0 else 1)
            receiveNavigationId?.let { writeInt(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteDetourSettingInputArg> =
            object : Parcelable.Creator<RouteDetourSettingInputArg> {
                override fun createFromParcel(parcel: Parcel): RouteDetourSettingInputArg {
                    // The third argument reads the flag first and reads the value only when the
                    // flag is nonzero, mirroring the writer.
                    return RouteDetourSettingInputArg(
                        parcel.readParcelable<RouteSearchRequest>(RouteDetourSettingInputArg::class.java.classLoader)!!,
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<RouteDetourSettingInputArg?> {
                    return arrayOfNulls<RouteDetourSettingInputArg>(size)
                }
            }
    }
}
