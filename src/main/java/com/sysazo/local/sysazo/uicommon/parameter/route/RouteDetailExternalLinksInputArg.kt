/*
 * Carries the info of an external-link dialog for a route section as a Parcelable argument, stored
 * as one nested parcelable and read back by CREATOR.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink

@Keep
data class RouteDetailExternalLinksInputArg(
    val info: RouteSectionExternalLink.Dialog.Info,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(info, flags)
    }

    companion object CREATOR : Parcelable.Creator<RouteDetailExternalLinksInputArg> {
        override fun createFromParcel(parcel: Parcel): RouteDetailExternalLinksInputArg {
            // This class's loader resolves the nested info type, and !! throws if null was read.
            return RouteDetailExternalLinksInputArg(parcel.readParcelable(RouteDetailExternalLinksInputArg::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<RouteDetailExternalLinksInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
