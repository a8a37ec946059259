/*
 * Represents a route search request as one of three parcelable variants, each carrying a base
 * parameter and a route order, so the request can be passed through Android parcels. Each variant
 * writes its base parameter first and its order second, and its creator reads them back in that
 * same sequence, so the writer and the reader must change together. The cache variant also appends
 * an id after those two fields. The companion factory builds only the plain and history variants
 * from a base parameter, while the cache variant is constructed directly.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import route.cache.RouteDbCacheId

@Keep
sealed interface RouteSearchParameter : Parcelable {
    val baseParameter: RouteSearchBaseParameter
    val routeOrder: RouteOrder

    @Keep
    data class Normal(
        override val baseParameter: RouteSearchBaseParameter.Normal,
        override val routeOrder: RouteOrder,
    ) : RouteSearchParameter {
        /**
         * The field order here is the wire format: createFromParcel reads the base parameter and
         * then the order, so swapping either side would misread the parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            baseParameter.writeToParcel(out, flags)
            routeOrder.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        class NormalCreator : Parcelable.Creator<Normal> {
            override fun createFromParcel(parcel: Parcel): Normal = Normal(
                baseParameter = RouteSearchBaseParameter.Normal.CREATOR.createFromParcel(parcel),
                routeOrder = RouteOrder.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Normal?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static Java field, which is how Android's Parcelable
             * machinery finds the creator by name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Normal> = NormalCreator()
        }
    }

    @Keep
    data class History(
        override val baseParameter: RouteSearchBaseParameter.History,
        override val routeOrder: RouteOrder,
    ) : RouteSearchParameter {
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            baseParameter.writeToParcel(out, flags)
            routeOrder.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        class HistoryCreator : Parcelable.Creator<History> {
            override fun createFromParcel(parcel: Parcel): History = History(
                baseParameter = RouteSearchBaseParameter.History.CREATOR.createFromParcel(parcel),
                routeOrder = RouteOrder.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<History?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<History> = HistoryCreator()
        }
    }

    @Keep
    data class DbCache(
        override val baseParameter: RouteSearchBaseParameter.Normal,
        override val routeOrder: RouteOrder,
        val id: RouteDbCacheId,
    ) : RouteSearchParameter {
        /**
         * The id goes last, as a raw long after the two shared fields, so the creator must consume
         * the base parameter and the order before reading it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            baseParameter.writeToParcel(out, flags)
            routeOrder.writeToParcel(out, flags)
            writeLong(id.value)
        }

        override fun describeContents(): Int = 0

        class DbCacheCreator : Parcelable.Creator<DbCache> {
            override fun createFromParcel(parcel: Parcel): DbCache = DbCache(
                baseParameter = RouteSearchBaseParameter.Normal.CREATOR.createFromParcel(parcel),
                routeOrder = RouteOrder.CREATOR.createFromParcel(parcel),
                id = RouteDbCacheId.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<DbCache?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DbCache> = DbCacheCreator()
        }
    }

    /**
     * The when branches on the two base parameter types, so adding a base subtype needs a new
     * branch here, and DbCache is never returned by this factory.
     */
    companion object {
        // Wraps a base parameter into the matching search parameter type.
        fun create(parameter: RouteSearchBaseParameter, order: RouteOrder): RouteSearchParameter = when (parameter) {
            is RouteSearchBaseParameter.Normal -> Normal(parameter, order)
            is RouteSearchBaseParameter.History -> History(parameter, order)
        }
    }
}
