/*
 * Describes one route point entered from one of three sources: a POI, the current location, or a
 * named coordinate. Each variant also carries a RoutePoiType. The class hierarchy can be encoded
 * with kotlinx.serialization and passed as an Android Parcelable. copyInstance lets callers
 * reassign that type without rebuilding the rest.
 */
package com.sysazo.local.sysazo.domainmodel.route.parameter

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.detail.IndoorInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.BasePoiSerializer
import serializers.GeoLocationSerializer

/**
 * Polymorphic serialization tags each subclass with its SerialName value, so renaming "poi",
 * "currentLocation" or "location" changes the encoded form.
 */
@Serializable
@Keep
sealed class RoutePoiInput : Parcelable {

    /**
     * Every subclass declares this as a constructor property, so it is serialized and parceled
     * along with the other fields.
     */
    abstract val type: RoutePoiType

    /**
     * 現在の型を変更したインスタンスを取得する。
     */
    abstract fun copyInstance(routePoiType: RoutePoiType): RoutePoiInput

    /**
     * POIからの入力
     */
    @Parcelize
    @SerialName("poi")
    @Serializable
    @Keep
    data class InputPoi(
        @Serializable(with = BasePoiSerializer::class)
        val poi: BasePoi,
        override val type: RoutePoiType,
        val advId: String? = null
    ) : RoutePoiInput() {

        /**
         * Data class copy keeps poi and advId as they are and replaces only type.
         */
        override fun copyInstance(routePoiType: RoutePoiType): InputPoi {
            return copy(type = routePoiType)
        }
    }

    /**
     * 現在地からの入力
     */
    @Parcelize
    @SerialName("currentLocation")
    @Serializable
    @Keep
    data class InputCurrentLocation(
        override val type: RoutePoiType
    ) : RoutePoiInput() {

        /**
         * Type is the only field, so the result is equivalent to a new instance built from
         * routePoiType.
         */
        override fun copyInstance(routePoiType: RoutePoiType): InputCurrentLocation {
            return copy(type = routePoiType)
        }
    }

    /**
     * 地点からの入力
     */
    @SerialName("location")
    @Serializable
    @Parcelize
    @Keep
    data class InputLocation(
        val name: String,
        @Serializable(with = GeoLocationSerializer::class)
        val location: NTGeoLocation,
        override val type: RoutePoiType,
        val advId: String? = null,
        val indoorInfo: IndoorInfo? = null
    ) : RoutePoiInput() {

        /**
         * Name, location, advId and indoorInfo carry over unchanged.
         */
        override fun copyInstance(routePoiType: RoutePoiType): InputLocation {
            return copy(type = routePoiType)
        }
    }
}
