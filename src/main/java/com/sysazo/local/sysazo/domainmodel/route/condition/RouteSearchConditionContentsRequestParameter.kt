/*
 * Holds the route search conditions as one immutable value, which kotlinx.serialization encodes
 * for requests and Android passes between components as a Parcelable. Several properties use
 * @SerialName, so their encoded keys differ from the Kotlin names: freePasses, for instance, is
 * read and written as specialPasses.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class RouteSearchConditionContentsRequestParameter(
    val isUseLocalTrain: Boolean,
    val isUseSuperExpressTrain: Boolean,
    val isUseUltraExpressTrain: Boolean,
    val isUseBus: Boolean,
    val isUseHighwayBus: Boolean,
    val isUseFlight: Boolean,
    val isUseFerry: Boolean,
    val isUseCar: Boolean,
    val isUseTaxi: Boolean,
    @SerialName("isUseMyCar") val isUseCarCustom: Boolean,
    val isUseBicycle: Boolean,
    val isUseShareCycle: Boolean,
    val shareCycleProviders: List<ShareCycleProvider>,
    @SerialName("specialPasses") val freePasses: List<FreePassId>,
    @SerialName("isSpecialPassFare") val isFreePassFare: Boolean,
    @SerialName("shinkansenTypes") val shinkansenLineIdList: List<String>,
    @SerialName("flightCompanies") val flightCompanyIdList: List<String>,
    val isFlightCompanyFilter: Boolean,
    @SerialName("dispFare") val fareDisplayType: FareDisplayType,
    val walkSpeed: WalkSpeed,
    val bicycleSpeed: Int,
    @SerialName("carRegulation") val carCustom: CarCustom?,
    val isTollRoadPriority: Boolean,
    val isVicsConsider: Boolean,
    val isSmartIcConsider: Boolean,
    val isCarFerryConsider: Boolean,
    val isDelayConsider: Boolean,
    val realtimeDelayTypes: String?,
) : Parcelable
