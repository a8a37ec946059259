/*
 * Packs route-setting arguments for a Parcel: a required request and route index, plus an optional
 * chokoko request, route index and start section index. The Parcel is read by position, so
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.route.parameter.RouteSearchRequest

@Keep
data class EvtaTecSettingInputArg(
    val normalableParameter: RouteSearchRequest,
    val routeIndex: Int,
    val chokokoRouteParameter: RouteSearchRequest? = null,
    val chokokoRouteIndex: Int? = null,
    val chokokoStartSectionIndex: Int? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EvtaTecSettingInputArg> {
        /**
         * Kotlin evaluates these named arguments in source order, so the reads run in the same
         * order as the writes. For each nullable int, the value is read only after a nonzero flag.
         */
        override fun createFromParcel(parcel: Parcel) = EvtaTecSettingInputArg(
            normalableParameter = parcel.readParcelable(EvtaTecSettingInputArg::class.java.classLoader)!!,
            routeIndex = parcel.readInt(),
            chokokoRouteParameter = parcel.readParcelable(EvtaTecSettingInputArg::class.java.classLoader),
            chokokoRouteIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
            chokokoStartSectionIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<EvtaTecSettingInputArg?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(normalableParameter, flags)
        parcel.writeInt(routeIndex)
        // writeParcelable records null itself, and readParcelable returns null for it, so this
        // field needs no separate flag.
        parcel.writeParcelable(chokokoRouteParameter, flags)
        // Nullable ints: 0 marks null, 1 is followed by the value
        if (chokokoRouteIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chokokoRouteIndex)
        }
        if (chokokoStartSectionIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chokokoStartSectionIndex)
        }
    }
}
