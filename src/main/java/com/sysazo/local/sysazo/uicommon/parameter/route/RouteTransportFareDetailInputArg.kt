/*
 * Carries the inputs for one route's transport fare detail screen across a Parcel: a route search
 * request, the route's index, the chosen train charge and taxi fare divisor options, and an
 * optional commuter fare. writeToParcel lays the fields out in a fixed order, and the nested
 * creator reads them back in exactly that order. Any field that is added, removed or reordered
 * must therefore change on both sides together. The CREATOR field is what the Android framework
 * looks up to rebuild instances.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare
import app.route.parameter.RouteSearchRequest
import java.util.LinkedHashSet

@Keep
data class RouteTransportFareDetailInputArg(
    val normalableRouteSearchParameter: RouteSearchRequest,
    val routeIndex: Int,
    val trainChargeSelection: Set<@JvmSuppressWildcards TrainChargeSelection>,
    val taxiFareDivisorSelection: Set<@JvmSuppressWildcards TaxiFareDivisorSelection>,
    val commuterFareInfo: CommuterFare?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(normalableRouteSearchParameter, flags)
        dest.writeInt(routeIndex)
        dest.writeInt(trainChargeSelection.size)
        // Each set is flattened as a count followed by that many parcelables, in the set's
        // iteration order; a set of two train charge selections becomes the int 2 and then two
        // entries.
        trainChargeSelection.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(taxiFareDivisorSelection.size)
        taxiFareDivisorSelection.forEach { dest.writeParcelable(it, flags) }
        // A null commuter fare is written as a null marker, which readParcelable turns back into
        // null.
        dest.writeParcelable(commuterFareInfo, flags)
    }

    class RouteTransportFareDetailInputArgCreator : Parcelable.Creator<RouteTransportFareDetailInputArg> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RouteTransportFareDetailInputArg {
            val classLoader = RouteTransportFareDetailInputArg::class.java.classLoader
            // The search request is required, so a null read here throws a NullPointerException
            // instead of building an incomplete argument.
            val normalableRouteSearchParameter = parcel.readParcelable<RouteSearchRequest>(classLoader)!!
            val routeIndex = parcel.readInt()
            // Each set is written as its size followed by its elements
            val trainChargeSelectionSize = parcel.readInt()
            // LinkedHashSet keeps the order in which elements were written; two equal elements
            // read back would collapse into one entry.
            val trainChargeSelection = LinkedHashSet<TrainChargeSelection?>(trainChargeSelectionSize)
            repeat(trainChargeSelectionSize) {
                trainChargeSelection.add(parcel.readParcelable(classLoader))
            }
            val taxiFareDivisorSelectionSize = parcel.readInt()
            val taxiFareDivisorSelection = LinkedHashSet<TaxiFareDivisorSelection?>(taxiFareDivisorSelectionSize)
            repeat(taxiFareDivisorSelectionSize) {
                taxiFareDivisorSelection.add(parcel.readParcelable(classLoader))
            }
            // Read last because it was written last.
            val commuterFareInfo = parcel.readParcelable<CommuterFare>(classLoader)
            return RouteTransportFareDetailInputArg(
                normalableRouteSearchParameter,
                routeIndex,
                trainChargeSelection as Set<TrainChargeSelection>,
                taxiFareDivisorSelection as Set<TaxiFareDivisorSelection>,
                commuterFareInfo,
            )
        }

        override fun newArray(size: Int): Array<RouteTransportFareDetailInputArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteTransportFareDetailInputArg> = RouteTransportFareDetailInputArgCreator()
    }
}
