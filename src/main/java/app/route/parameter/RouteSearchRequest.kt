/*
 * Models a route search request in one of three parcelable forms, each wrapping a
 * RouteSearchParameter variant and able to turn itself into a RouteSearchParameter.Normal. Normal
 * can replace the stored condition, History rebuilds a normal base parameter from history data,
 * and DbCache passes its stored parameter through unchanged. Each writeToParcel writes the wrapped
 * value first and then any extra fields, and each CREATOR reads them back in that same order. The
 * lazy baseParameter properties are never written to the parcel, so they are recomputed on first
 * access after unparcelling.
 */
package app.route.parameter

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryRequestedParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import routehistory.toNormalBaseParameter

sealed interface RouteSearchRequest : Parcelable {

    /**
     * A non-null conditionWhenSearchedMochaQuery takes precedence over the condition already
     * inside value.baseParameter.
     */
    data class Normal(
        override val value: RouteSearchParameter.Normal,
        val conditionWhenSearchedMochaQuery: RouteSearchCondition?,
    ) : RouteSearchRequest {

        /**
         * This property is declared in the class body, so it is not part of equals, hashCode or
         * copy. It is computed once, on first access.
         */
        val baseParameter: RouteSearchBaseParameter.Normal by lazy {
            conditionWhenSearchedMochaQuery?.let {
                value.baseParameter.copy(condition = it)
            } ?: value.baseParameter
        }

        override fun toNormal(): RouteSearchParameter.Normal {
            return RouteSearchParameter.Normal(baseParameter, value.routeOrder)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags)
            // The int flag records whether a condition follows, where 0 means null and 1 means
            // present. createFromParcel reads the flag at the same position, after value.
            if (conditionWhenSearchedMochaQuery == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                conditionWhenSearchedMochaQuery.writeToParcel(out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Normal> {
            override fun createFromParcel(parcel: Parcel): Normal {
                // The arguments are evaluated in order, so the wrapped value is read before the
                // flag, matching the write order.
                return Normal(
                    RouteSearchParameter.Normal.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<RouteSearchCondition>().createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Normal?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class History(
        override val value: RouteSearchParameter.History,
        val historyRequestedParameter: RouteHistoryRequestedParameter,
        val condition: RouteSearchCondition,
    ) : RouteSearchRequest {

        val baseParameter: RouteSearchBaseParameter.Normal by lazy {
            // If the conversion returns null, requireNotNull throws IllegalArgumentException on
            // first access. toNormal reads this property, so it throws as well.
            requireNotNull(value.baseParameter.toNormalBaseParameter(historyRequestedParameter, condition))
        }

        override fun toNormal(): RouteSearchParameter.Normal {
            return RouteSearchParameter.Normal(baseParameter, value.routeOrder)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The three fields are written in a fixed order that the CREATOR must read back
            // exactly. Reordering either side corrupts every field that follows.
            value.writeToParcel(out, flags)
            historyRequestedParameter.writeToParcel(out, flags)
            condition.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<History> {
            override fun createFromParcel(parcel: Parcel): History {
                return History(
                    RouteSearchParameter.History.CREATOR.createFromParcel(parcel),
                    RouteHistoryRequestedParameter.CREATOR.createFromParcel(parcel),
                    parcelableCreator<RouteSearchCondition>().createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<History?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DbCache(
        override val value: RouteSearchParameter.DbCache,
    ) : RouteSearchRequest {

        override fun toNormal(): RouteSearchParameter.Normal {
            // Unlike the other variants, no condition override or rebuild happens here. The cached
            // base parameter is used exactly as stored.
            return RouteSearchParameter.Normal(value.baseParameter, value.routeOrder)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<DbCache> {
            override fun createFromParcel(parcel: Parcel): DbCache {
                return DbCache(RouteSearchParameter.DbCache.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<DbCache?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each subtype overrides this with its own RouteSearchParameter variant.
     */
    val value: RouteSearchParameter

    /**
     * Every variant produces a Normal parameter from its own base parameter and value.routeOrder.
     */
    fun toNormal(): RouteSearchParameter.Normal
}
