/*
 * Holds a user's route search settings as an immutable value that can be serialized and passed in
 * an Android Parcel, with transfer methods kept per search mode. Its two methods work as a pair:
 * one decides whether the stored custom car settings apply, and the other returns those settings
 * only when they do.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import route2.RouteFeature2
import route3.WalkSpeed2 as BicycleSpeed
import route3.TransferMethod
import serializers.ShareCycleProviderSetSerializer

/**
 * Every field except the transfer method map has a default, so a condition can be built from that
 * map alone.
 */
@Keep
@Serializable
@Parcelize
data class RouteSearchCondition(
    val enabledTransferMethods: Map<RouteSearchMode, Set<TransferMethod>>,
    val fareDisplayType: FareDisplayType = FareDisplayType.TICKET,
    val walkSpeed: WalkSpeed = WalkSpeed.STANDARD,
    val bicycleSpeed: BicycleSpeed = BicycleSpeed.STANDARD,
    @Serializable(with = ShareCycleProviderSetSerializer::class)
    val enabledShareCycleProviders: Set<ShareCycleProvider> = emptySet(),
    val carCustom: CarCustom? = null,
    val carCondition: Map<RouteFeature2, Boolean> = emptyMap(),
    val isDelayConsider: Boolean = false,
    val freePass: FreePass? = null,
    val shinkansenFilterList: List<ShinkansenTypeTrain> = emptyList(),
    val flightCompanyFilterList: List<FlightCompany> = emptyList(),
) : Parcelable {

    // True only when allowed and the car mode has the custom car transfer method enabled.
    fun createIsUseCarCustom(isEnabledOver5Min: Boolean): Boolean {
        // Elvis binds tighter than &&, so a missing CAR entry yields false, and a false flag skips
        // the map lookup entirely.
        return isEnabledOver5Min && enabledTransferMethods[RouteSearchMode.CAR]?.contains(TransferMethod.CAR_CUSTOM) ?: false
    }

    fun createUsingCarCustom(isEnabledOver5Min: Boolean): CarCustom? {
        // Yields null when the check fails even if carCustom is set, and null whenever carCustom
        // itself is null.
        return carCustom.takeIf { createIsUseCarCustom(isEnabledOver5Min) }
    }
}
