/*
 * Bundles the POI inputs, time, time basis, search mode and via order of a route search and moves
 * them through a Parcel one field at a time. The POI inputs and the mode parcel themselves, the
 * two enums travel as their names, and the time travels as a Serializable.
 */
package com.sysazo.local.sysazo.domainmodel.route.history

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs

import org.threeten.bp.LocalDateTime

@Keep
data class RouteHistoryRequestedParameter(
    val routePoiInputs: RoutePoiInputs,
    val routeTime: LocalDateTime,
    val routeTimeBasis: RouteTimeBasis,
    val routeSearchMode: RouteSearchMode,
    val routeViaOrder: ViaOrder,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is POI inputs, time, basis name, mode, via order name; createFromParcel reads in
     * this same sequence, so any change here must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        routePoiInputs.writeToParcel(out, flags)
        out.writeSerializable(routeTime)
        out.writeString(routeTimeBasis.name)
        routeSearchMode.writeToParcel(out, flags)
        out.writeString(routeViaOrder.name)
    }

    companion object CREATOR : Parcelable.Creator<RouteHistoryRequestedParameter> {

        override fun createFromParcel(parcel: Parcel): RouteHistoryRequestedParameter {
            // Reading into locals one by one makes the read order explicit and independent of the
            // constructor's parameter order.
            val routePoiInputs = RoutePoiInputs.CREATOR.createFromParcel(parcel)
            val routeTime = parcel.readSerializable() as LocalDateTime
            val routeTimeBasis = RouteTimeBasis.valueOf(parcel.readString()!!)
            val routeSearchMode = RouteSearchMode.CREATOR.createFromParcel(parcel)
            // valueOf throws if the name matches no ViaOrder constant, for example when a constant
            // was renamed after the parcel was written.
            val routeViaOrder = ViaOrder.valueOf(parcel.readString()!!)
            return RouteHistoryRequestedParameter(
                routePoiInputs,
                routeTime,
                routeTimeBasis,
                routeSearchMode,
                routeViaOrder,
            )
        }

        override fun newArray(size: Int): Array<RouteHistoryRequestedParameter?> {
            return arrayOfNulls(size)
        }
    }
}
