/*
 * Combines a RouteSearchParameter.Normal with a route index into one Parcelable. The parameter is
 * flattened inline by calling its own writeToParcel, and the index follows. The creator reverses
 * this by reading the parameter through its CREATOR and then the index.
 */
package com.sysazo.local.sysazo.domainmodel.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter

@Keep
data class NavigationRouteSearchCondition(
    val routeSearchParam: RouteSearchParameter.Normal,
    val routeIndex: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No class name is written before the parameter, so it must be read back with
        // Normal.CREATOR directly rather than readParcelable.
        routeSearchParam.writeToParcel(parcel, flags)
        parcel.writeInt(routeIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationRouteSearchCondition> = NavigationRouteSearchConditionCreator()
    }

    class NavigationRouteSearchConditionCreator : Parcelable.Creator<NavigationRouteSearchCondition> {
        override fun createFromParcel(parcel: Parcel): NavigationRouteSearchCondition {
            return NavigationRouteSearchCondition(
                routeSearchParam = RouteSearchParameter.Normal.CREATOR.createFromParcel(parcel),
                routeIndex = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<NavigationRouteSearchCondition?> {
            return arrayOfNulls(size)
        }
    }
}
