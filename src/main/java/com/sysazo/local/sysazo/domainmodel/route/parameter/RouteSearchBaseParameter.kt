/*
 * Models the parameters of a route search as one of two Parcelable variants: a full Normal search
 * built from departure, arrival, optional via points, time, mode and section constraints, or a
 * History search that replays a stored route by key. Each variant writes its fields to a Parcel by
 * hand, and its nested creator reads them back in the same order. Nullable lists and objects are
 * preceded by an int presence flag. Both variants answer hasCurrentLocation through the shared
 * CurrentLocationHelper, which inspects only Normal's points.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterParameter
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.RouteSummaryOneBeforeAfterParameter
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryKey
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryType
import kotlinx.parcelize.parcelableCreator
import org.threeten.bp.LocalDateTime

@Keep
sealed interface RouteSearchBaseParameter : Parcelable {

    fun hasCurrentLocation(): Boolean

    @Keep
    data class Normal(
        val departure: RouteSearchPoiParameter,
        val arrival: RouteSearchPoiParameter,
        val via: List<RouteSearchPoiParameter>?,
        val routeTimeBasis: RouteTimeBasis,
        val routeTime: LocalDateTime,
        val routeSearchMode: RouteSearchMode,
        val condition: RouteSearchCondition,
        val viaOrder: ViaOrder = ViaOrder.KEEP,
        val useSection: RouteUseSection? = null,
        val unUseSection: List<RouteUnUseSection>? = null,
        val beforeAfterParameter: BeforeAfterParameter? = null,
        val summaryOneBeforeAfter: RouteSummaryOneBeforeAfterParameter? = null,
        val mochaQuery: String? = null
    ) : RouteSearchBaseParameter {

        /**
         * Looks only at the arrival point: true when its advId is neither null nor empty, and
         * false for CurrentLocation or any other subtype.
         */
        fun hasAdvId(): Boolean = when (val poi = arrival) {
            is RouteSearchPoiParameter.Address -> poi.advId.isNullOrEmpty().not()
            is RouteSearchPoiParameter.Node -> poi.advId.isNullOrEmpty().not()
            is RouteSearchPoiParameter.Spot -> poi.advId.isNullOrEmpty().not()
            is RouteSearchPoiParameter.Location -> poi.advId.isNullOrEmpty().not()
            is RouteSearchPoiParameter.CurrentLocation -> false
            else -> false
        }

        /**
         * True when departure, arrival or any via point is a Location with isZenrin set; a null
         * via list counts as having no via points.
         */
        fun hasZenrinPoi(): Boolean =
            (departure as? RouteSearchPoiParameter.Location)?.isZenrin == true
                    || (arrival as? RouteSearchPoiParameter.Location)?.isZenrin == true
                    || via?.any { (it as? RouteSearchPoiParameter.Location)?.isZenrin == true } == true

        /**
         * The write order here must match NormalCreator.createFromParcel field for field, because
         * moving one step on either side shifts every later read onto the wrong bytes.
         */
        override fun writeToParcel(out: Parcel, f: Int) {
            out.writeParcelable(departure, f)
            out.writeParcelable(arrival, f)
            // A null list is written as 0; otherwise as 1, the size and then each element. Two via
            // points therefore write 1, 2, p1, p2. An empty list writes 1, 0 and reads back as an
            // empty list, not null.
            if (via == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(via.size)
                via.forEach { out.writeParcelable(it, f) }
            }
            // Enums travel by constant name and are restored with valueOf, so renaming a constant
            // makes parcels written under the old name throw on reading.
            out.writeString(routeTimeBasis.name)
            // The threetenbp LocalDateTime is Serializable, so it goes through writeSerializable
            // rather than a Parcelable path.
            out.writeSerializable(routeTime)
            routeSearchMode.writeToParcel(out, f)
            condition.writeToParcel(out, f)
            out.writeString(viaOrder.name)
            if (useSection == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                useSection.writeToParcel(out, f)
            }
            if (unUseSection == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(unUseSection.size)
                unUseSection.forEach { it.writeToParcel(out, f) }
            }
            if (beforeAfterParameter == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                beforeAfterParameter.writeToParcel(out, f)
            }
            // These two fields need no presence flag because writeParcelable and writeString
            // accept null, and the matching readParcelable and readString return null.
            out.writeParcelable(summaryOneBeforeAfter, f)
            out.writeString(mochaQuery)
        }

        override fun describeContents() = 0

        override fun hasCurrentLocation() = CurrentLocationHelper.isCurrentLocationUsed(this)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Normal> = NormalCreator()
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. The non-null assertions on
         * departure, arrival and via elements throw if the parcel held null in those slots.
         */
        class NormalCreator : Parcelable.Creator<Normal> {
            override fun createFromParcel(parcel: Parcel): Normal {
                return Normal(
                    departure = parcel.readParcelable<RouteSearchPoiParameter>(Normal::class.java.classLoader)!!,
                    arrival = parcel.readParcelable<RouteSearchPoiParameter>(Normal::class.java.classLoader)!!,
                    via = when (parcel.readInt()) {
                        0 -> null
                        else -> MutableList(parcel.readInt()) {
                            parcel.readParcelable<RouteSearchPoiParameter>(Normal::class.java.classLoader)!!
                        }
                    },
                    routeTimeBasis = RouteTimeBasis.valueOf(parcel.readString()!!),
                    routeTime = parcel.readSerializable() as LocalDateTime,
                    routeSearchMode = RouteSearchMode.CREATOR.createFromParcel(parcel),
                    condition = parcelableCreator<RouteSearchCondition>().createFromParcel(parcel),
                    viaOrder = ViaOrder.valueOf(parcel.readString()!!),
                    useSection = when (parcel.readInt()) {
                        0 -> null
                        else -> RouteUseSection.CREATOR.createFromParcel(parcel)
                    },
                    unUseSection = when (parcel.readInt()) {
                        // Uses the same flag, size and elements layout as via, but restores each
                        // element directly through RouteUnUseSection.CREATOR instead of
                        // readParcelable.
                        0 -> null
                        else -> MutableList(parcel.readInt()) { RouteUnUseSection.CREATOR.createFromParcel(parcel) }
                    },
                    beforeAfterParameter = when (parcel.readInt()) {
                        0 -> null
                        else -> BeforeAfterParameter.CREATOR.createFromParcel(parcel)
                    },
                    summaryOneBeforeAfter = parcel.readParcelable(Normal::class.java.classLoader),
                    mochaQuery = parcel.readString()
                )
            }

            /**
             * Returns an array of the requested length filled with nulls, as the
             * Parcelable.Creator contract expects.
             */
            override fun newArray(size: Int) = arrayOfNulls<Normal>(size)
        }
    }

    @Keep
    data class History(
        val key: RouteHistoryKey,
        val type: RouteHistoryType,
        val newDepartureTime: LocalDateTime?,
        val searchMode: RouteSearchMode
    ) : RouteSearchBaseParameter {

        /**
         * Writes the key's string value, the type name, the possibly null departure time and then
         * the search mode, in the order HistoryCreator reads them back.
         */
        override fun writeToParcel(out: Parcel, f: Int) {
            out.writeString(key.value)
            out.writeString(type.name)
            out.writeSerializable(newDepartureTime)
            searchMode.writeToParcel(out, f)
        }

        override fun describeContents() = 0

        override fun hasCurrentLocation() = CurrentLocationHelper.isCurrentLocationUsed(this)

        override fun toString(): String {
            return "History(key=$key, type=$type, newDepartureTime=$newDepartureTime, searchMode=$searchMode)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<History> = HistoryCreator()
        }

        class HistoryCreator : Parcelable.Creator<History> {
            override fun createFromParcel(parcel: Parcel): History {
                // newDepartureTime is cast to a nullable type, so a null written by
                // writeSerializable comes back as null.
                return History(
                    key = RouteHistoryKey.CREATOR.createFromParcel(parcel),
                    type = RouteHistoryType.valueOf(parcel.readString()!!),
                    newDepartureTime = parcel.readSerializable() as LocalDateTime?,
                    searchMode = RouteSearchMode.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<History>(size)
        }
    }

    object CurrentLocationHelper {
        // Only a normal search can contain the current location as departure, arrival or via point.
        fun isCurrentLocationUsed(parameters: RouteSearchBaseParameter): Boolean {
            // A History holds only a key and no points, so it always falls through to false. A
            // Normal returns true as soon as departure, arrival or any via point is
            // CurrentLocation; for example, via [Spot, CurrentLocation] gives true.
            when (parameters) {
                is History -> Unit
                is Normal -> if (parameters.departure is RouteSearchPoiParameter.CurrentLocation
                    || parameters.arrival is RouteSearchPoiParameter.CurrentLocation
                    || parameters.via?.any { it is RouteSearchPoiParameter.CurrentLocation } == true
                ) {
                    return true
                }
            }

            return false
        }
    }
}
