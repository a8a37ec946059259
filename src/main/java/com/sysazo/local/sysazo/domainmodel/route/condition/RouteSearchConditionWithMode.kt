/*
 * Pairs a search condition with a search mode and parcels the pair by letting each part write
 * itself in turn, condition first, then mode.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.parcelize.parcelableCreator

@Keep
data class RouteSearchConditionWithMode(
    val condition: RouteSearchCondition,
    val mode: RouteSearchMode,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No length or marker separates the two parts, so reading the mode depends on the
        // condition's reader consuming exactly what its writer wrote.
        condition.writeToParcel(out, flags)
        mode.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<RouteSearchConditionWithMode> {

        override fun createFromParcel(parcel: Parcel): RouteSearchConditionWithMode {
            // Arguments are evaluated top to bottom, so the condition is read before the mode,
            // matching the write order.
            return RouteSearchConditionWithMode(
                condition = parcelableCreator<RouteSearchCondition>().createFromParcel(parcel),
                mode = RouteSearchMode.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<RouteSearchConditionWithMode?> {
            return arrayOfNulls(size)
        }
    }
}
