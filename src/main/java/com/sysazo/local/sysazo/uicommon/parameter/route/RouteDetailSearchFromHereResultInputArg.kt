/*
 * Carries two route search requests and three integer indices as a Parcelable value, so it can be
 * passed inside an Android Bundle or Intent. writeToParcel lays the fields down in a fixed order,
 * and the nested creator, exposed as the static CREATOR field, reads them back in that same order
 * to rebuild the instance.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.route.parameter.RouteSearchRequest

@Keep
data class RouteDetailSearchFromHereResultInputArg(
    val originalParameter: RouteSearchRequest,
    val originalRouteIndex: Int,
    val beforeAfterParameter: RouteSearchRequest,
    val startSectionIndex: Int,
    val selectIndex: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This write order is the wire format: reordering or adding a field here without doing the
     * same in createFromParcel makes the Int reads pick up wrong values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(originalParameter, flags)
        out.writeInt(originalRouteIndex)
        out.writeParcelable(beforeAfterParameter, flags)
        out.writeInt(startSectionIndex)
        out.writeInt(selectIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteDetailSearchFromHereResultInputArg> = ResultInputArgParcelCreator()
    }

    class ResultInputArgParcelCreator : Parcelable.Creator<RouteDetailSearchFromHereResultInputArg> {
        /**
         * The !! turns a null nested request into a NullPointerException instead of an instance
         * with a missing non-null field.
         */
        override fun createFromParcel(parcel: Parcel): RouteDetailSearchFromHereResultInputArg =
            RouteDetailSearchFromHereResultInputArg(
                parcel.readParcelable(RouteDetailSearchFromHereResultInputArg::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readParcelable(RouteDetailSearchFromHereResultInputArg::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<RouteDetailSearchFromHereResultInputArg?> = arrayOfNulls(size)
    }
}
