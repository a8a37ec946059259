/*
 * Flattens a navigation route request and its display options into a Parcel and rebuilds it. A
 * nullable field is written as a 0/1 presence flag, followed by the value only when the flag is 1.
 * Booleans are written as 0/1 ints, and the walk order list as a count followed by its items.
 * Creator.createFromParcel evaluates its arguments left to right, so its reads mirror
 * writeToParcel exactly; adding or reordering a field means changing both in step.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkOrder
import app.settings.result.DepartureArrivalType

@Keep
data class NavigationRouteInputArg(
    val condition: NavigationRouteSearchCondition,
    val index: Int? = null,
    val shouldShowInduction: Boolean = true,
    val startNavigationNow: Boolean = false,
    val indoor: DepartureArrivalType? = null,
    val walkOrderList: List<WalkOrder>? = null,
    val endSectionIndex: Int? = null,
    val isShadeRoute: Boolean = false,
    val shouldShowTrainRouteLayer: Boolean = false
) : Parcelable {

    class Creator : Parcelable.Creator<NavigationRouteInputArg> {
        override fun createFromParcel(parcel: Parcel) = NavigationRouteInputArg(
            parcel.readParcelable<NavigationRouteSearchCondition>(NavigationRouteInputArg::class.java.classLoader)!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else DepartureArrivalType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                parcel.readParcelable<WalkOrder>(NavigationRouteInputArg::class.java.classLoader)!!
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<NavigationRouteInputArg?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(condition, flags)
        if (index == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(index)
        }
        dest.writeInt(if (shouldShowInduction) 1 else 0)
        dest.writeInt(if (startNavigationNow) 1 else 0)
        if (indoor == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(indoor.name)
        }
        if (walkOrderList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, not null. A list of
            // two writes 1, 2, then two parcelables.
            dest.writeInt(walkOrderList.size)
            for (w in walkOrderList) {
                dest.writeParcelable(w, flags)
            }
        }
        if (endSectionIndex == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(endSectionIndex)
        }
        dest.writeInt(if (isShadeRoute) 1 else 0)
        dest.writeInt(if (shouldShowTrainRouteLayer) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationRouteInputArg> = Creator()
    }
}
