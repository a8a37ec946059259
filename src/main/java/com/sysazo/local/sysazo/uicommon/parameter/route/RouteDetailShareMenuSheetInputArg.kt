/*
 * Packs a route search request, a route index and an optional link string into a Parcelable value.
 * The static CREATOR field holds a creator that reads the fields back in the order writeToParcel
 * writes them.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.route.parameter.RouteSearchRequest

@Keep
data class RouteDetailShareMenuSheetInputArg(
    val normalableRouteSearchParameter: RouteSearchRequest,
    val routeIndex: Int,
    val dynamicLink: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(normalableRouteSearchParameter, flags)
        out.writeInt(routeIndex)
        // writeString accepts null, and the matching readString in createFromParcel can return it,
        // so a missing dynamicLink survives the round trip without !!.
        out.writeString(dynamicLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteDetailShareMenuSheetInputArg> = ShareMenuSheetInputArgParcelCreator()
    }

    class ShareMenuSheetInputArgParcelCreator : Parcelable.Creator<RouteDetailShareMenuSheetInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailShareMenuSheetInputArg =
            RouteDetailShareMenuSheetInputArg(
                parcel.readParcelable(RouteDetailShareMenuSheetInputArg::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<RouteDetailShareMenuSheetInputArg?> = arrayOfNulls(size)
    }
}
